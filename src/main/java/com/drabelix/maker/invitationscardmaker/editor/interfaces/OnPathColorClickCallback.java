package com.drabelix.maker.invitationscardmaker.editor.interfaces;

/**
 * The clicked color value is passed, not its position.
 */
public interface OnPathColorClickCallback {

    /**
     * Callback method for selected path color
     */
    void onPathColorRecyclerClick(int color);

}

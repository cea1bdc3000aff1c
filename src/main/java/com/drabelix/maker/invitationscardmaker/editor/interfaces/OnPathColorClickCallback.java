package com.drabelix.maker.invitationscardmaker.editor.interfaces;

/**
 * Only the clicked position is passed, not the color value.
 */
public interface OnPathColorClickCallback {

    /**
     * Callback method for selected path color
     */
    void onPathColorRecyclerClick(int pos);

}

package com.drabelix.maker.invitationscardmaker.editor.interfaces;

/**
 * The clicked color value is passed, not its position.
 */
public interface OnShapeColorClickCallback {

    /**
     * Callback method for shape selected color
     */
    void onShapeColorRecyclerClick(int color);

}

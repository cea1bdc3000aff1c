package com.drabelix.maker.invitationscardmaker.editor.interfaces;

/**
 * Only the clicked position is passed, not the color value.
 */
public interface OnShapeColorClickCallback {

    /**
     * Callback method for shape selected color
     */
    void onShapeColorRecyclerClick(int pos);

}

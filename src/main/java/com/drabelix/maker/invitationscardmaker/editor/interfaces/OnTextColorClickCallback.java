package com.drabelix.maker.invitationscardmaker.editor.interfaces;

/**
 * Only the clicked position is passed, not the color value.
 */
public interface OnTextColorClickCallback {

    /**
     * Callback method for text selected color
     */
    void onTextColorRecyclerClick(int pos);

}

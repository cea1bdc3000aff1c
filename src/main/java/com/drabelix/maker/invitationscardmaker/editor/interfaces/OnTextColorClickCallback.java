package com.drabelix.maker.invitationscardmaker.editor.interfaces;

/**
 * The clicked color value is passed, not its position.
 */
public interface OnTextColorClickCallback {

    /**
     * Callback method for text selected color
     */
    void onTextColorRecyclerClick(int color);

}

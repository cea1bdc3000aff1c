package com.drabelix.maker.invitationscardmaker.editor.interfaces;

/**
 * Receives the chosen font string together with its list position.
 */
public interface OnFontSelectCallback {

    /**
     * Callback method for font selection
     */
    void onSelectFontsRecyclerClick(String fontName, int pos);
}

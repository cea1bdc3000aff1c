package com.drabelix.maker.invitationscardmaker.editor.interfaces;

/**
 * Receives the clicked font's path and the position of its row.
 */
public interface OnGeneralClickListener {

    /*for fonts recycler clicks*/
    void onClickFontsRecycler(String fontPath, int position);



}

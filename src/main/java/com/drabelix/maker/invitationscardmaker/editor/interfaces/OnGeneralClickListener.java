package com.drabelix.maker.invitationscardmaker.editor.interfaces;

/**
 * Receives the clicked item's text and the item's own position value.
 */
public interface OnGeneralClickListener {

    /*for fonts recycler clicks*/
    void onClickFontsRecycler(String itemText, int position);



}

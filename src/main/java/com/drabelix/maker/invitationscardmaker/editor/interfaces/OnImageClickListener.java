package com.drabelix.maker.invitationscardmaker.editor.interfaces;

/**
 * Receives the clicked image's string and its list position.
 */
public interface OnImageClickListener {

    /**
     * Callback method for selecting image
     */
    void onClickImageUtilsRecycler(String itemText, int pos);


}

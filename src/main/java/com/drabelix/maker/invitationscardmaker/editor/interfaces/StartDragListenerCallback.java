/*
 * Lets a list ask its host to start dragging a row and report where a row moved.
 */
package com.drabelix.maker.invitationscardmaker.editor.interfaces;

import androidx.recyclerview.widget.RecyclerView;

public interface StartDragListenerCallback {

    /**
     * Listener mainly for requesting drag
     */
    void requestDragEvent(RecyclerView.ViewHolder viewHolder);

    void onRowMovedEvent(int oldPos, int pos);

}

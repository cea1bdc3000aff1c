/*
 * Binds the layer_view layout, a row for one layer with a content frame, drag handle, lock and
 * visibility buttons, preview image and title, to typed final fields. The inflate overloads build
 * the tree and pass it to bind. bind finds every required child and throws if one is absent, so a
 * returned binding never holds a null view. bind can also wrap a tree that was inflated elsewhere.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelix.maker.invitationscardmaker.R;

public final class LayerViewBinding implements ViewBinding {
    public final FrameLayout contentLayout;
    public final ImageView dragHandleBtn;
    public final TextView lockStickerBtn;
    /**
     * Points at the same view as rootView, because bind assigns the root itself here instead of
     * looking up a child.
     */
    public final LinearLayout relativeLayout;
    private final LinearLayout rootView;
    public final ImageView stickerDrawable;
    public final TextView txtTitle;
    public final TextView visibleStickerBtn;

    private LayerViewBinding(LinearLayout rootView, FrameLayout contentLayout, ImageView dragHandleBtn, TextView lockStickerBtn, LinearLayout relativeLayout, ImageView stickerDrawable, TextView txtTitle, TextView visibleStickerBtn) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.dragHandleBtn = dragHandleBtn;
        this.lockStickerBtn = lockStickerBtn;
        this.relativeLayout = relativeLayout;
        this.stickerDrawable = stickerDrawable;
        this.txtTitle = txtTitle;
        this.visibleStickerBtn = visibleStickerBtn;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayerViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayerViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater size the root for that
        // container without attaching it. The addView below attaches it only on request, and
        // attachToParent true with a null parent throws a NullPointerException there.
        View root = inflater.inflate(R.layout.layer_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is reset before each lookup, so on the first miss it names that view. Example: if
     * contentLayout and dragHandleBtn are found but lockStickerBtn is not, control drops to the
     * end with id equal to R.id.lockStickerBtn, and the message names that resource.
     */
    public static LayerViewBinding bind(View rootView) {
        int id = R.id.contentLayout;
        FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            id = R.id.dragHandleBtn;
            ImageView dragHandleBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (dragHandleBtn != null) {
                id = R.id.lockStickerBtn;
                TextView lockStickerBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (lockStickerBtn != null) {
                    // No lookup happens here, so this step cannot fail on a missing view. The cast
                    // throws ClassCastException if the root is not a LinearLayout.
                    LinearLayout relativeLayout = (LinearLayout) rootView;
                    id = R.id.stickerDrawable;
                    ImageView stickerDrawable = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (stickerDrawable != null) {
                        id = R.id.txtTitle;
                        TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (txtTitle != null) {
                            id = R.id.visibleStickerBtn;
                            TextView visibleStickerBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (visibleStickerBtn != null) {
                                return new LayerViewBinding((LinearLayout) rootView, contentLayout, dragHandleBtn, lockStickerBtn, relativeLayout, stickerDrawable, txtTitle, visibleStickerBtn);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

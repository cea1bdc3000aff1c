/*
 * Lets a screen receive the gradient the user tapped, together with the adapter's type value.
 */
package com.drabelix.maker.invitationscardmaker.editor.interfaces;

import com.drabelix.maker.invitationscardmaker.editor.gradient.LinearGradientShaderClass;

public interface OnGradientClickCallback {

    /**
     * Callback method for selecting gradient
     */
    void onGradientClick(LinearGradientShaderClass linearGradientShader, int type);

}

package com.drabelix.maker.invitationscardmaker.editor.interfaces;

import com.drabelix.maker.invitationscardmaker.editor.gradient.LinearGradientShaderClass;

/**
 * Passes the gradient object itself, which also carries its selection flag.
 */
public interface OnShapeGradientColorClickCallback {

    /**
     * Callback method for shape selected gradient color
     */
    void onShapeGradientColorRecyclerClick(LinearGradientShaderClass linearGradientShader);

}

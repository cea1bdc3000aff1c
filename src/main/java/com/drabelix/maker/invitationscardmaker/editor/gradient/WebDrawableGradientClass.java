/*
 * Wraps a ShapeDrawable that paints with the given shader factory and forwards each Drawable
 * override to it, so the wrapper shows whatever the inner drawable draws. The inner drawable
 * starts as a rectangle, and setShape or setCorne swap its outline. Setting bounds makes
 * ShapeDrawable call the factory's resize with the new width and height, so the gradient is
 * rebuilt to fit the view's size.
 */
package com.drabelix.maker.invitationscardmaker.editor.gradient;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.Shape;

public class WebDrawableGradientClass extends Drawable {


    /**
     * Does the actual painting and holds the shape, shader factory, bounds and state.
     */
    protected ShapeDrawable shapeDrawable;

    public WebDrawableGradientClass(ShapeDrawable.ShaderFactory shaderfactoryFactory) {
        shapeDrawable = new ShapeDrawable();
        // The default outline until setShape replaces it; GradientsAdapterClass replaces it with
        // an oval.
        shapeDrawable.setShape(new RectShape());
        shapeDrawable.setShaderFactory(shaderfactoryFactory);


    }
    public void setShape(Shape s) {
        shapeDrawable.setShape(s);
    }

    /**
     * Has the same effect as setShape.
     */
    public void setCorne(Shape s) {
        shapeDrawable.setShape(s);
    }

    public Shape getShape() {
        return shapeDrawable.getShape();
    }

    @Override
    public void draw(Canvas canvas) {
        shapeDrawable.draw(canvas);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        // Only the inner drawable's bounds change; getBounds is not overridden, so calling it on
        // this wrapper does not report these values.
        shapeDrawable.setBounds(left, top, right, bottom);
    }

    @SuppressLint("NewApi")
    @Override
    public void setBounds(Rect bounds) {
        shapeDrawable.setBounds(bounds);
    }

    @Override
    public void setChangingConfigurations(int configs) {
        shapeDrawable.setChangingConfigurations(configs);
    }

    @Override
    public int getChangingConfigurations() {
        return shapeDrawable.getChangingConfigurations();
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        shapeDrawable.setFilterBitmap(filter);
    }

    @SuppressLint("NewApi")
    @Override
    public Callback getCallback() {
        // Returns the inner drawable's callback rather than the one a View registers on this
        // wrapper through setCallback.
        return shapeDrawable.getCallback();
    }

    @Override
    public void invalidateSelf() {
        // Invalidation goes through the inner drawable's callback, not through this wrapper's.
        shapeDrawable.invalidateSelf();
    }

    @SuppressLint("NewApi")
    @Override
    public void scheduleSelf(Runnable what, long when) {
        shapeDrawable.scheduleSelf(what, when);
    }

    @SuppressLint("NewApi")
    @Override
    public void unscheduleSelf(Runnable what) {
        shapeDrawable.unscheduleSelf(what);
    }

    @Override
    public void setColorFilter(int color, PorterDuff.Mode mode) {
        shapeDrawable.setColorFilter(color, mode);
    }

    @Override
    public void clearColorFilter() {
        shapeDrawable.clearColorFilter();
    }

    @Override
    public boolean isStateful() {
        return shapeDrawable.isStateful();
    }

    @Override
    public boolean setState(int[] stateSet) {
        return shapeDrawable.setState(stateSet);
    }

    @Override
    public int[] getState() {
        return shapeDrawable.getState();
    }

    @SuppressLint("NewApi")
    @Override
    public void jumpToCurrentState() {
        shapeDrawable.jumpToCurrentState();
    }

    @SuppressLint("NewApi")
    @Override
    public Drawable getCurrent() {
        // Callers get the inner ShapeDrawable itself, not this wrapper.
        return shapeDrawable;
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        return shapeDrawable.setVisible(visible, restart);
    }

    @Override
    public Region getTransparentRegion() {
        return shapeDrawable.getTransparentRegion();
    }

    @Override
    public int getIntrinsicWidth() {
        return shapeDrawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return shapeDrawable.getIntrinsicHeight();
    }

    @Override
    public int getMinimumWidth() {
        return shapeDrawable.getMinimumWidth();
    }

    @Override
    public int getMinimumHeight() {
        return shapeDrawable.getMinimumHeight();
    }

    @Override
    public boolean getPadding(Rect padding) {
        return shapeDrawable.getPadding(padding);
    }

    @SuppressLint("NewApi")
    @Override
    public Drawable mutate() {
        // Returns the mutated inner drawable, so the caller holds a plain ShapeDrawable without
        // this wrapper's setShape or setCorne.
        return shapeDrawable.mutate();
    }

    @SuppressLint("NewApi")
    @Override
    public ConstantState getConstantState() {
        // Creating a drawable from this state yields a ShapeDrawable sharing the inner drawable's
        // shape and shader factory, not a copy of this wrapper.
        return shapeDrawable.getConstantState();
    }

    @Override
    public void setAlpha(int alpha) {
        shapeDrawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        shapeDrawable.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return shapeDrawable.getOpacity();
    }

}

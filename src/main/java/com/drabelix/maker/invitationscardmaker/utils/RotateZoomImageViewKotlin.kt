/*
 * Makes an image view that the user moves with one finger and scales and rotates with two, by
 * rewriting its RelativeLayout margins, scale and rotation. It also adjusts the image's color and
 * blur. onTouch keeps gesture state in fields across events: ACTION_DOWN records the
 * finger-to-margin offset and the start position, ACTION_POINTER_DOWN records the finger spread
 * and angle, and ACTION_MOVE applies them. ACTION_UP pushes a drag to the editor's undo manager as
 * a position change. The saturation, brightness and contrast setters each rebuild one combined
 * color-matrix filter, and setBlur sets a render blur on Android 12 and above.
 */
package com.drabelix.maker.invitationscardmaker.utils

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView

import com.drabelix.maker.invitationscardmaker.ui.EditorActivity

import kotlin.ranges.coerceIn

import unnamed.PositionChanges

class RotateZoomImageViewKotlin @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs), View.OnTouchListener {

    private val DRAG = 1
    private val ZOOM = 2
    private var NONE = 0
    var parms: RelativeLayout.LayoutParams? = null
    var startwidth = 0
    var startheight = 0
    private var startRotation = 0f
    private var newRot = 0f
    private var x = 0f
    private var y = 0f
    private var dx = 0f
    private var dy = 0f
    private var oldXVector = 0f
    private var oldYVector = 0f
    private var newXVector = 0f
    private var newYVector = 0f
    private var xCoOrdinate = 0f
    private var yCoOrdinate = 0f
    /**
     * Starts as NONE (0). This works because NONE is declared above it, and properties are set up
     * in declaration order.
     */
    private var mode = NONE
    var angle = 0f
    /**
     * The finger spread taken when the second finger went down. ACTION_MOVE divides the current
     * spread by it to get the scale ratio.
     */
    private var oldDist = 1f


    /**
     * The last scale accepted in zoom mode, which zoom moves add to both margins.
     */
    private var scalediff = 0f

    /**
     * 1 leaves the colors unchanged; 0 gives grayscale.
     */
    private var currentSaturation: Float = 1f

    /**
     * An offset added to the red, green and blue channels on a 0..255 scale. Alpha is not changed.
     */
    private var currentBrightness: Float = 0f

    /**
     * 1 leaves the colors unchanged. Higher values spread channel values away from the midpoint.
     */
    private var currentContrast: Float = 1f


    init {
        // The view is its own touch listener, so onTouch receives this instance as view.
        setOnTouchListener(this)
    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // The cast throws if view is null or not an ImageView.
        val imageView = view as ImageView
        var isMirrored = false
        // Turns on anti-aliasing at every event. A drawable that is null or not a BitmapDrawable
        // makes the cast throw, which is caught and printed.
        try {
            (imageView.getDrawable() as BitmapDrawable).setAntiAlias(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (event == null) {
            return false
        }

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val lParams = imageView.getLayoutParams() as RelativeLayout.LayoutParams
                startwidth = lParams.width
                startheight = lParams.height
                // This is the offset from the finger's screen position to the current margins, so
                // the grabbed point stays under the finger. For example, rawX 300 and leftMargin
                // 100 give dx 200; a move to 350 then gives leftMargin 150.
                dx = event.rawX - lParams.leftMargin
                dy = event.rawY - lParams.topMargin
                mode = DRAG

                // From and to both start at the current position, so a drag without any
                // ACTION_MOVE records equal positions.
                oldXVector = view.x
                oldYVector = view.y
                newXVector = view.x
                newYVector = view.y

                xCoOrdinate = view.x - (event.rawX)
                yCoOrdinate = view.y - (event.rawY)
            }

            MotionEvent.ACTION_POINTER_UP -> {
                // Lifting either of two fingers ends the gesture. The finger left on the screen
                // does nothing until a new ACTION_DOWN.
                mode = NONE
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                oldDist = spacing(event)
                // Zoom mode needs a spread above 10 px, which keeps the scale ratio from dividing
                // by a near-zero distance. The start angle is recorded either way.
                if (oldDist > 10f) {
                    mode = ZOOM
                }
                startRotation = rotation(event)
            }

            MotionEvent.ACTION_MOVE -> if (mode == DRAG) {
                x = event.rawX
                y = event.rawY
                val layoutParams: RelativeLayout.LayoutParams =
                    imageView.getLayoutParams() as RelativeLayout.LayoutParams
                layoutParams.leftMargin = (x - dx).toInt()
                layoutParams.topMargin = (y - dy).toInt()
                layoutParams.rightMargin = 0
                layoutParams.bottomMargin = 0
                // The right and bottom margins are zeroed and then set from the left and top
                // margins. For example, leftMargin 150 and width 200 give rightMargin 1150.
                layoutParams.rightMargin = layoutParams.leftMargin + (5 * layoutParams.width)
                layoutParams.bottomMargin = layoutParams.topMargin + (10 * layoutParams.height)
                imageView.setLayoutParams(layoutParams)
                // Tracks the view's x position: the current finger position plus the offset
                // between view.x and the finger taken at ACTION_DOWN.
                newXVector = event.rawX + xCoOrdinate
                newYVector = event.rawY + yCoOrdinate
            } else if (mode == ZOOM) {
                if (event.pointerCount == 2) {
                    val scaleXNeg = scaleX < 0
                    val scaleYNeg = scaleY < 0
                    isMirrored = scaleXNeg || scaleYNeg
                    // This local hides the field of the same name. It is the angle change in
                    // degrees since the second finger went down.
                    val newRot = rotation(event) - startRotation
                    val rotation = if (isMirrored) 0f else newRot
                    x = event.rawX
                    y = event.rawY
                    val newDistance = spacing(event)
                    if (newDistance > 10f) {
                        // Multiplies the current scaleX by the spread ratio. For example, oldDist
                        // 100, newDistance 150 and scaleX 1.0 give 1.5.
                        val scale = (newDistance / oldDist) * imageView.scaleX
                        // A scale of 0.6 or less is ignored. A mirrored view has a negative
                        // scaleX, which makes scale negative, so it is never rescaled here.
                        if (scale > .6) {
                            scalediff = scale
                            imageView.scaleX = scale
                            imageView.scaleY = scale
                        }
                    }

                    if (!isMirrored) {
                        imageView.animate().rotationBy(rotation)
                            .setDuration(0).setInterpolator(LinearInterpolator()).start()
                    }

                    val layoutParams: RelativeLayout.LayoutParams =
                        imageView.getLayoutParams() as RelativeLayout.LayoutParams
                    // The margins are offset by the last scale factor. For example, x 400, dx 200
                    // and scalediff 1.5 give 201.5, which truncates to 201.
                    layoutParams.leftMargin = (x - dx + scalediff).toInt()
                    layoutParams.topMargin = (y - dy + scalediff).toInt()
                    layoutParams.rightMargin = 0
                    layoutParams.bottomMargin = 0
                    layoutParams.rightMargin = layoutParams.leftMargin + (5 * layoutParams.width)
                    layoutParams.bottomMargin = layoutParams.topMargin + (10 * layoutParams.height)
                    imageView.setLayoutParams(layoutParams)
                }
            }

            MotionEvent.ACTION_UP -> {
                if (mode == DRAG) {
                    val oldX: Float = event.getX()
                    val oldY: Float = event.getY()


                    // Undo jumps back to where this drag started and redo to where it ended. Both
                    // lambdas keep this drag's captured positions.
                    val fromX = oldXVector
                    val fromY = oldYVector
                    val toX = newXVector
                    val toY = newYVector
                    val undoStep = {
                        view.animate()
                            .x(fromX)
                            .y(fromY)
                            .setDuration(0)
                            .start()
                    }
                    val redoStep = {
                        view.animate()
                            .x(toX)
                            .y(toY)
                            .setDuration(0)
                            .start()
                    }
                    // PositionChanges takes the redo lambda before the undo lambda, followed by
                    // the from and to coordinates.
                    val action = PositionChanges(redoStep, undoStep, oldXVector, oldYVector, newXVector, newYVector)
                    // This runs for every gesture that ends in drag mode, including a tap with no
                    // movement, where from and to are equal.
                    EditorActivity.undoRedoManager.performAction(action) // PerformAction Push the Data
                }
            }
        }
        // Returning false leaves the event unconsumed, so the view's own onTouchEvent is still
        // called.
        return false
    }


    /**
     * Gives the straight-line distance between the first two pointers in view coordinates; for
     * example, offsets of 3 and 4 give 5. It needs at least two pointers, because getX(1) fails
     * otherwise.
     */
    private fun spacing(event: MotionEvent): Float {

        val x = event.getX(0) - event.getX(1)
        val y = event.getY(0) - event.getY(1)
        val value = x * x + y * y
        return Math.sqrt(value.toDouble()).toFloat()
    }

    /**
     * Gives the angle in degrees, from -180 to 180, of the line from pointer 1 to pointer 0; for
     * example, dx 0 and dy 10 give 90.
     */
    private fun rotation(event: MotionEvent): Float {

        val delta_x = (event.getX(0) - event.getX(1)).toDouble()
        val delta_y = (event.getY(0) - event.getY(1)).toDouble()
        val radians = Math.atan2(delta_y, delta_x)
        return Math.toDegrees(radians).toFloat()
    }

    private fun applyColorFilter() {
        // 1. Saturation
        val saturationMatrix = ColorMatrix()
        saturationMatrix.setSaturation(currentSaturation)

        // 2. Brightness
        val brightnessMatrix = ColorMatrix(
            floatArrayOf(
                1f, 0f, 0f, 0f, currentBrightness,
                0f, 1f, 0f, 0f, currentBrightness,
                0f, 0f, 1f, 0f, currentBrightness,
                0f, 0f, 0f, 1f, 0f
            )
        )

        // 3. Contrast
        val contrast = currentContrast
        // This centers contrast on the midpoint. For example, contrast 1.5 gives translate -63.75,
        // so a channel value of 128 becomes 128.25 and stays near mid-gray.
        val translate = (.5f * (1f - contrast)) * 255f
        val contrastMatrix = ColorMatrix(
            floatArrayOf(
                contrast, 0f, 0f, 0f, translate,
                0f, contrast, 0f, 0f, translate,
                0f, 0f, contrast, 0f, translate,
                0f, 0f, 0f, 1f, 0f
            )
        )

        saturationMatrix.postConcat(contrastMatrix) // for order of matrix operations
        // postConcat puts each matrix after the earlier ones, so a color passes through
        // saturation, then contrast, then brightness.
        saturationMatrix.postConcat(brightnessMatrix)

        // Replaces any earlier color filter with one built from all three current values.
        this.colorFilter = ColorMatrixColorFilter(saturationMatrix)
        invalidate()
    }

    /**
     * The setters store the value without clamping it and rebuild the whole filter at once.
     */
    var saturation: Float get() = currentSaturation; set(value) {
        currentSaturation = value
        applyColorFilter()
    }

    var brightness: Float get() = currentBrightness; set(value) {
        currentBrightness = value
        applyColorFilter()
    }

    var contrast: Float get() = currentContrast; set(value) {
        currentContrast = value
        applyColorFilter()
    }


    /**
     * Another name for the view's alpha.
     */
    var opacity: Float get() = alpha; set(value) {
        this.alpha = value
    }


    /**
     * Does nothing below API 31 or while the view is detached, and the radius is not stored, so a
     * call made before attach has no effect. A radius of 0 or less removes the blur.
     */
    fun setBlur(radius: Float) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Only apply RenderEffect if attached to a window
            if (isAttachedToWindow) {
                if (radius <= 0f) {
                    setRenderEffect(null)
                } else {
                    // Clamp the radius to 0.1..100
                    val safeRadius = radius.coerceIn(0.1f, 100f)
                    // Uses the same radius on both axes with CLAMP edges. For example, 250 is
                    // applied as 100.
                    setRenderEffect(
                        RenderEffect.createBlurEffect(
                            safeRadius, safeRadius, Shader.TileMode.CLAMP
                        )
                    )
                }
            }
        }
    }

    companion object {
        private const val DRAG = 1
        private const val NONE = 0
        private const val ZOOM = 2
    }

}

/*
 * A custom View that fills a Path with a paint, optionally draws a bitmap over it, and lets the
 * user drag, pinch-scale and rotate it by touch. Touch events go through viewTransformation, which
 * keeps a NONE/DRAG/ZOOM mode across one gesture. ACTION_DOWN records the start position and grab
 * offset, MOVE applies translation or scale and rotation, and UP sends a finished drag to the
 * editor's undo/redo manager. The other public methods set colour, shader, bitmap tint, flips,
 * rotation, size and position, restore draft styles, and detach or reattach the view for undo.
 * setPathData must run before a path is drawn, because onDraw needs the paint it creates.
 */
package com.drabelix.maker.invitationscardmaker.editor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.drabelix.maker.invitationscardmaker.ui.EditorActivity
import com.drabelix.maker.invitationscardmaker.utils.debug

import java.util.Stack

import kotlin.math.atan2
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn

import unnamed.CommonStyles
import unnamed.PositionChanges

class CustomPathView : View {

    private var bitmap: Bitmap? = null
    var callBackVector:CustomPathViewCallBack?=null
    private var path: Path? = null
    private var paint: Paint? = null
    /**
     * Angle in degrees of the line between the first two pointers when the second pointer went
     * down; each move's angle is compared against it.
     */
    private var startRotation = 0f
    /**
     * When true, MOVE events are ignored. OUTSIDE and UP set it, and DOWN clears it.
     */
    private var isOutSide = false
    private var isZoomAndRotate = false
    /**
     * Coordinates of both pointers at second-pointer down. Being non-null is what lets rotation
     * apply during ZOOM.
     */
    private var lastEvent: FloatArray? = null
    private var newRot = 0f
    /**
     * The old pair is the position at touch down and the new pair is the latest dragged position;
     * together they become the undo/redo pair.
     */
    private var oldXVector = 0f
    private var oldYVector = 0f
    private var newXVector = 0f
    private var newYVector = 0f
    /**
     * Offset from the raw finger point to the view's x, so rawX + offset keeps the grab point
     * under the finger. For example, with the view at 100 and rawX at 250 the offset is -150, and
     * moving the finger to 300 puts the view at 150.
     */
    private var xCoOrdinate = 0f
    private var yCoOrdinate = 0f
    /**
     * Path bounds, refreshed on each onDraw; used only for the inner/outer log on touch down.
     */
    private val rectF = RectF()
    private val DRAG = 1
    private val NONE = 0
    private val ZOOM = 2
    private var mode = NONE
    private val start = PointF()
    private val mid = PointF()
    private var oldDist = 1f
    var moveCallbackVector: MoveCallbackVector?=null

    constructor(context: Context?) : super(context) {
        // Returning true consumes every event, so this view receives the whole gesture.
        this.setOnTouchListener { v, event ->
            viewTransformation(v, event)
            true
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * If parsing fails, the paint keeps Paint's default black. A null fillType leaves the path's
     * own fill type unchanged. The alpha value uses Paint's 0–255 range.
     */
    fun setPathData(pathData: Path, color:String, fillType: Path.FillType?, alpha: Int) {
        paint = Paint().apply {
           try{ this.color = Color.parseColor(color)}catch (e: Exception){
               e.printStackTrace()
           }
            style = Paint.Style.FILL
            this.alpha = alpha
        }
        path = pathData
        fillType?.let { pathData.fillType = it }
        invalidate()
    }

    private fun viewTransformation(view: View, event: MotionEvent) {
        // Masking removes the pointer index bits, so POINTER_DOWN and POINTER_UP match whichever
        // finger caused them.
        when (event.action and MotionEvent.ACTION_MASK) {

            MotionEvent.ACTION_DOWN -> {

                if ((rectF.top < event.y && rectF.bottom > event.y
                            && rectF.left < event.x && rectF.right > event.x)
                ) {
                    Log.d("myWidth", "inner click")
                } else {
                    Log.d("myWidth", "outer click")
                }
                oldXVector = view.x
                oldYVector = view.y
                newXVector = view.x
                newYVector = view.y

                xCoOrdinate = view.x - event.rawX
                yCoOrdinate = view.y - event.rawY
                start[event.x] = event.y
                isOutSide = false
                mode = DRAG
                lastEvent = null
                moveCallbackVector?.touchDownVector(xCoOrdinate,yCoOrdinate)
                callBackVector?.stickerPathViewClickDown(this)
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                oldDist = spacing(event)
                // Fingers closer than 10 px do not enter ZOOM, so the mode stays DRAG and the drag
                // continues.
                if (oldDist > 10f) {
                    midPoint(mid, event)
                    mode = ZOOM
                }
                // This is set whatever the distance, but rotation only applies while in ZOOM.
                lastEvent = FloatArray(4)
                lastEvent!![0] = event.getX(0)
                lastEvent!![1] = event.getX(1)
                lastEvent!![2] = event.getY(0)
                lastEvent!![3] = event.getY(1)
                startRotation = rotation(event)
            }

            MotionEvent.ACTION_POINTER_UP -> {
                // Lifting one finger ends both drag and zoom, and the remaining finger moves
                // nothing until a new DOWN.
                mode = NONE
                lastEvent = null
            }

            MotionEvent.ACTION_MOVE -> {

                if (!isOutSide) {
                    if (mode == DRAG) {
                        isZoomAndRotate = false
                        view.animate().x(event.rawX + xCoOrdinate).y(event.rawY + yCoOrdinate)
                            .setDuration(0).start()
                        newXVector = event.rawX + xCoOrdinate
                        newYVector = event.rawY + yCoOrdinate
                    }
                    if (mode == ZOOM && event.pointerCount == 2) {
                        val newDist = spacing(event)
                        if (newDist > 10f) {
                            val factor = (newDist / oldDist) * view.scaleX
                            // Scales outside 0.1 to 10 are rejected and leave the current scale
                            // unchanged.
                            if (factor.toDouble() in 0.1..10.0) {
                                view.scaleX = factor
                                view.scaleY = factor
                                Log.d("mySticker", factor.toString())
                            }
                        }
                        if (lastEvent != null) {
                            newRot = rotation(event)
                            // Adds the change between the current two-finger angle and the angle
                            // at pointer down.
                            view.rotation =
                                (view.rotation + (newRot - startRotation))
                        }
                    }
                }
            }
            MotionEvent.ACTION_OUTSIDE -> {
                isOutSide = true
                mode = NONE
                lastEvent = null
            }
            MotionEvent.ACTION_UP -> {
                isZoomAndRotate = false
                // Only drags are recorded for undo; zoom and rotation changes are not.
                if (mode == DRAG) {
                    // The undo and redo closures capture this drag's start and end positions.
                    val fromX = oldXVector
                    val fromY = oldYVector
                    val toX = newXVector
                    val toY = newYVector
                    val positionChanges = PositionChanges(executeCallback = {
                        view.animate().x(toX).y(toY).setDuration(0).start()
                    }, undoCallback = {
                        view.animate().x(fromX).y(fromY).setDuration(0).start()
                    }, oldX = oldXVector,
                        oldY = oldYVector,
                        newX = newXVector,
                        newY = newYVector
                    )
                    EditorActivity.undoRedoManager.performAction(positionChanges)
                }
                // Marking outside makes stray MOVE events ignored until the next DOWN.
                isOutSide = true
                mode = NONE
                lastEvent = null
                // Passes view-local coordinates, unlike touchDownVector, which receives the
                // raw-to-view offset.
                moveCallbackVector?.touchUpVector(event.x,event.y)
            }
        }
    }


    private fun rotation(event: MotionEvent): Float {
        val delta_x = event.getX(0) - event.getX(1)
        val delta_y = event.getY(0) - event.getY(1)
        // atan2 yields -π to π, so the result lies between -180 and 180 degrees.
        val radians = atan2(delta_y.toDouble(), delta_x.toDouble())
        return Math.toDegrees(radians).toFloat()
    }
    /**
     * Maps a 0–100 progress to 0–360 degrees about the centre; for example, 25 gives 90°.
     */
    fun rotateView(progress: Int) {
        pivotX = width / 2f
        pivotY = height / 2f
        val degrees = progress.toFloat() * 360 / 100
        rotation = degrees
    }
    private fun spacing(event: MotionEvent): Float {
        val x = event.getX(0) - event.getX(1)
        val y = event.getY(0) - event.getY(1)
        return Math.sqrt((x * x + y * y).toDouble()).toFloat()
    }
    private fun midPoint(point: PointF, event: MotionEvent) {
        val x = event.getX(0) + event.getX(1)
        val y = event.getY(0) + event.getY(1)
        point[x / 2] = y / 2
    }
    /**
     * The path is filled first and the bitmap is drawn over it at the origin. computeBounds then
     * refreshes rectF for the touch-down check.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path?.apply {
            canvas.drawPath(this, paint!!)
            computeBounds(rectF, true)
        }
        if (bitmap != null) {
            debug("image drawn")
            bitmap?.apply {
                canvas.drawBitmap(this, 0f, 0f, null)
            }
        }
    }

    fun setColor(color: Int, isFromBitmap: Boolean=false){
        if(isFromBitmap){
            // Requires setImageBitmap to have been called first. The bitmap is replaced by a
            // recoloured copy.
            bitmap = this.changeBitmapColor(bitmap!!,color)
            invalidate()
        }else{
            // Clearing the shader is needed because a paint with a shader ignores its plain
            // colour.
            paint?.shader = null
            paint?.color = color
            invalidate()
        }
    }

    // Draws the bitmap into a new one in the given color, keeping each pixel's alpha.
    private fun changeBitmapColor(sourceBitmap: Bitmap, color: Int): Bitmap {
        // SRC_IN keeps the filter colour only where the source pixel has alpha, so the shape's
        // outline survives.
        val recoloured = Bitmap.createBitmap(sourceBitmap.width, sourceBitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(recoloured)
        val p = Paint()
        p.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(sourceBitmap, 0f, 0f, p)
        return recoloured
    }


    fun getColor(): Int {
        // Falls back to black before setPathData has created the paint.
        return paint?.color ?: Color.BLACK
    }

    fun setGradientColor(shader: Shader) {
        paint?.shader = shader
        invalidate()
    }
    fun getCurrentShader(): Shader? {
        return paint?.shader
    }
    /**
     * Builds a separate paint and does not touch the view's own paint field.
     */
    fun createPaint(): Paint {
        return Paint().apply {
            color = Color.RED
            style = Paint.Style.FILL
        }
    }

        /**
         * Views removed by deleteViewAndStore, most recent on top.
         */
        private val deletedViewsStack = Stack<View>()
        // Once removed, the view has no parent, so the one it was removed from is kept for undo.
        private var deletedFromParent: ViewGroup? = null

        /**
         * Does nothing if the parent is not a ViewGroup.
         */
        fun deleteViewAndStore() {
            (parent as? ViewGroup)?.run {
                deletedViewsStack.push(this@CustomPathView)
                deletedFromParent = this
                Log.d("VECTOR", "deleteView: ${this@CustomPathView.id}")
                removeView(this@CustomPathView)
            }
        }

        /**
         * addView without an index appends the view at the end of the parent's children, so it is
         * drawn above its siblings.
         */
        fun undoDelete() {
            if (deletedViewsStack.isNotEmpty()) {
                val lastDeletedView = deletedViewsStack.pop()
                Log.d("VECTOR", "RestoreView: ${lastDeletedView.id}")
                deletedFromParent?.run {
                    addView(lastDeletedView)
                }
            }
        }

    /**
     * Flips by toggling a 180° turn about the Y axis. Any nonzero rotationY, not only 180, resets
     * to 0.
     */
    fun toggleHorizontalFlip() {
        val pivotX = width / 2f
        val pivotY = height / 2f

        // Set the pivot point for the flip
        this.pivotX = pivotX
        this.pivotY = pivotY

        // Toggle the horizontal flip state
        rotationY = if (rotationY == 0f) 180f else 0f
    }

    fun toggleVerticalFlip() {
        val pivotX = width / 2f
        val pivotY = height / 2f

        // Set the pivot point for the flip
        this.pivotX = pivotX
        this.pivotY = pivotY

        // Toggle the vertical flip state
        rotationX = if (rotationX == 0f) 180f else 0f
    }


    /**
     * Nudges by 10 px per call; unrecognised direction strings are ignored.
     */
    fun moveVectors(direction: String) {
        val moveAmount = 10

        when (direction) {
            "up" -> this.translationY -= moveAmount
            "down" -> this.translationY += moveAmount
            "left" -> this.translationX -= moveAmount
            "right" -> this.translationX += moveAmount
        }
    }
    fun reduceOpacity(opacityPercent: Int) {
        // Clamps first, so 150 gives 1.0 and 40 gives 0.4.
        val normalizedOpacity = opacityPercent.coerceIn(0, 100) / 100f
        alpha = normalizedOpacity
    }
    fun adjustSize(seekBarValue: Int) {
        // A value of 50 gives scale 1.0, 100 gives 2.0, and 0 gives 0.
        val scaleFactor = 2.0f * (seekBarValue / 100f)
        scaleX = scaleFactor
        scaleY = scaleFactor
        invalidate()
    }
    fun adjustSizeInit(seekBarValue: Int) {
        // Half the range of adjustSize: 100 gives 1.0.
        val scaleFactor = 1.0f * (seekBarValue / 100f)
        scaleX = scaleFactor
        scaleY = scaleFactor
        invalidate()
    }
    fun moveViewVertically(progress: Int) {
        // Maps 0–100 onto the free vertical space. For example, with parent 1000 and view 200, a
        // progress of 50 gives 400. Without a View parent, the parent height counts as 0.
        val parentHeight = (this.parent as? View)?.height ?: 0
        val maxTranslationY = parentHeight - this.height
        translationY = (progress / 100f) * maxTranslationY
        invalidate()
    }
    fun moveViewHorizontally(progress: Int) {
        // Same mapping as moveViewVertically, using widths.
        val parentWidth = (this.parent as? View)?.width ?: 0
        val maxTranslationX = parentWidth - this.width
        translationX = (progress / 100f) * maxTranslationX
        invalidate()
    }
    fun updateCallBack(call: CustomPathViewCallBack) {
        this.callBackVector = call
    }
    interface CustomPathViewCallBack{
        fun stickerPathViewClickDown(currentView: CustomPathView)
        fun stickerPathViewDeleteClick()
    }

    interface MoveCallbackVector{
        fun touchDownVector(positionX: Float,positionY: Float)
        fun onTouchMoveVector(positionX: Float,positionY: Float,)
        fun touchUpVector(positionX: Float,positionY: Float)
    }

    fun updateMoveBack(call: MoveCallbackVector) {
        this.moveCallbackVector = call
    }
    /**
     * Adds the last touch-down offset, which is 0 if the view was never touched. The flip values
     * are written as scales, so -1 mirrors the view. The rotation is rounded and passed as a 0–100
     * progress, so 25 becomes 90°.
     */
    fun setStylesFromDraft(styles: CommonStyles) {

        animate()
            .x(styles.positions.positionX + xCoOrdinate)
            .y(styles.positions.positionY + yCoOrdinate)
            .setDuration(0).start()
        scaleY = styles.verticalFlip
        scaleX = styles.horizontalFlip

        val shader = styles.shader
        if (shader != null) {
            setGradientColor(shader)
            invalidate()
        } else {
            setColor(styles.color)
        }
        alpha = styles.opacity

        rotateView(styles.rotation.roundToInt())

    }

    fun setImageBitmap(imageBitmap: Bitmap) {
        debug("set image called")
        this.bitmap = imageBitmap
        invalidate()

    }

    /**
     * Writes a single rectangle of the view's size at its x and y, not the path itself. The fill
     * is the paint colour as a decimal integer, or null when there is no paint.
     */
    fun toSVG(): String {
        val svgBuilder = StringBuilder()

        // Start the SVG tag
        svgBuilder.append("<svg width=\"${width}\" height=\"${height}\" xmlns=\"http://www.w3.org/2000/svg\">")
            .append('\n')

        // Add a rectangle filled with the paint color
        svgBuilder.append("<rect x=\"${x}\" y=\"${y}\" width=\"${width}\" height=\"${height}\" fill=\"${paint?.color}\" />")

        // End the SVG tag
        svgBuilder.append('\n').append("</svg>").append('\n')

        return svgBuilder.toString()
    }
}

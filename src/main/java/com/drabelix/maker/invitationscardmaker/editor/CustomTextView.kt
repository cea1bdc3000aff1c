/*
 * A draggable text sticker built on a FrameLayout, which inflates a layout holding a text view and
 * four edge icons into itself. Touches on the sticker drag it, and on release the start and end
 * positions are wrapped in a PositionChanges action and passed to EditorActivity's shared
 * undo/redo manager. Dragging the bottom icon resizes the text, and the other icons forward
 * delete, edit and duplicate clicks to iconActionCallback. The remaining methods read and change
 * styling (font, size, spacing, shadow, opacity, alignment, spans, colour or gradient, flips,
 * rotations), and setStylesFromDraft reapplies a saved CommonStyles through them.
 */
package com.drabelix.maker.invitationscardmaker.editor

import android.content.Context
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.editor.interfaces.IconActionCallback
import com.drabelix.maker.invitationscardmaker.editor.models.ShadowParams
import com.drabelix.maker.invitationscardmaker.ui.EditorActivity
import com.drabelix.maker.invitationscardmaker.utils.beGone
import com.drabelix.maker.invitationscardmaker.utils.beVisible

import java.io.File
import java.util.concurrent.Executors

import unnamed.CommonStyles
import unnamed.PositionChanges

class CustomTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var iconActionCallback: IconActionCallback? = null
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var rootLayoutSticker: FrameLayout
    private var matrix: Matrix? = null
    lateinit var textView: TextView
    private var NONE = 0
    private val DRAG = 1
    /**
     * Set to DRAG on ACTION_DOWN and back to NONE on ACTION_UP. A move is applied to the view only
     * while it is DRAG.
     */
    private var mode: Int = NONE
    private var rootLayout: View
    /**
     * These hold the offset from the finger's raw screen position to the view's x/y at touch-down,
     * so the grab point stays under the finger. Example: view.x 100 and rawX 250 give -150, and a
     * finger at rawX 300 then places the view at 150.
     */
    private var xCoOrdinate = 0f
    private var yCoOrdinate = 0f
    /**
     * Holds the local touch point recorded at ACTION_DOWN.
     */
    private val start = PointF()
    private lateinit var iconEdit: ImageView
    private lateinit var iconResize: ImageView
    private lateinit var iconDelete: ImageView
    private lateinit var iconDuplicate: ImageView
    /**
     * These serve two roles. During a drag they hold the position at touch-down. During a resize
     * they hold the last raw pointer coordinates.
     */
    private var oldXTextView = 0f
    private var oldYTextView = 0f
    /**
     * The last drag target computed on ACTION_MOVE. On ACTION_UP it becomes the "redo" position.
     */
    private var newXTextView = 0f
    private var newYTextView = 0f
    var moveCallback: MoveCallback? = null
    /**
     * textShadowColor is the colour that addShadow passes to setShadowLayer.
     */
    var textShadowRad = 0
    var textShadowColor = 0
    var callBack: CustomTextCallBack? = null
    /**
     * An asset file name under "font/". setFont updates it even when loading the font fails.
     */
    var fontName: String = "RhaogenRegular.ttf"
    /**
     * An 8-digit ARGB hex string without '#', written by setColor. Inside the class it shadows the
     * companion's Int textColor.
     */
    var textColor: String = "ff06002f"

    private val positionChangesHistory = mutableListOf<Pair<Float, Float>>()

    private var currentPositionIndex = -1

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // With attachToRoot true, inflate returns this view, so the lookups below search the
        // inflated children.
        rootLayout = inflater.inflate(R.layout.new_text_sticker, this, true)
        rootLayoutSticker = rootLayout.findViewById(R.id.root_layout_sticker)
        textView = rootLayout.findViewById(R.id.textTitle)
        // The icon roles are: top deletes, left edits, bottom resizes, right duplicates.
        iconDelete = rootLayout.findViewById(R.id.iconTop)
        iconEdit = rootLayout.findViewById(R.id.iconLeft)
        iconResize = rootLayout.findViewById(R.id.iconBottom)
        iconDuplicate = rootLayout.findViewById(R.id.iconRight)

        // Returning true consumes every event, so this listener receives the MOVE and UP that
        // follow a DOWN.
        setOnTouchListener { view, event ->
            viewTransformation(view, event)
            true
        }

        // A new sticker starts with its border and icons hidden until it is touched.
        hideBorder()

        // The resize icon consumes its own events, so touches that start on it resize the text
        // instead of dragging the sticker.
        iconResize.setOnTouchListener { _, event ->
            handleResize(event)
            true
        }

        iconDelete.setOnClickListener {
            // The callback runs while the view is still attached to its parent.
            iconActionCallback?.onDeleteClick(this)
            deleteTextView()
        }

        iconEdit.setOnClickListener {
            iconActionCallback?.onEditClick(this)
        }

        iconDuplicate.setOnClickListener {
            iconActionCallback?.onDuplicateClick(this)
        }
    }

    /**
     * Resizes incrementally, adding a size step for each move event. Example: a move of 30 px
     * right and 10 px down adds (30+10)/20 = 2 px, so 40 px becomes 42 px. Moving up or left
     * shrinks the text, with a floor of 10 px. The stored pointer resets after each move, so every
     * step uses only the latest delta.
     */
    private fun handleResize(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                oldXTextView = event.rawX
                oldYTextView = event.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX = event.rawX - oldXTextView
                val deltaY = event.rawY - oldYTextView

                val scaleFactor = (deltaX + deltaY) / 20f
                val newTextSize = (textView.textSize + scaleFactor).coerceAtLeast(10f)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize)

                oldXTextView = event.rawX
                oldYTextView = event.rawY
            }
        }
    }

    /**
     * Font metrics top and ascent are both negative and top lies at or above ascent, so the result
     * is zero or negative. Example: top -30.2 and ascent -28 give -2.2, which rounds up to -2.
     */
    fun getTopSpacing(): Float {
        val fontMetrics = textView.paint.fontMetrics
        return Math.ceil((fontMetrics.top - fontMetrics.ascent).toDouble()).toFloat()
    }

    /**
     * Descent is the positive distance from the baseline to the bottom of the glyphs.
     */
    fun getBottomSpacing(): Float {
        val fontMetrics = textView.paint.fontMetrics
        return fontMetrics.descent.toFloat()
    }

    private fun setControlItemsHidden(isHidden: Boolean) {
        if (isHidden) {
            hideBorder()
        } else {
            hideBorder()
        }

    }

    /**
     * Drags the whole sticker by raw screen coordinates and notifies callBack and moveCallback at
     * down, move and up.
     */
    private fun viewTransformation(view: View, event: MotionEvent) {

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                this.callBack?.stickerTextViewClickDown(this)
                oldXTextView = view.x
                oldYTextView = view.y
                // The new position starts equal to the old one, so a tap with no move records an
                // action whose execute and undo positions are the same.
                newXTextView = view.x
                newYTextView = view.y
                xCoOrdinate = view.x - event.rawX
                yCoOrdinate = view.y - event.rawY

                // Through Kotlin's indexed-assignment operator this calls PointF.set(x, y),
                // storing the local touch point.
                start[event.x] = event.y
                mode = DRAG
                Log.d("myTouch", " down ${view.y}")
                moveCallback?.touchDownText(view.x, view.y)
                // Text containing the "add photo +" placeholder never shows the border or icons.
                if (!textView.text.toString().lowercase().contains("add photo +")) {
                    showBorder()
                }
            }

            MotionEvent.ACTION_UP -> {
                if (mode == DRAG) {
                    val offsetX = event.x - start.x
                    val offsetY = event.y - start.y
                    // The positions are copied into locals, so the undo and redo lambdas keep the
                    // values from this gesture rather than later field values.
                    val fromX = oldXTextView
                    val fromY = oldYTextView
                    val toX = newXTextView
                    val toY = newYTextView
                    // The execute lambda moves the view to the release position and the undo
                    // lambda moves it back to the touch-down position. Both jump with zero
                    // duration.
                    val positionNodelAction = PositionChanges(executeCallback = {
                        view.animate().x(toX).y(toY).setDuration(0).start()
                    }, undoCallback = {
                        view.animate().x(fromX).y(fromY).setDuration(0).start()
                    }, oldXTextView,
                        oldYTextView,
                        newXTextView,
                        newYTextView
                    )
                    EditorActivity.undoRedoManager.performAction(positionNodelAction)


                }
                mode = NONE
                moveCallback?.touchUpText(view.x, view.y)
            }

            MotionEvent.ACTION_MOVE -> {
                if (mode == DRAG) {
                    view.animate()
                        .x(event.rawX + xCoOrdinate)
                        .y(event.rawY + yCoOrdinate)
                        .setDuration(0)
                        .start()
                }

                // The target is recorded even when mode is not DRAG.
                newXTextView = event.rawX + xCoOrdinate
                newYTextView = event.rawY + yCoOrdinate


                moveCallback?.onTouchMoveText(view.x, view.y)
            }
        }
    }

    /**
     * Decodes the file on a fresh single-thread executor and applies it on the main looper, which
     * is where view changes must happen. It keeps the current style bit, such as bold or italic.
     * The executor shuts down after its one task, and on failure the error is only logged and the
     * typeface stays unchanged.
     */
    fun setFontFromFile(fontFile: File) {
        val executor = Executors.newSingleThreadExecutor()
        val handler = Handler(Looper.getMainLooper())

        executor.execute {
            try {
                val typeface = Typeface.createFromFile(fontFile)
                handler.post {
                    textView.setTypeface(typeface, textView.typeface?.style ?: Typeface.NORMAL)
                    fontFamily = typeface
                }
            } catch (e: Exception) {
                Log.d("font", "setFontFromFile: ${e.message}")
                e.printStackTrace()
            } finally {
                executor.shutdown() // Clean up the executor
            }
        }
    }


    fun setFont(font: String) {
        try {
            // Loads from the app's assets under "font/". A missing file throws, which leaves the
            // typeface unchanged.
            textView.typeface = Typeface.createFromAsset(context.assets, "font/${font}")
            // fontFamily lives in the companion object, so it holds the last font set on any
            // sticker.
            fontFamily = Typeface.createFromAsset(context.assets, "font/${font}")
            fontName = font
        } catch (e: Exception) {
            fontName = font
            e.printStackTrace()
        }
        Log.d("FONTFROMFILE", "setFont: ${font}")
    }

    fun setTypeface(tf: Typeface) {
        textView.typeface = tf
        fontFamily = tf
    }


    /**
     * The size is in pixels. After the next layout pass, the camera distance is scaled by the
     * width change so the rotationX/rotationY perspective keeps its proportion. Example: width 200
     * to 300 gives a ratio of 1.5, so a distance of 8000 becomes 12000. Only a positive distance
     * is applied.
     */
    fun changeFontSize(fontSize: Float) {

        val oldWidth = textView.width
        Log.e(
            "changeFontSize",
            "OLD= ${textView.width}, ${textView.height}, ${textView.x}, ${textView.y}"
        )
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)

        textView.post {
            val newWidth = textView.width
            val ratio = newWidth.toFloat() / oldWidth

            val camera = textView.cameraDistance
            val newDistance = camera * ratio
            if (newDistance > 0.0f) {
                try {
                    textView.cameraDistance = newDistance
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
        }


    }

    /**
     * Returns the size in pixels, truncated.
     */
    fun getFontSize(): Int = textView.textSize.toInt()

    /**
     * Converts the em-based letterSpacing to pixels using the width of a space. Example: a 12 px
     * space and letterSpacing 0.5 give 6 px.
     */
    fun getWordSpacing(): Float {
        val textPaint = textView.paint
        val letterSpacing = textView.letterSpacing
        return textPaint.measureText(" ") * letterSpacing
    }


    /**
     * Sets spacing between every character, in ems. Example: 5 becomes 0.5 em.
     */
    fun addWordSpacing(spacingPx: Int) {
        textView.letterSpacing = spacingPx / 10f
    }

    /**
     * The value is divided by scaledDensity before it is stored as extra line spacing, and
     * getLineSpacing multiplies it back. Example: with scaledDensity 2, setting 20 stores 10, and
     * reading returns 20.
     */
    fun addLineSpacing(spacingPx: Int) {
        val lineSpacingExtraSp = spacingPx / textView.resources.displayMetrics.scaledDensity
        textView.setLineSpacing(lineSpacingExtraSp, 1f)
    }

    fun getLineSpacing(): Float {
        return textView.lineSpacingExtra * textView.resources.displayMetrics.scaledDensity
    }

    /**
     * Clamps the input, so 150 gives alpha 1.0 and -5 gives 0. This affects only the inner text
     * view, not the border or icons.
     */
    fun setOpacity(opacityPercent: Int) {
        val clampedValue = opacityPercent.coerceIn(0, 100)
        val alphaValue = clampedValue.toFloat() / 100f

        textView.alpha = alphaValue
    }

    fun getOpacity(): Int {
        // Truncates the result, so an alpha of 0.333 reads back as 33.
        return (textView.alpha * 100).toInt()
    }


    /**
     * Adds 10 px to the current shadow offsets on each call, so two calls starting from 0 leave dx
     * and dy at 20.
     */
    fun addShadow(radius: Int) {
        textView.setShadowLayer(
            radius.toFloat(),
            textView.shadowDx + 10f,
            textView.shadowDy + 10f,
            textShadowColor
        )

    }

    private fun getShadow(): ShadowParams {
        val radius = textView.shadowRadius
        val dx = textView.shadowDx
        val dy = textView.shadowDy
        val color = textView.shadowColor
        return ShadowParams(radius, dx, dy, color)
    }

    /**
     * Keeps the current offsets and colour and replaces only the radius.
     */
    fun changeShadowRadius(newRadius: Float) {
        getShadow().apply {
            copy(radius = newRadius).also {
                textView.setShadowLayer(
                    it.radius, it.dx, it.dy, it.color
                )
            }
        }
    }

    fun alignText(alignment: Int, gravity: Int) {

        val currentText = textView.text
        textView.textAlignment = alignment
        textView.gravity = gravity
        // Setting the same text again after changing alignment makes the TextView lay it out anew.
        textView.text = currentText

    }

    fun getAlignment() = textView.textAlignment

    /**
     * Flips only the bold bit and keeps italic. Example: bold-italic becomes italic, and italic
     * becomes bold-italic.
     */
    fun toggleBold() {

        val currentTypeface = textView.typeface
        val isBold = currentTypeface?.isBold ?: false
        val typefaceStyle = if (isBold) {
            if (currentTypeface?.isItalic == true) Typeface.ITALIC else Typeface.NORMAL
        } else {
            if (currentTypeface?.isItalic == true) Typeface.BOLD_ITALIC else Typeface.BOLD
        }
        textView.setTypeface(Typeface.create(currentTypeface, typefaceStyle))
    }

    fun toggleItalic() {
        val currentTypeface = textView.typeface
        val isItalic = currentTypeface?.isItalic ?: false
        val typefaceStyle = if (isItalic) {
            if (currentTypeface?.isBold == true) Typeface.BOLD else Typeface.NORMAL
        } else {
            if (currentTypeface?.isBold == true) Typeface.BOLD_ITALIC else Typeface.ITALIC
        }
        textView.setTypeface(Typeface.create(currentTypeface, typefaceStyle))
    }

    /**
     * Works on a SpannableString copy of the text. If underline spans exist, only the first one
     * found is removed. Otherwise one span is added over the whole text. A later setText with a
     * plain String drops all such spans.
     */
    fun toggleUnderline() {

        val spannable = SpannableString(textView.text)
        val spans = spannable.getSpans(0, spannable.length, UnderlineSpan::class.java)
        if (spans.isNotEmpty()) {
            spannable.removeSpan(spannable.getSpans(0, spannable.length, UnderlineSpan::class.java)[0])
        } else {
            spannable.setSpan(UnderlineSpan(), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannable
    }

    fun toggleStrikethrough() {

        val spannable = SpannableString(textView.text)
        val spans = spannable.getSpans(0, spannable.length, StrikethroughSpan::class.java)
        if (spans.isNotEmpty()) {
            spannable.removeSpan(spannable.getSpans(0, spannable.length, StrikethroughSpan::class.java)[0])
        } else {
            spannable.setSpan(StrikethroughSpan(), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannable
    }

    /**
     * Clears the background and hides all four icons.
     */
    fun hideBorder(){
        rootLayoutSticker.setBackgroundColor(Color.TRANSPARENT)
        iconDelete.beGone()
        iconDuplicate.beGone()
        iconEdit.beGone()
        iconResize.beGone()
    }

    fun showBorder(){
        // Uses a drawable border and shows all four icons.
        rootLayoutSticker.background = ContextCompat.getDrawable(context, R.drawable.shape_black_border)
        iconDelete.beVisible()
        iconDuplicate.beVisible()
        iconEdit.beVisible()
        iconResize.beVisible()
    }

    fun setText(string: String) {
        // Placeholder text keeps the controls hidden, matching the check in the touch handler.
        if (string.lowercase().contains("add photo +")) {
            hideBorder()
        }
        textView.text = string
        textView.invalidate()
    }

    fun getText() = textView.text.toString()

    fun textColors(color: Int) {
        // A paint shader overrides the solid colour when drawing, so clearing it lets the new
        // colour show.
        textView.paint.shader = null
        textView.setTextColor(color)
        textView.invalidate()
    }

    fun getCurrentTextColor() = textView.currentTextColor

    /**
     * Stays in effect until textColors clears it.
     */
    fun setGradientColor(shader: Shader) {
        textView.paint.shader = shader
        textView.invalidate()
    }

    /**
     * Walks every CustomTextView among the parent's children, this one included, and hides its
     * border and icons. It does nothing when the sticker is detached.
     */
    fun disableAllOthers() {
        if (parent != null) {
            val parentLayout = parent as ViewGroup
            val count = parentLayout.childCount
            for (i in 0 until count) {
                if (parentLayout.getChildAt(i) is CustomTextView) {
                    (parentLayout.getChildAt(i) as CustomTextView).setControlItemsHidden(true)
                }
            }
        }
    }

    fun setColor(color: String) {
        // Expects a hex string without '#'. Color.parseColor throws IllegalArgumentException on
        // bad input, and in that case textColor is not updated.
        textView.setTextColor(Color.parseColor("#$color"))
        this.textColor = color
    }


    fun deleteTextView() {
        (parent as? ViewGroup)?.removeView(this)
        callBack?.stickerTextViewDeleteClick()
    }

    /**
     * Mirrors the whole sticker, icons included. Any scale other than -1, such as 0.5, becomes -1.
     */
    fun toggleHorizontalFlip() {
        if (scaleX == -1f) {
            scaleX = 1f
        } else {
            scaleX = -1f
        }
    }

    fun toggleVerticalFlip() {
        if (scaleY == -1f) {
            scaleY = 1f
        } else {
            scaleY = -1f
        }
    }

    /**
     * Moves in 10 px steps and ignores unknown strings. Dragging through animate().x/y also writes
     * translation, so both act on the same property.
     */
    fun moveTextView(direction: String) {
        when (direction) {
            "up" -> translationY = translationY - 10
            "down" -> translationY = translationY + 10
            "left" -> translationX = translationX - 10
            "right" -> translationX = translationX + 10
        }
    }

    /**
     * Rotates only the inner text view, leaving the border and icons untouched.
     */
    fun textRotationY(roation: Float) {
        textView.rotationY = roation
    }

    fun textRotationX(roation: Float) {
        textView.rotationX = roation
    }

    fun rotateView(progress: Int) {
        // Hitung pivot point ke tengah view
        pivotX = width / 2f
        pivotY = height / 2f

        // Konversi progress (0-100) ke derajat rotasi (0-360)
        val degrees = progress.toFloat() * 360 / 100
        rotation = degrees
    }

    fun getCurrentRotationX() = textView.rotationX
    fun getCurrentRotationY() = textView.rotationY
    fun isBold(): Boolean = textView.typeface?.isBold ?: false
    fun isItalic(): Boolean = textView.typeface?.isItalic ?: false
    fun isUnderlined(): Boolean {
        val spannable = SpannableString(textView.text)
        return spannable.getSpans(0, spannable.length, UnderlineSpan::class.java).isNotEmpty()
    }
    fun isStrikeThrough(): Boolean {
        val spannable = SpannableString(textView.text)
        return spannable.getSpans(0, spannable.length, StrikethroughSpan::class.java).isNotEmpty()
    }


    /**
     * Adds the offset from the last touch-down. Before any touch that offset is 0, so the view
     * lands exactly at x, y.
     */
    fun moveViewTo(x: Float, y: Float) {
        animate()
            .x(x + xCoOrdinate)
            .y(y + yCoOrdinate)
            .setDuration(0)
            .start()
    }

    fun updateCallBack(call: CustomTextCallBack) {
        callBack = call
    }

    fun updateMoveBack(call: MoveCallback) {
        moveCallback = call
    }

    /**
     * Position and gradient are applied 100 ms later on the main thread, after textColors below
     * has already cleared any shader, so the saved gradient survives. The toggle calls invert the
     * current state, so they give the saved style only when the freshly set typeface and text
     * start without it. The opacity here sets alpha on the whole sticker, while setOpacity and
     * getOpacity use the inner text view.
     */
    fun setStylesFromDraft(value: CommonStyles) {
        Handler(Looper.getMainLooper()).postDelayed({
            this.translationY = value.positions.positionY
            this.translationX = value.positions.positionX
            if (value.shader != null) {
                this.setGradientColor(value.shader!!)
                this.invalidate()
            }
        }, 100)

        this.scaleY = value.verticalFlip
        this.scaleX = value.horizontalFlip
        this.textColors(value.color)
        value.font?.let { this.setFont(it) }
        this.changeFontSize(value.size)
        this.rotation = value.rotation
        value.dimensionEffects?.rotationX?.let { this.textRotationX(it) }
        value.dimensionEffects?.rotationY?.let { this.textRotationY(it) }
        this.changeShadowRadius(value.shadowRadius)
        value.wordSpacing?.toInt()?.let { this.addWordSpacing(it) }
        value.lineSpacing?.toInt()?.let { this.addLineSpacing(it) }
        this.alpha = value.opacity
        this.alignText(value.alignment, value.alignment)
        if (value.isBold) this.toggleBold()
        if (value.isItalic) this.toggleItalic()
        if (value.isUnderLine) this.toggleUnderline()
        if (value.isStrikeThrough) this.toggleStrikethrough()
    }


    /**
     * Notifies the owner on touch-down, with the touched sticker, and after a delete.
     */
    interface CustomTextCallBack{
        fun stickerTextViewDeleteClick()
        fun stickerTextViewClickDown(currentView:CustomTextView)
    }

    companion object{
        /**
         * These are shared by every CustomTextView instance.
         */
        var fontFamily : Typeface? = null
        var textColor : Int = Color.WHITE
    }

    /**
     * Receives the view's x and y at touch-down, on each move and at touch-up.
     */
    interface MoveCallback{
        fun onTouchMoveText(positionX: Float, positionY: Float)
        fun touchDownText(positionX: Float, positionY: Float)
        fun touchUpText(positionX: Float, positionY: Float)
    }
}

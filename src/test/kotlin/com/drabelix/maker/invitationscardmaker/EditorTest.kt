/*
 * Robolectric tests that drive EditorActivity the way a user does: taps, touches, dialogs, list
 * rows and activity results. The top-level helpers birthdayTemplate, openEditor and exportFrom are
 * internal so that ExportTest can use them too. EditorTest opens the birthday template and checks
 * how it loads, how edits undo and redo, how layers are reordered, and how export, watermark and
 * draft saving work. EditorAdditionsTest starts a template server process for each test and checks
 * stickers and backgrounds fetched from it. Each test stops Koin in tearDown, because the next
 * test's application starts Koin again and startKoin fails while a context is still running.
 */
package com.drabelix.maker.invitationscardmaker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.drabelix.maker.invitationscardmaker.editor.CustomPathView
import com.drabelix.maker.invitationscardmaker.editor.CustomTextView
import com.drabelix.maker.invitationscardmaker.editor.utils.ImageFilter
import com.drabelix.maker.invitationscardmaker.ui.EditorActivity
import com.drabelix.maker.invitationscardmaker.ui.PreviewActivity
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The birthday template (two paths, three texts), downloaded where the app keeps templates. */
internal fun birthdayTemplate(): File {
    // Copies the template to filesDir/Templates/0.svg and overwrites any copy left by an earlier
    // test, so the editor reads the template from the app's own storage.
    val src = File(checkoutDir(), "stubs/template-server/files/invitations/birthday/Templates/0.svg")
    return src.copyTo(File(RuntimeEnvironment.getApplication().filesDir, "Templates/0.svg"), true)
}

/** Starts the editor with the extras its callers give it. */
internal fun openEditor(path: String, premium: Boolean = false, from: String = "home"): EditorActivity {
    // The extras are card_template (the file to open), an empty template_bg, from_screen ("home"
    // unless a test reopens a draft) and premium_template.
    val intent = Intent(RuntimeEnvironment.getApplication(), EditorActivity::class.java).putExtra("card_template", path)
        .putExtra("template_bg", "").putExtra("from_screen", from).putExtra("premium_template", premium)
    // setup() runs the activity through create, start and resume; the extra 300 ms on the main
    // looper lets posted work finish before a test reads any view.
    return Robolectric.buildActivity(EditorActivity::class.java, intent).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) }
}

/** Next -> Save image, [choose] answering the remove-watermark dialog: the intent of the PreviewActivity the editor starts. */
internal fun exportFrom(editor: EditorActivity, choose: (android.app.Dialog) -> Unit): Intent {
    // The flow is: Next, which must be enabled, then the options sheet found by its tag, then Save
    // image, then the dialog handed to choose. After that the helper polls up to 20 times, idling
    // 500 ms each, for up to 10 s of looper time. The return inside let exits exportFrom itself,
    // because repeat and let are inline. If nothing starts, error fails the test.
    val looper = shadowOf(Looper.getMainLooper())
    val next = editor.findViewById<View>(R.id.btnNext)
    assertTrue("btnNext disabled", next.isEnabled)
    assertTrue(next.performClick())
    looper.idle()
    val sheet = editor.supportFragmentManager.findFragmentByTag("TemplateOptionsBottomSheet") as DialogFragment
    sheet.requireView().findViewById<View>(R.id.optionSaveImage).performClick()
    looper.idle()
    choose(ShadowDialog.getLatestDialog())
    repeat(20) {
        shadowOf(editor).nextStartedActivity?.let { return it }
        looper.idleFor(Duration.ofMillis(500))
    }
    error("no activity started")
}

/** The editor, started as the app starts it, with a template of the template server's files. */
@RunWith(RobolectricTestRunner::class)
class EditorTest {
    /**
     * These are getters rather than stored values, so each read uses the current test's
     * application and looper.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val drafts get() = File(app.getExternalFilesDir(null), "Draft")

    /**
     * Clears the Draft folder so that draftSavedOnBackReopensWithTheSameLayers finds exactly one
     * saved json.
     */
    @Before fun setUp() {
        AppWalker.deviceSetup()
        drafts.deleteRecursively()
    }

    @After fun tearDown() = stopKoin()

    private fun open(path: String = birthdayTemplate().path, premium: Boolean = false, from: String = "home") =
        openEditor(path, premium, from)

    /**
     * Keeps only direct children of mainLayout that are text or path layers, in child order. A
     * picked photo, the overlay and other views are left out.
     */
    private fun EditorActivity.layers() = findViewById<ViewGroup>(R.id.mainLayout).children
        .filter { it is CustomTextView || it is CustomPathView }.toList()
    private fun EditorActivity.texts() = layers().filterIsInstance<CustomTextView>()
    private fun EditorActivity.paths() = layers().filterIsInstance<CustomPathView>()

    /** Presses a control of the editor; undo and redo must be enabled to be pressed. */
    private fun Activity.press(id: Int) {
        // performClick runs the click listener even on a disabled view, so the enabled assertion
        // is what makes pressing a disabled undo or redo fail the test.
        val v = findViewById<View>(id)
        assertTrue("${resources.getResourceEntryName(id)} disabled", v.isEnabled)
        assertTrue(v.performClick())
        looper.idle()
    }

    /** safeClickListener drops taps within 1.2 s of the last one. */
    private fun View.tap() { looper.idleFor(Duration.ofSeconds(2)); assertTrue(performClick()); looper.idle() }

    /** A finger down and up on a layer, as the user selects it. */
    private fun View.touch() {
        // Down and up at the same point (5, 5) inside the view, with no movement in between, so
        // the layer receives a tap that selects it.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5f, 5f, 0))
        looper.idle()
    }

    /**
     * A RecyclerView that is never laid out has no bound holders under Robolectric. Laying it out
     * at an exact 3000 by 3000 after scrolling binds the row at position i; without that, the !!
     * throws.
     */
    private fun RecyclerView.row(i: Int): View {
        scrollToPosition(i)
        measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 3000, 3000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun Activity.list(id: Int) = findViewById<RecyclerView>(id)

    /**
     * Fills the text dialog that opened last and confirms it with btnTick; this is used both for
     * editing a text and for adding one.
     */
    private fun typeIn(text: String) = ShadowDialog.getLatestDialog().run {
        findViewById<EditText>(R.id.etAddText).setText(text)
        findViewById<View>(R.id.btnTick).performClick()
        looper.idle()
    }

    /**
     * The template loads as three texts, in child order, with their colours and styles, and two
     * paths, the second in the same pink at alpha 204 (80 %). Undo starts disabled because nothing
     * has been edited yet. The layers list has 5 rows: 3 texts plus 2 paths.
     */
    @Test fun templateOpensAsTextAndPathLayers() {
        val editor = open()
        assertEquals(
            listOf("Happy Birthday", "Saturday, 12 June at 5 PM\n12 Garden Lane", "Kindly reply by 1 June"),
            editor.texts().map { it.getText() })
        // toInt() is needed because these literals are Longs: they exceed Int.MAX_VALUE and wrap
        // to the negative Ints that colour ints are.
        assertEquals(listOf(0xFF333333.toInt(), 0xFF555555.toInt(), 0xFFE91E63.toInt()), editor.texts().map { it.getCurrentTextColor() })
        // (the host's Typeface answers isBold/isItalic from a weight it never sets; its style holds)
        assertEquals(listOf(Typeface.BOLD, Typeface.NORMAL, Typeface.ITALIC), editor.texts().map { it.textView.typeface.style })
        assertEquals(listOf(0xFFE91E63.toInt(), Color.argb(204, 0xE9, 0x1E, 0x63)), editor.paths().map { it.getColor() })
        assertFalse(editor.findViewById<View>(R.id.icon_undo_id).isEnabled)

        editor.press(R.id.iconLayer)
        assertEquals(View.VISIBLE, editor.list(R.id.recViewLayers).visibility)
        assertEquals(5, editor.list(R.id.recViewLayers).adapter!!.itemCount)
    }

    @Test fun editingATextAppliesUndoesAndRedoes() {
        val editor = open()
        val text = editor.texts()[0]
        text.touch()
        assertEquals(View.VISIBLE, editor.list(R.id.hTextUtillsRecyclerView).visibility)
        // iconLeft on the selected text opens the edit dialog, which starts out holding the
        // current text.
        text.findViewById<View>(R.id.iconLeft).performClick()
        assertEquals("Happy Birthday", ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.etAddText).text.toString())
        typeIn("Happy 30th")
        assertEquals("Happy 30th", text.getText())

        editor.press(R.id.icon_undo_id)
        assertEquals("Happy Birthday", text.getText())
        editor.press(R.id.icon_redo_id)
        assertEquals("Happy 30th", text.getText())
    }

    /**
     * Row 0 of the logo tools opens the colour list, and the third colour is picked. The test only
     * needs that colour to differ from the path's own, so undo and redo can be told apart.
     */
    @Test fun colouringAPathAppliesUndoesAndRedoes() {
        val editor = open()
        val path = editor.paths()[0]
        val old = path.getColor()
        path.touch()
        editor.list(R.id.hLogoUtillsRecyclerView).row(0).performClick()
        val colours = editor.list(R.id.hColorRecyclerView)
        assertEquals(View.VISIBLE, colours.visibility)
        colours.row(2).performClick()
        looper.idle()
        val picked = path.getColor()
        assertNotEquals(old, picked)

        editor.press(R.id.icon_undo_id)
        assertEquals(old, path.getColor())
        editor.press(R.id.icon_redo_id)
        assertEquals(picked, path.getColor())
    }

    @Test fun movingATextWithTheArrowsAppliesUndoesAndRedoes() {
        val editor = open()
        // Each arrow press moves the text 10 px and is a separate undo step. Two undos go back to
        // the start; one redo reapplies only the first move, the one to the right.
        val text = editor.texts()[1]
        text.touch()
        val (x, y) = text.x to text.y
        editor.press(R.id.btnTextRight)
        editor.press(R.id.btnTextDown)
        assertEquals(x + 10, text.x)
        assertEquals(y + 10, text.y)

        editor.press(R.id.icon_undo_id)
        editor.press(R.id.icon_undo_id)
        assertEquals(x to y, text.x to text.y)
        editor.press(R.id.icon_redo_id)
        assertEquals(x + 10, text.x)
    }

    /**
     * Right, then undo, then down: the new edit drops the undone right move. Redo is disabled, and
     * clicking it anyway changes nothing, so only the down move remains: (x, y + 10).
     */
    @Test fun aNewEditAfterUndoDropsTheUndoneOne() {
        val editor = open()
        val text = editor.texts()[1]
        text.touch()
        val (x, y) = text.x to text.y
        editor.press(R.id.btnTextRight)
        editor.press(R.id.icon_undo_id)
        editor.press(R.id.btnTextDown)
        assertFalse(editor.findViewById<View>(R.id.icon_redo_id).isEnabled)
        editor.findViewById<View>(R.id.icon_redo_id).performClick()
        assertEquals(x to y + 10, text.x to text.y)
    }

    /**
     * Row 0 controls the first layer and row 1 the second. Hiding makes the layer INVISIBLE, not
     * GONE, and undo also restores the row's eye button. A locked layer is disabled and a touch on
     * it opens no tools; undo enables it again, and a touch then shows the tools.
     */
    @Test fun hidingAndLockingLayersApplyUndoAndRedo() {
        val editor = open()
        editor.press(R.id.iconLayer)
        val list = editor.list(R.id.recViewLayers)
        val (first, second) = editor.layers()

        list.row(0).findViewById<View>(R.id.visibleStickerBtn).performClick()
        looper.idle()
        assertEquals(View.INVISIBLE, first.visibility)
        editor.press(R.id.icon_undo_id)
        assertEquals(View.VISIBLE, first.visibility)
        assertEquals(View.VISIBLE, list.row(0).findViewById<View>(R.id.visibleStickerBtn).visibility)
        editor.press(R.id.icon_redo_id)
        assertEquals(View.INVISIBLE, first.visibility)

        list.row(1).findViewById<View>(R.id.lockStickerBtn).performClick()
        looper.idle()
        assertFalse(second.isEnabled)
        second.touch()
        assertEquals(View.GONE, editor.list(R.id.hLogoUtillsRecyclerView).visibility)
        editor.press(R.id.icon_undo_id)
        assertTrue(second.isEnabled)
        second.touch()
        assertEquals(View.VISIBLE, editor.list(R.id.hLogoUtillsRecyclerView).visibility)
    }

    @Test fun draggingALayerRowTwoPlacesDownMovesTheLayerAsOneUndoStep() {
        val editor = open()
        editor.press(R.id.iconLayer)
        val list = editor.list(R.id.recViewLayers)
        val before = editor.layers()
        val row = list.row(0)
        // ItemTouchHelper attaches itself to the list as an item decoration, so single() finds it
        // and also asserts there is exactly one.
        val dragger = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        fun finger(action: Int, rows: Float) {
            // y = row height × (0.5 + rows): the finger starts in the middle of row 0 and moves
            // down in half-row steps until it reaches the middle of row 2, at 2.5 rows. After each
            // event the list is idled for 20 ms and laid out again through row(0).
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5f, row.height * (0.5f + rows), 0))
            looper.idleFor(Duration.ofMillis(20))
            list.row(0)
        }
        finger(MotionEvent.ACTION_DOWN, 0f)
        // startDrag is called directly instead of simulating a long press, so the drag starts at
        // once on the row under the finger.
        dragger.startDrag(list.getChildViewHolder(row))
        // a row swaps once the dragged one passes its bottom
        for (rows in listOf(0.5f, 1f, 1.5f, 2f, 2.5f)) finger(MotionEvent.ACTION_MOVE, rows)
        finger(MotionEvent.ACTION_UP, 2.5f)
        looper.idleFor(Duration.ofSeconds(1))
        // The top layer ends up after the next two, as [1, 2, 0, rest]. A single undo restores the
        // whole original order, so the drag counts as one step.
        assertEquals(listOf(before[1], before[2], before[0]) + before.drop(3), editor.layers())

        editor.press(R.id.icon_undo_id)
        assertEquals(before, editor.layers())
    }

    @Test fun addingATextAddsALayerThatUndoes() {
        val editor = open()
        editor.press(R.id.llAdText)
        // A blank entry (a single space) is refused with the empty_fields toast and adds nothing.
        // That is why, after the next entry, there are 3 + 1 = 4 texts.
        typeIn(" ")
        assertEquals(app.getString(R.string.empty_fields), ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text).text)
        typeIn("See you there")
        assertEquals(4, editor.texts().size)
        assertEquals("See you there", editor.texts().last().getText())

        editor.press(R.id.icon_undo_id)
        assertEquals(3, editor.texts().size)
        editor.press(R.id.icon_redo_id)
        assertEquals("See you there", editor.texts().last().getText())
    }

    /** Add image: the photo picker answers with a red photo's file Uri. */
    private fun pickPhoto(editor: EditorActivity): ImageView {
        // A 40 by 30 solid red PNG in the cache directory. The picker's activity result is
        // delivered by hand as a file Uri to this image.
        val photo = File(app.cacheDir, "photo.png").apply {
            val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        editor.press(R.id.llAdImage)
        val pick = shadowOf(editor).nextStartedActivityForResult
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        looper.idle()
        return editor.findViewById(R.id.ivAddPhoto)
    }

    @Test fun pickedPhotoBecomesALayerThatUndoes() {
        val editor = open()
        val view = pickPhoto(editor)
        assertEquals(View.VISIBLE, view.visibility)
        editor.press(R.id.iconLayer)
        // 6 rows: the 5 template layers plus the photo.
        assertEquals(6, editor.list(R.id.recViewLayers).adapter!!.itemCount)

        editor.press(R.id.icon_undo_id)
        // Undo hides the photo view (GONE) instead of removing it from the card.
        assertEquals(View.GONE, view.visibility)
    }

    /** A finger put down on the view, moved by (dx, dy) and lifted, with layout run between. */
    private fun View.drag(dx: Float, dy: Float) {
        // d is 0 for the down and 1 for the move and the up. So the finger goes down at (5, 5) and
        // moves to (5 + dx, 5 + dy) in one step.
        for ((action, d) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 1f, MotionEvent.ACTION_UP to 1f)) {
            dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5f + d * dx, 5f + d * dy, 0))
            looper.idle()
        }
    }

    @Test fun draggingThePhotoAndATextUndoesAndRedoesToTheDraggedSpot() {
        val editor = open()
        val photo = pickPhoto(editor)
        val text = editor.texts()[1]
        val start = listOf(photo.x, photo.y, text.x, text.y)
        photo.drag(60f, 40f)
        text.drag(30f, 20f)
        // The layers are expected to follow the finger exactly, pixel for pixel. The two drags are
        // two undo steps, which the double undo and double redo below walk back and forth.
        val dragged = listOf(start[0] + 60, start[1] + 40, start[2] + 30, start[3] + 20)
        assertEquals(dragged, listOf(photo.x, photo.y, text.x, text.y))

        editor.press(R.id.icon_undo_id)
        editor.press(R.id.icon_undo_id)
        assertEquals(start, listOf(photo.x, photo.y, text.x, text.y))
        editor.press(R.id.icon_redo_id)
        editor.press(R.id.icon_redo_id)
        assertEquals(dragged, listOf(photo.x, photo.y, text.x, text.y))
    }

    /** A pixel as the photo view draws it, through the view's colour matrix. */
    private fun ImageView.drawn(pixel: Int): Int {
        // Applies the view's 4×5 colour matrix to one pixel as the colour filter would. Output
        // channel r is the dot product of row r (m[5r]…m[5r+3]) with (R, G, B, A), plus the offset
        // m[5r+4], clamped to 0..255. With no filter, ColorMatrix() is the identity, so Color.RED
        // gives (255, 0, 0, 255) back as Color.RED.
        val m = ColorMatrix().also { (colorFilter as? ColorMatrixColorFilter)?.getColorMatrix(it) }.array
        val c = floatArrayOf(Color.red(pixel).toFloat(), Color.green(pixel).toFloat(), Color.blue(pixel).toFloat(), Color.alpha(pixel).toFloat())
        val out = (0 until 4).map { r -> (m[r * 5] * c[0] + m[r * 5 + 1] * c[1] + m[r * 5 + 2] * c[2] + m[r * 5 + 3] * c[3] + m[r * 5 + 4]).toInt().coerceIn(0, 255) }
        return Color.argb(out[3], out[0], out[1], out[2])
    }

    @Test fun blackAndWhiteFilterGreysThePhotoAndUndoes() {
        val editor = open()
        val photo = pickPhoto(editor)
        val red = photo.drawn(Color.RED)
        assertTrue(Color.red(red) > 200 && Color.green(red) < 50)
        photo.performClick()
        editor.list(R.id.hImageUtilsRecyclerView).row(0).performClick()
        val filters = editor.list(R.id.filtersRecyclerView)
        assertEquals(View.VISIBLE, filters.visibility)
        // The row index is the enum ordinal, which relies on the filter list being in
        // ImageFilter's order.
        filters.row(ImageFilter.BLACK_WHITE.ordinal).performClick()
        looper.idle()
        val grey = photo.drawn(Color.RED)
        // The filter counts as grey when the drawn red pixel has three equal channels.
        assertTrue("$grey", Color.red(grey) == Color.green(grey) && Color.green(grey) == Color.blue(grey))

        editor.press(R.id.icon_undo_id)
        assertEquals(red, photo.drawn(Color.RED))
    }

    @Test fun chosenOverlayLiesOverTheCardAndUndoes() {
        val editor = open()
        val overlay = editor.findViewById<View>(R.id.imgOverlay)
        // The old drawable is kept by reference so that undo can be checked to restore the very
        // same object (===).
        val old = overlay.background
        editor.findViewById<View>(R.id.llOverlays).performClick()
        looper.idle()
        editor.list(R.id.hTextBackgroundBackgroundImagesRecyclerView).row(0).findViewById<View>(R.id.itemShape).performClick()
        looper.idle()
        assertTrue(overlay.background is BitmapDrawable)
        editor.press(R.id.icon_undo_id)
        assertTrue(overlay.background === old)
    }

    @Test fun exportKeepsTheWatermarkForAUserWhoIsNotProUnlessTheRewardedAdRemovesIt() {
        // Enables the rewarded option before the editor opens. The first export cancels the
        // watermark dialog, so PreviewActivity gets from_screen "editior", no ACTION_TYPE,
        // watermark true and a non-empty design file. The second export answers btnWatchAd, which
        // gives watermark false and sets watermarkRemoved on the editor.
        AppPreferences(app).saveBoolean("new_rewarded_enable", true)
        val editor = open()
        var preview = exportFrom(editor) { it.findViewById<View>(R.id.btnCancle).tap() }
        assertEquals(PreviewActivity::class.java.name, preview.component?.className)
        assertEquals("editior", preview.getStringExtra("from_screen"))
        assertFalse(preview.hasExtra("ACTION_TYPE"))
        assertTrue(preview.getBooleanExtra("watermark", false))
        assertTrue(File(preview.getStringExtra("design")!!).length() > 0)

        preview = exportFrom(editor) { it.findViewById<View>(R.id.btnWatchAd).tap() }
        assertEquals(PreviewActivity::class.java.name, preview.component?.className)
        assertFalse(preview.getBooleanExtra("watermark", true))
        assertTrue(editor.watermarkRemoved)
    }

    @Test fun premiumTemplateExportStaysBehindTheProCheck() {
        // For a premium template, the preview's export dialog hides Save. Buy Pro then starts an
        // activity from the ui.pros package whose class name begins with Premium.
        val editor = open(premium = true)
        val intent = exportFrom(editor) { it.findViewById<View>(R.id.btnCancle).tap() }
        assertTrue(intent.getBooleanExtra("premium_template", false))
        val preview = Robolectric.buildActivity(PreviewActivity::class.java, intent).setup().get()
        preview.findViewById<View>(R.id.btnExportCreation).tap()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.btnSave).visibility)
        dialog.findViewById<View>(R.id.btnBuyPro).tap()
        assertTrue(shadowOf(preview).nextStartedActivity.component!!.className.contains(".ui.pros.Premium"))
    }

    @Test fun draftSavedOnBackReopensWithTheSameLayers() {
        val editor = open()
        editor.texts()[0].touch()
        // Moving a text first makes the draft differ from the template. describe then records each
        // layer's type, text or colour, size and rounded position, so that the reopened editor
        // must match on all of these.
        editor.press(R.id.btnTextRight)
        fun EditorActivity.describe() = layers().map {
            when (it) {
                is CustomTextView -> "text ${it.getText()} ${it.getCurrentTextColor()} ${it.x.toInt()},${it.y.toInt()}"
                is CustomPathView -> "path ${it.getColor()} ${it.width}x${it.height} ${it.x.toInt()},${it.y.toInt()}"
                else -> "other"
            }
        }
        val before = editor.describe()

        editor.onBackPressedDispatcher.onBackPressed()
        looper.idle()
        // The back dialog's save-draft button must finish the editor and leave exactly one json in
        // the Draft folder, which setUp emptied.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSaveDraft).performClick()
        looper.idle()
        assertTrue(editor.isFinishing)
        val json = drafts.listFiles { f -> f.extension == "json" }!!.single()

        val reopened = open(json.path, from = "draft")
        assertEquals(before, reopened.describe())
    }
}

/** Stickers and backgrounds of the editor, fetched from the template server the test starts. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BaseUrlShadow::class])
class EditorAdditionsTest {
    /**
     * The server is a separate process started for each test. tearDown destroys it and waits for
     * it to exit before stopping Koin.
     */
    private lateinit var server: Process
    private val app get() = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Before fun startServer() {
        server = startTemplateServer()
    }

    @After fun tearDown() {
        server.destroy(); server.waitFor()
        stopKoin()
    }

    private fun editor() = openEditor(birthdayTemplate().path)

    /**
     * Unlike EditorTest.row, this helper does not scroll and lays the list out 1000 wide. Only
     * rows within that first layout can be reached.
     */
    private fun RecyclerView.row(i: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 3000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * The sheet is found by its fragment tag; the !! fails if the fragment has no dialog yet.
     */
    private fun EditorActivity.sheet(tag: String) = (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!

    @Test fun chosenBackgroundReplacesTheCardsAndUndoes() {
        val editor = editor()
        val background = editor.findViewById<View>(R.id.imgBackround)
        val old = background.background
        editor.findViewById<View>(R.id.llAdBackground).performClick()
        looper.idle()
        editor.sheet("BottomSheetBackgrounds").findViewById<RecyclerView>(R.id.recViewStickers).row(0)
            .findViewById<View>(R.id.itemTemplate).performClick()
        // The background arrives from the server, so the test waits until the drawable object
        // changes and then checks that it is a real bitmap wider than one pixel.
        waitFor("background") { background.background !== old }
        assertTrue((background.background as BitmapDrawable).bitmap.width > 1)

        editor.findViewById<View>(R.id.icon_undo_id).performClick()
        assertTrue(background.background === old)
    }

    @Test fun chosenStickerBecomesALayerThatUndoes() {
        val editor = editor()
        val card = editor.findViewById<ViewGroup>(R.id.mainLayout)
        val count = card.childCount
        editor.findViewById<View>(R.id.llAdStickers).performClick()
        looper.idleFor(Duration.ofMillis(500))
        val pager = editor.sheet("BottomSheetStickersViewPager").findViewById<ViewPager2>(R.id.viewPager)
        // The pager is measured and laid out by hand so that its page, with the shapes list inside
        // it, is created before the search by id.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1000, 2000)
        looper.idle()
        val shapes = AppWalker.find(pager) { it is RecyclerView && it.id == R.id.recViewStickers } as RecyclerView
        shapes.row(0).findViewById<View>(R.id.itemShape).performClick()
        waitFor("sticker") { card.childCount == count + 1 }
        // The new sticker is inserted as a path layer directly below parentImage in child order.
        // Undo removes it, which brings the child count back.
        assertTrue(card.getChildAt(card.indexOfChild(editor.findViewById(R.id.parentImage)) - 1) is CustomPathView)

        editor.findViewById<View>(R.id.icon_undo_id).performClick()
        assertEquals(count, card.childCount)
    }
}

/*
 * Robolectric tests of PreviewActivity's exports (PNG, JPEG, PDF and sharing) and of My Work's
 * drafts and finished cards. Saved files are checked in the public Downloads/Invitation Maker
 * folder. The bytes written to a MediaStore Downloads row are caught by streams that mediaStoreRow
 * registers beforehand. ShadowPdfWriter replaces PdfDocument's native calls with plain-text
 * output, so the PDF test can count pages and read their sizes. Tests that go through the editor
 * reuse exportFrom and birthdayTemplate from EditorTest.kt.
 */
package com.drabelix.maker.invitationscardmaker

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.drabelix.maker.invitationscardmaker.downloader.FontsDownloader
import com.drabelix.maker.invitationscardmaker.editor.CustomTextView
import com.drabelix.maker.invitationscardmaker.ui.EditorActivity
import com.drabelix.maker.invitationscardmaker.ui.MainActivity
import com.drabelix.maker.invitationscardmaker.ui.MyWorkActivity
import com.drabelix.maker.invitationscardmaker.ui.PreviewActivity
import com.drabelix.maker.invitationscardmaker.utils.AppPreferences
import com.drabelix.maker.invitationscardmaker.utils.saveAsDraft
import com.drabelix.maker.invitationscardmaker.utils.saveAsImageAsync
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

/**
 * Robolectric has no native PDF writer: this stands in for the platform's, writing one page object
 * (with its MediaBox) per finished page.
 */
@Implements(PdfDocument::class)
class ShadowPdfWriter {
    /**
     * The (width, height) of each finished page, in order. Its size becomes /Count, and its
     * entries become the page objects.
     */
    private val pages = mutableListOf<IntArray>()

    @Implementation fun nativeCreateDocument(): Long = 1L
    /**
     * A page is recorded only when it is finished, using the size saved by nativeStartPage, and
     * the slot is then cleared. Finishing without a started page records nothing.
     */
    @Implementation fun nativeFinishPage(document: Long) { started?.let { pages += it }; started = null }
    @Implementation fun nativeClose(document: Long) {}
    @Implementation fun nativeWriteTo(document: Long, out: java.io.OutputStream, chunk: ByteArray) {
        // Object 1 is the catalog, 2 the page tree, and pages are numbered from 3. With two pages,
        // kids is "3 0 R 4 0 R" and /Count is 2.
        val kids = pages.indices.joinToString(" ") { "${it + 3} 0 R" }
        val text = StringBuilder("%PDF-1.4\n1 0 obj <</Type /Catalog /Pages 2 0 R>> endobj\n")
            .append("2 0 obj <</Type /Pages /Kids [$kids] /Count ${pages.size}>> endobj\n")
        // (w, h) destructures each IntArray through Kotlin's component1 and component2 for arrays.
        pages.forEachIndexed { i, (w, h) -> text.append("${i + 3} 0 obj <</Type /Page /Parent 2 0 R /MediaBox [0 0 $w $h]>> endobj\n") }
        out.write(text.append("trailer <</Root 1 0 R>>\n%%EOF\n").toString().toByteArray())
    }

    companion object {
        /**
         * Lives in the companion because the static nativeStartPage has no shadow instance to
         * write to. This makes it one slot shared by every document.
         */
        private var started: IntArray? = null
        @JvmStatic @Implementation
        fun nativeStartPage(document: Long, w: Int, h: Int, l: Int, t: Int, r: Int, b: Int): Long {
            started = intArrayOf(w, h); return 1L
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfWriter::class])
class ExportTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val folder get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Invitation Maker")
    private val mainLooper get() = shadowOf(Looper.getMainLooper())

    @Before fun setUp() {
        folder.deleteRecursively()
        // as on a device, the public Downloads folder lies in external storage (FileProvider's external-path)
        ShadowEnvironment.setExternalStorageDirectory(folder.parentFile!!.parentFile!!.toPath())
        File(app.getExternalFilesDir(null), "Draft").deleteRecursively()
    }

    @After fun tearDown() = stopKoin()

    /** Idles the main looper (and lets background saves run) until [done] holds. */
    private fun waitFor(done: () -> Boolean) {
        // Up to 300 rounds of 50 ms looper time, each followed by 20 ms of real sleep so that
        // background threads can progress. If done() still fails, the test fails with "timed out".
        repeat(300) {
            mainLooper.idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    /** safeClickListener drops taps within 1.2 s of the last one. */
    private fun View.tap() { mainLooper.idleFor(Duration.ofSeconds(2)); assertTrue(performClick()) }

    /**
     * A blank 300 by 450 (2:3 portrait) PNG, written again on every call.
     */
    private fun designFile(): File = File(app.cacheDir, "design.png").apply {
        outputStream().use { Bitmap.createBitmap(300, 450, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun preview(extras: Intent.() -> Unit): PreviewActivity {
        // design is always set to a fresh designFile; the extras block runs afterwards, so a test
        // can still replace it.
        val intent = Intent(app, PreviewActivity::class.java).apply { putExtra("design", designFile().path); extras() }
        return Robolectric.buildActivity(PreviewActivity::class.java, intent).setup().get()
    }

    /** Captures what the app writes to the next MediaStore Downloads row. */
    private fun mediaStoreRow(activity: PreviewActivity): ByteArrayOutputStream {
        val bytes = ByteArrayOutputStream()
        // The same buffer is registered for row ids 1 to 9, so the bytes are caught as long as the
        // inserted row gets one of those ids.
        for (id in 1..9) shadowOf(activity.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Downloads.EXTERNAL_CONTENT_URI}/$id"), bytes)
        return bytes
    }

    private fun saved(ext: String) = folder.listFiles { f -> f.extension == ext }.orEmpty().toList()

    /**
     * inJustDecodeBounds reads only the image header, which gives the width and height without
     * decoding the pixels.
     */
    private fun size(file: File) = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        .also { BitmapFactory.decodeFile(file.path, it) }.let { it.outWidth to it.outHeight }

    private fun cardSize(activity: PreviewActivity) = activity.findViewById<View>(R.id.designCard).let { it.width to it.height }

    @Test fun saveImageWritesAPngOfTheCardSizeAndReturnsToCompletedWork() {
        val activity = preview { putExtra("from_screen", "editior"); putExtra("ACTION_TYPE", "SAVE_IMAGE") }
        val row = mediaStoreRow(activity)
        val card = cardSize(activity)
        // The card on screen is portrait. The saved PNG must match its laid-out size, not the 300
        // by 450 source. After saving, the activity finishes and opens MainActivity on the
        // completed list.
        assertTrue(card.first > 0 && card.second > card.first)
        activity.findViewById<View>(R.id.btnExportCreation).tap()
        waitFor { activity.isFinishing }

        val png = saved("png").single()
        assertEquals(card, size(png))
        assertTrue(row.size() > 0)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals(app.getString(R.string.completed), next.getStringExtra("cardType"))
    }

    /** Editor -> Next -> Save image, keeping the watermark: the PreviewActivity the editor starts. */
    private fun saveImageFromEditor(): PreviewActivity {
        val preview = exportFrom(openEditor(birthdayTemplate().path)) { it.findViewById<View>(R.id.btnCancle).tap() }
        return Robolectric.buildActivity(PreviewActivity::class.java, preview).setup().get()
    }

    @Test fun jpegAndHigherQualitiesStayBehindTheProCheckThenSaveForAProUser() {
        val activity = saveImageFromEditor()
        activity.findViewById<View>(R.id.btnExportCreation).tap()
        var dialog = ShadowDialog.getLatestDialog()
        // The second format tab is the JPEG one checked below. For a user without Pro it hides
        // Save and shows the Pro buttons, and nothing gets written.
        dialog.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.btnSave).visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.layoutProBtns).visibility)
        dialog.findViewById<View>(R.id.btnBuyPro).tap()
        assertTrue(shadowOf(activity).nextStartedActivity.component!!.className.contains(".ui.pros.Premium"))
        assertTrue(saved("jpeg").isEmpty())

        // With a lifetime purchase, the JPEG tab and quality tab 2 keep Save visible.
        // mediaStoreRow is registered again for the new write. Only a JPEG of the card's size is
        // saved; no PNG is.
        AppPreferences(app).isAppPurchasedLifetime = true
        activity.findViewById<View>(R.id.btnExportCreation).tap()
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        dialog.findViewById<TabLayout>(R.id.tabLayoutQuality).getTabAt(2)!!.select()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.btnSave).visibility)
        mediaStoreRow(activity)
        dialog.findViewById<View>(R.id.btnSave).tap()
        waitFor { activity.isFinishing }
        assertEquals(cardSize(activity), size(saved("jpeg").single()))
        assertTrue(saved("png").isEmpty())
    }

    @Test fun savePdfWritesOnePageOfTheCardSize() {
        // IMAGE_QUALITY 2 is passed the way the quality tab would pass it.
        val activity = preview { putExtra("from_screen", "editior"); putExtra("ACTION_TYPE", "SAVE_PDF"); putExtra("IMAGE_QUALITY", 2) }
        val row = mediaStoreRow(activity)
        val (w, h) = cardSize(activity)
        activity.findViewById<View>(R.id.btnExportCreation).tap()
        waitFor { activity.isFinishing }

        val pdf = row.toString()
        assertTrue(pdf.startsWith("%PDF"))
        // \b followed by (?!s) counts /Type /Page objects but not the /Type /Pages tree. That
        // gives exactly one page, whose MediaBox is the card's width and height.
        assertEquals(1, Regex("/Type /Page\\b(?!s)").findAll(pdf).count())
        assertTrue(pdf.contains("/MediaBox [0 0 $w $h]"))
    }

    @Test fun finishedCardOpenedFromMyWorkIsSharedThroughTheFileProvider() {
        // Saves the design as a finished PNG in the export folder first, so that My Work has a
        // real file to share.
        runBlocking { assertTrue(saveAsImageAsync(designFile(), app, 100, false)) }
        val card = saved("png").single()
        val activity = preview { putExtra("from_screen", "mywork"); putExtra("design", card.path) }
        activity.findViewById<View>(R.id.btnExportCreation).tap()

        // Opened from My Work, the export button shares instead of saving. The chooser wraps an
        // intent whose EXTRA_STREAM is a FileProvider Uri with the expected authority, ending in
        // the file's name.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.ss.invitation.card.maker.rsvp.provider", uri.authority)
        assertEquals(card.name, uri.lastPathSegment)
    }

    private fun myWork(intent: Intent = Intent(app, MainActivity::class.java)) = myWorkScreen(intent).get()

    private fun myWorkScreen(intent: Intent = Intent(app, MainActivity::class.java)): ActivityController<MainActivity> {
        // Builds MainActivity and taps the My Work item of the bottom navigation; by default the
        // intent carries no extras.
        val screen = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        screen.get().findViewById<BottomNavigationView>(R.id.bottomNav).findViewById<View>(R.id.nav_my_work).performClick()
        mainLooper.idle()
        return screen
    }

    private fun MainActivity.list(id: Int) = findViewById<RecyclerView>(id)

    private fun RecyclerView.tapMenuOfFirst() {
        // Lays the list out at 320 by 640 so the first row is bound. Its menu is then tapped
        // through tap, which waits out the click-throttling window.
        measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY))
        layout(0, 0, 320, 640)
        findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imgMenu).tap()
        mainLooper.idle()
    }

    private fun MainActivity.sheetOption(id: Int): View {
        // The options sheet belongs to the nav host fragment's child fragment manager, not the
        // activity's, so it is looked up there by tag.
        val sheet = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
            .findFragmentByTag("DraftOptionsBottomSheet") as DialogFragment
        return sheet.requireView().findViewById(id)
    }

    private fun confirmDelete() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDelete).tap()
        mainLooper.idle()
    }

    /** Saves one draft and opens its menu on My Work's drafts tab. */
    private fun draftMenu(): ActivityController<MainActivity> {
        // Saves one draft of a 200 by 300 view with one page of JSON, which leaves 3 files in the
        // Draft folder. Tab 1 of view_tabs_wrapper is the drafts tab; it must list exactly that
        // one draft before its menu is opened.
        val card = View(app).apply { layout(0, 0, 200, 300) }
        assertTrue(saveAsDraft(app, card, card, """[{"id":"1","viewsList":[],"ratio":"2:3"}]"""))
        assertEquals(3, File(app.getExternalFilesDir(null), "Draft").listFiles()!!.size)
        val screen = myWorkScreen()
        screen.get().findViewById<LinearLayout>(R.id.view_tabs_wrapper).getChildAt(1).performClick()
        mainLooper.idle()
        assertEquals(1, screen.get().list(R.id.recViewDraft).adapter!!.itemCount)
        screen.get().list(R.id.recViewDraft).tapMenuOfFirst()
        return screen
    }

    @Test fun deletingADraftRemovesItFromMyWork() {
        val activity = draftMenu().get()
        val list = activity.list(R.id.recViewDraft)
        val drafts = File(app.getExternalFilesDir(null), "Draft")
        // Delete then confirm must empty both the list and the Draft folder, with every file of
        // the draft gone.
        activity.sheetOption(R.id.optionDelete).performClick()
        confirmDelete()

        assertEquals(0, list.adapter!!.itemCount)
        assertTrue(drafts.listFiles()!!.isEmpty())
    }

    @Test fun anOptionsSheetOpenWhenTheScreenTurnsClosesInsteadOfCrashing() {
        val screen = draftMenu()
        // Recreating the activity with the options sheet open must not bring the sheet back. No
        // sheet fragment remains, and no dialog is left showing.
        screen.recreate()
        mainLooper.idle()
        val host = screen.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        assertNull(host.findFragmentByTag("DraftOptionsBottomSheet"))
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
    }

    @Test fun unsavedDraftIsOfferedAtStartAndRestoredInMyWork() {
        val card = View(app).apply { layout(0, 0, 200, 300) }
        assertTrue(saveAsDraft(app, card, card, "[]"))
        // Both flags make MainActivity offer the saved draft at start. Choosing restore clears
        // has_unsaved_draft and opens MyWorkActivity, whose draft list shows that one draft once
        // it is laid out.
        AppPreferences(app).apply { saveBoolean("has_unsaved_draft", true); saveBoolean("show_unsaved_draft", true) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnRestoreDraft).tap()
        assertFalse(AppPreferences(app).getRestoreDraftBoolean("has_unsaved_draft"))

        val intent = shadowOf(main).nextStartedActivity
        assertEquals(MyWorkActivity::class.java.name, intent.component?.className)
        val myWork = Robolectric.buildActivity(MyWorkActivity::class.java, intent).setup().get()
        val drafts = myWork.findViewById<RecyclerView>(R.id.recViewDraft)
        drafts.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY))
        drafts.layout(0, 0, 320, 640)
        assertEquals(1, drafts.childCount)
    }

    @Test fun draftWithADownloadedFontReopensInThatFont() {
        // DejaVuSerif, the template's title font, as the font downloader leaves it
        val font = FontsDownloader.getInternalRoot(app, "DejaVuSerif.ttf")
        // Places the font file where the font downloader keeps it, under its own name, so the
        // template's title font resolves to this file.
        File(checkoutDir(), "stubs/template-server/files/fonts/DejaVuSerif.ttf").copyTo(font, true)
        fun EditorActivity.titleFont() = findViewById<ViewGroup>(R.id.mainLayout).children.filterIsInstance<CustomTextView>()
            .first().textView.typeface.let { shadowOf(it).fontDescription.familyName }
        val editor = openEditor(birthdayTemplate().path)
        // Robolectric's Typeface shadow records the font description, and its family name is the
        // font file's name. Waiting for it covers fonts that load after the editor opens. The
        // draft saved on back must reopen in the same font.
        waitFor { editor.titleFont() == font.name }
        editor.onBackPressedDispatcher.onBackPressed()
        mainLooper.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSaveDraft).performClick()
        val draft = File(app.getExternalFilesDir(null), "Draft").listFiles { f -> f.extension == "json" }!!.single()

        val reopened = openEditor(draft.path, from = "draft")
        waitFor { reopened.titleFont() == font.name }
    }

    @Test fun deletingAFinishedCardRemovesItFromMyWork() {
        runBlocking { assertTrue(saveAsImageAsync(designFile(), app, 100, false)) }
        val card = saved("png").single()
        // The cardType extra opens My Work on the completed tab. The list loads asynchronously, so
        // the test waits for its single item before opening the menu.
        val activity = myWork(Intent(app, MainActivity::class.java).putExtra("cardType", app.getString(R.string.completed)))
        val list = activity.list(R.id.recViewCompleted)
        waitFor { list.adapter!!.itemCount == 1 }
        list.tapMenuOfFirst()
        activity.sheetOption(R.id.optionDelete).performClick()
        confirmDelete()

        assertEquals(0, list.adapter!!.itemCount)
        // Deleting from the completed list must remove the image file itself, not just the row.
        assertFalse(card.exists())
    }
}

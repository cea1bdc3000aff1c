/*
 * Gathers app-wide extension and top-level helpers for views, images, files, dialogs, permissions,
 * screen navigation and analytics. Export starts in saveAsImageAsync, saveAsJPEGImageAsync or
 * saveAsPDFAsync. Each decodes a source file on the IO dispatcher and then branches on API level
 * into the MediaStore writers or the legacy file writers. Those writers share getPublicDirectory
 * and generateFileName, so app-folder copies land in one Downloads subfolder, which
 * getAllImagesFromFolder lists back. The save dialog reports tab positions that line up with those
 * savers' format and quality choices, and updateButtonVisibility decides whether a user sees Save
 * or the pro buttons. Many functions have a @JvmName twin that takes the receiver as its first
 * argument, for callers written in Java.
 */
package com.drabelix.maker.invitationscardmaker.utils

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.Fragment
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.pdf.PdfDocument
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.print.PrintHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.ktx.analytics as ktxAnalytics
import com.google.firebase.ktx.Firebase as KtxFirebase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.drabelix.maker.invitationscardmaker.R
import com.drabelix.maker.invitationscardmaker.databinding.CustomLoadingDialogBinding
import com.drabelix.maker.invitationscardmaker.databinding.DialogResetDesignBinding
import com.drabelix.maker.invitationscardmaker.databinding.DialogSaveCreationBinding
import com.drabelix.maker.invitationscardmaker.databinding.DialogeDeleteBinding
import com.drabelix.maker.invitationscardmaker.downloader.InvitationCategory
import com.drabelix.maker.invitationscardmaker.ui.pros.PremiumActivityEight
import com.drabelix.maker.invitationscardmaker.ui.pros.PremiumActivityEleven
import com.drabelix.maker.invitationscardmaker.ui.pros.PremiumActivityFourteen
import com.drabelix.maker.invitationscardmaker.ui.pros.PremiumActivitySeventeen
import com.drabelix.maker.invitationscardmaker.ui.pros.PremiumActivitySixteen
import com.drabelix.maker.invitationscardmaker.ui.pros.PremiumActivityThirteen
import com.drabelix.maker.invitationscardmaker.ui.pros.PremiumActivityTwelve
import com.drabelix.maker.invitationscardmaker.ui.pros.PremiumFifteenActivity
import com.permissionx.guolindev.PermissionX
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Logs toString() of any value at debug level under the given tag, null included; the static twin
 * below offers the same call to Java with the value as an argument.
 */
fun Any?.debug(tag: String = "find") { Log.d(tag, this.toString()) }
@JvmName("debugStatic") fun debug(message: Any?, tag: String = "find") = message.debug(tag)
/**
 * The tag is the runtime class's simple name, so 42.log() logs under Integer, while a null
 * receiver uses the fixed fallback tag and logs the text null.
 */
fun Any?.log() { Log.d((this?.javaClass)?.simpleName ?: "LOGFUN", this.toString()) }
@JvmName("logStatic") fun log(value: Any?) = value.log()


/** Gone the view **/
fun View.beGone() {
    this.visibility = View.GONE
}
@JvmName("beGoneStatic") fun beGone(view: View) = view.beGone()

/** Visible the view **/
fun View.beVisible() {
    this.visibility = View.VISIBLE
}
@JvmName("beVisibleStatic") fun beVisible(view: View) = view.beVisible()

/** Invisible the view **/
fun View.beInVisible() {
    this.visibility = View.INVISIBLE
}

/** Return the visibility boolean of the view*/
fun View.isVisible(): Boolean {
    return this.visibility == View.VISIBLE
}
/**
 * Shows the progress bar, then loads the receiver string as a Glide model into targetImag, decoded
 * at 300 by 300 pixels with source and result cached on disk; the bar is hidden on success and on
 * failure alike.
 */
fun String.smoothLoadingImageWithProgressBar(progressBar: ProgressBar, targetImag: ImageView) {
    progressBar.visibility = View.VISIBLE
    Glide.with(targetImag.context)
        .load(this)
        .diskCacheStrategy(DiskCacheStrategy.ALL) // Cache the image
        .skipMemoryCache(false) // Utilize memory caching
        .override(300, 300)
        .placeholder(R.drawable.template_placeholder) // Placeholder resource
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                progressBar.visibility = View.GONE
                return false // Return false to allow error placeholder to be displayed
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                progressBar.visibility = View.GONE
                // Returning false lets Glide go on and place the resource into the target itself.
                return false
            }
        })
        .into(targetImag)
}

/**
 * Loads path into this image view with corners rounded by 12dp in pixels, tied to mActivity's
 * lifecycle. On success callback receives the drawable and a null error; on failure it receives
 * null and the GlideException.
 */
fun ImageView.loadThumbnail(mActivity: Activity, path: String, callback: LoadCallback<Drawable>?) {
    // Calculate 12dp in pixels, rounded to an integer
    val radius = (12f * context.resources.displayMetrics.density).toInt()
    // Example: at density 2.75 the radius is 33 pixels, since toInt truncates 33.0. Passing the
    // activity rather than the view's context means Glide clears the request when that activity is
    // destroyed.
    Glide.with(mActivity)
        .load(path)
        .apply(RequestOptions.bitmapTransform(RoundedCorners(radius)))
        .dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.ALL) // Enable caching
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // The callback runs before Glide applies any error handling of its own, because
                // false is returned below.
                callback?.onLoaded(null, e)
                e?.logRootCauses("ImageView:loadThumbnail")
                Log.e("ImageView:loadThumbnail", "failed: ${e?.localizedMessage}")
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                callback?.onLoaded(resource, null)
                invalidate()
                Log.e("ImageView:loadThumbnail", "success")
                return false
            }
        })
        .into(this)

    // Visibility is set as soon as the request is queued, not when it completes, so the view is
    // shown with empty or earlier content until the load ends.
    visibility = View.VISIBLE
}
@JvmName("loadThumbnailStatic") fun loadThumbnail(imageView: ImageView, mActivity: Activity, path: String, callback: LoadCallback<Drawable>?) = imageView.loadThumbnail(mActivity, path, callback)
/**
 * Same callback flow as loadThumbnail, but without rounded corners or an explicit disk cache
 * strategy, so Glide's default caching applies; its log lines reuse the loadThumbnail tag.
 */
fun ImageView.loadThumbnailRsvp(mActivity: Activity, path: String, callback: LoadCallback<Drawable>?) {
    Glide.with(mActivity)
        .load(path)
        .dontAnimate()
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                callback?.onLoaded(null, e)
                e?.logRootCauses("ImageView:loadThumbnail")
                Log.e("ImageView:loadThumbnail", "failed: ${e?.localizedMessage}")
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                callback?.onLoaded(resource, null)
                invalidate()
                Log.e("ImageView:loadThumbnail", "success")
                return false
            }
        })
        .into(this)

    visibility = View.VISIBLE
}

/**
 * Writes the markup from generateSVG as fileName.svg into the folder from getPublicDirectory,
 * replacing any file of that name. Returns true only when the write finishes; an IOException is
 * logged and gives false.
 */
fun View.saveAsSVG(fileName: String): Boolean {
    val svgData = generateSVG()
    var isSaved = false

    try {
        val file = File(getPublicDirectory(), "$fileName.svg") // Use public directory
        val fos = FileOutputStream(file)
        fos.write(svgData.toByteArray())
        fos.close()
        isSaved = true
    } catch (e: IOException) {
        e.printStackTrace()
        Log.d("SAVEWORK", e.localizedMessage.toString())
    }

    return isSaved
}
/**
 * The markup takes the view's current pixel width and height and adds a full-size white rectangle
 * as its background.
 */
private fun View.generateSVG(): String {
    val width = this.width
    val height = this.height
    val svgBuilder = StringBuilder()

    svgBuilder.append("<svg width=\"$width\" height=\"$height\" xmlns=\"http://www.w3.org/2000/svg\">")
        .append("\n<rect width=\"100%\" height=\"100%\" fill=\"white\" />")

    // Draw the view content onto the canvas
    val canvas = Canvas()
    draw(canvas)

    svgBuilder.append("\n</svg>")
    return svgBuilder.toString()
}
/**
 * Renders the view with drawToBitmap, which requires the view to be laid out, and writes it as
 * fileName.png into the app-specific external Pictures directory. The callback runs once,
 * synchronously, with the absolute path or with null.
 */
fun View.saveAsTempImage(
    fileName: String = "image",
    quality: Int = 100,
    callback: (String?) -> Unit
) {
    val bitmap = this.drawToBitmap()
    // getExternalFilesDir returns null when shared storage is unavailable, which leads to the null
    // callback at the end.
    val directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

    if (directory != null) {
        try {
            // With the default name, every call writes to the same image.png and replaces the
            // previous one. PNG is lossless, so quality has no effect on the output.
            val filePath = File(directory, "$fileName.png")
            val fos = FileOutputStream(filePath)
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, fos)
            fos.flush()
            fos.close()
            callback(filePath.absolutePath) // Return the file path
        } catch (e: IOException) {
            e.printStackTrace()
            callback(null) // Return null on failure
        }
    } else {
        callback(null) // Return null if directory is not found
    }
}
//Save files
suspend fun saveAsImageAsync(file: File, context: Context, quality: Int = 100, isExport: Boolean = false): Boolean {
    // Decoding and writing run on Dispatchers.IO, so callers may suspend from the main thread. A
    // file that BitmapFactory cannot decode gives false. Any exception the writers let through,
    // not just IOException, is printed and turned into false.
    return withContext(Dispatchers.IO) {
        return@withContext try {
            val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return@withContext false
            // This string is passed to the writers, where it selects the PNG compressor, the
            // image/png MIME type and the .png extension.
            val format = "png"

            // Handle saving for API >= 29 and < 29
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From API 29 the export into Downloads goes through MediaStore; below that level,
                // files are written directly by path.
                saveImageUsingMediaStore(context, bitmap, format, quality, isExport)
            } else {
                saveImageToLegacyDownloads(bitmap, format, quality, isExport)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
/**
 * Same flow as saveAsImageAsync, but the jpeg format string makes every writer use the JPEG
 * compressor with quality, the image/jpeg MIME type and a .jpeg extension.
 */
suspend fun saveAsJPEGImageAsync(file: File, context: Context, quality: Int = 100, isExport: Boolean = false): Boolean {
    return withContext(Dispatchers.IO) {
        return@withContext try {
            val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return@withContext false
            val format = "jpeg"

            // Handle saving for API >= 29 and < 29
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveImageUsingMediaStore(context, bitmap, format, quality, isExport)
            } else {
                saveImageToLegacyDownloads(bitmap, format, quality, isExport)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}

/**
 * Scales the decoded bitmap by a factor chosen from quality and wraps it in a one-page PDF.
 * Quality 0, 1 and 2 line up with the low, medium and high tab positions of
 * showDownloadFormatDialog.
 */
suspend fun saveAsPDFAsync(file: File, context: Context, quality: Int = 2, isExport: Boolean = false): Boolean {
    return withContext(Dispatchers.IO) {
        return@withContext try {
            val originalBitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return@withContext false

            // Every value other than 0 and 1 keeps full size. Example: a 2000 by 1000 bitmap
            // becomes 600 by 300 at quality 0 and 1200 by 600 at quality 1.
            val compressionFactor = when (quality) {
                0 -> 0.3f
                1 -> 0.6f
                2 -> 1.0f
                else -> 1.0f
            }

            // The last argument turns on filtering for the downscale. At factor 1.0 the requested
            // size equals the source size, and createScaledBitmap may then return the source
            // bitmap itself.
            val compressedBitmap = Bitmap.createScaledBitmap(
                originalBitmap,
                (originalBitmap.width * compressionFactor).toInt(),
                (originalBitmap.height * compressionFactor).toInt(),
                true
            )

            // Handle saving for API >= 29 and < 29
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                savePdfUsingMediaStore(context, compressedBitmap, isExport)
            } else {
                savePdfToLegacyDownloads(compressedBitmap, isExport)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}

// Save functions for API >= 29
@RequiresApi(Build.VERSION_CODES.Q)
private fun saveImageUsingMediaStore(
    context: Context,
    bitmap: Bitmap,
    format: String,
    quality: Int,
    isExport: Boolean
): Boolean {
    // With isExport, the bitmap is written into the app folder through saveImageToAppFolder, whose
    // result is ignored, and also into a new Downloads row through the resolver. The return value
    // is true only when that row was inserted and its stream opened. Without isExport, only the
    // app-folder copy is made, and its result is returned.
    return if (isExport) {
        val resolver = context.contentResolver
        val contentValues = ContentValues().apply {
            // The name is image_ followed by the timestamp and then the format as extension;
            // RELATIVE_PATH puts the row in the Downloads root.
            put(MediaStore.Downloads.DISPLAY_NAME, "${generateFileName()}.$format")
            put(MediaStore.Downloads.MIME_TYPE, "image/$format")
            put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
        }

        // insert returns null when the provider rejects the row, which leads to the false at the
        // end.
        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
        saveImageToAppFolder(bitmap, format, quality)
        uri?.let {
            // use closes the stream even if compress throws. When openOutputStream returns null,
            // the let yields null and the elvis gives false.
            resolver.openOutputStream(it)?.use { outputStream ->
                bitmap.compress(
                    if (format == "png") Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG,
                    quality,
                    outputStream
                )
                outputStream.flush()
                return@let true
            }
        } ?: false
    } else {
        saveImageToAppFolder(bitmap, format, quality)
    }
}

/**
 * PDF counterpart of saveImageUsingMediaStore. With isExport, the page goes only into a new
 * Downloads row with the application/pdf MIME type, and the result is createPdfFromBitmap's.
 * Without it, the page goes into the app folder through savePdfToAppFolder.
 */
@RequiresApi(Build.VERSION_CODES.Q)
private fun savePdfUsingMediaStore(context: Context, bitmap: Bitmap, isExport: Boolean): Boolean {
    return if (isExport) {
        val resolver = context.contentResolver
        val contentValues = ContentValues().apply {
            put(MediaStore.Downloads.DISPLAY_NAME, "${generateFileName()}.pdf")
            put(MediaStore.Downloads.MIME_TYPE, "application/pdf")
            put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
        }

        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
        uri?.let {
            // use closes the resolver stream after createPdfFromBitmap has written the whole
            // document into it.
            resolver.openOutputStream(it)?.use { outputStream ->
                return@let createPdfFromBitmap(bitmap, outputStream, isExport)
            }
        } ?: false
    } else {
        savePdfToAppFolder(bitmap)
    }
}

// Save to the app's folder in public Downloads for PNG/JPEG
private fun saveImageToAppFolder(bitmap: Bitmap, format: String, quality: Int): Boolean {
    // Writes into the subfolder from getPublicDirectory under a fresh timestamped name. Names
    // resolve only to the second, so a second save within the same second reuses the path and
    // replaces the earlier file. Any exception, such as a refused write, is printed and gives
    // false.
    return try {
        val publicDir = getPublicDirectory()
        val file = File(publicDir, "${generateFileName()}.$format")
        FileOutputStream(file).use { fos ->
            bitmap.compress(if (format == "png") Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, quality, fos)
            fos.flush()
            true
        }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

// Save to the app's folder in public Downloads for PDF
private fun savePdfToAppFolder(bitmap: Bitmap): Boolean {
    // Same pattern as saveImageToAppFolder but produces a .pdf through createPdfFromBitmap; use
    // closes the file stream once the document is written.
    return try {
        val publicDir = getPublicDirectory()
        val file = File(publicDir, "${generateFileName()}.pdf")
        FileOutputStream(file).use { fos ->
            createPdfFromBitmap(bitmap, fos, false)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

// Save functions for API < 29 (For Images)
private fun saveImageToLegacyDownloads(bitmap: Bitmap, format: String, quality: Int, isExport: Boolean): Boolean {
    // Export targets the Downloads root, and other saves the app subfolder. On these API levels,
    // writing needs WRITE_EXTERNAL_STORAGE, which hasStoragePermission checks and
    // requestStoragePermission asks for.
    val directory = if (isExport) {
        // Save to public directory for export
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
    } else {
        // Save to the app's folder for non-export use
        getPublicDirectory()
    }

    // The mkdirs result is not checked; a directory that still cannot be created shows up as an
    // exception when the file is opened.
    if (!directory.exists()) {
        directory.mkdirs()
    }

    val file = File(directory, "${generateFileName()}.$format")
    return try {
        // The bitmap is also stored through saveImageToAppFolder before the write below, and that
        // call's result is unused, so the return value reflects only the write into directory.
        // Only IOException is caught here; other exceptions reach the catch in the async savers.
        saveImageToAppFolder(bitmap, format, quality)
        FileOutputStream(file).use { fos ->
            bitmap.compress(
                if (format == "png") Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG,
                quality,
                fos
            )
            fos.flush()
            true
        }
    } catch (e: IOException) {
        e.printStackTrace()
        false
    }
}

// Save functions for API < 29 (For PDFs)
private fun savePdfToLegacyDownloads(bitmap: Bitmap, isExport: Boolean): Boolean {
    // PDF counterpart of saveImageToLegacyDownloads with the same choice of directory; here the
    // bitmap is written once, into that directory.
    val directory = if (isExport) {
        // Save to public directory for export
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
    } else {
        // Save to the app's folder for non-export use
        getPublicDirectory()
    }

    if (!directory.exists()) {
        directory.mkdirs()
    }

    val file = File(directory, "${generateFileName()}.pdf")
    return try {
        FileOutputStream(file).use { fos ->
            createPdfFromBitmap(bitmap, fos, isExport)
        }
    } catch (e: IOException) {
        e.printStackTrace()
        false
    }
}

/**
 * Makes one page sized to the bitmap's pixel width and height, with page number 1, and draws the
 * bitmap at the origin. It then streams the document into outputStream, which it does not close;
 * closing stays with the caller.
 */
private fun createPdfFromBitmap(bitmap: Bitmap, outputStream: OutputStream, isExport: Boolean): Boolean {
    val pdfDocument = PdfDocument()

    try {
        val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create()
        val page = pdfDocument.startPage(pageInfo)

        page.canvas.drawBitmap(bitmap, 0f, 0f, null)
        pdfDocument.finishPage(page)

        pdfDocument.writeTo(outputStream)

        pdfDocument.close()
        return true
    } catch (e: IOException) {
        e.printStackTrace()
        return false
    } finally {
        // The finally block closes the document on the failure path too, so its resources are
        // released whichever way the try ends.
        pdfDocument.close()
    }
}

// Function to check storage permission

fun hasStoragePermission(context: Context): Boolean {
    // For API >= 29, scoped storage is enabled, and no explicit permissions are required
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        true
    } else {
        // For API < 29, check if WRITE_EXTERNAL_STORAGE permission is granted
        context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }
}

// Returns the public Downloads directory
fun getPublicDownloadsDirectory(): File {
    // Public Downloads directory accessible across different apps
    val downloadsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

    // Ensure the directory exists, if not create it
    if (!downloadsDirectory.exists()) {
        downloadsDirectory.mkdirs()  // Create the directory if it doesn't exist
    }

    // Unlike getPublicDirectory, this returns the Downloads root itself, and it returns it even if
    // mkdirs failed.
    return downloadsDirectory
}





/**observes LiveData only once*/
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: Observer<T>) {
    // The wrapper passes on the first value and then detaches itself, so observer sees exactly one
    // change. A value the LiveData already holds is delivered once owner is at least started. If
    // owner is destroyed first, LiveData drops the wrapper without calling it.
    val wrappedObserver = object : Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            removeObserver(this)
        }
    }
    this.observe(owner, wrappedObserver)
}

/**
 * Draws the view at its current size into a new ARGB_8888 bitmap. A view that has not been
 * measured has width or height 0, and createBitmap then throws IllegalArgumentException.
 */
fun View.convertToBitmap(): Bitmap {
    val bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    this.draw(canvas)
    return bitmap
}
// Lists the image files in the public directory
suspend fun getAllImagesFromFolder(): List<File> {
    // Runs on Dispatchers.IO and returns an empty list when the folder is missing or listFiles
    // returns null, as it does for an unreadable directory. Only image extensions pass, so PDFs
    // and SVGs saved into the same folder are left out; the order is whatever listFiles gives.
    return withContext(Dispatchers.IO) {
        val directory = getPublicDirectory()
        val imageFiles = mutableListOf<File>()
        if (directory.exists() && directory.isDirectory) {
            directory.listFiles()?.forEach { file ->
                if (file.isFile && isImageFile(file)) {
                    imageFiles.add(file)
                }
            }
        }
        imageFiles
    }
}

// Helper function to validate image files
fun isImageFile(file: File): Boolean {
    // Matching ignores case, so Card.PNG counts, while photo.webp does not.
    val extension = file.extension.lowercase()
    return extension == "jpg" || extension == "jpeg" || extension == "png" || extension == "gif" || extension == "bmp"
}
/**
 * Captures mainView and backgroundView as bitmaps and writes them, together with jsonData, as
 * three files that share one timestamp under the Draft folder of app-specific external storage.
 * Returns true only if all three writes finish; saveAsDraft below runs the same steps.
 */
fun saveAsDraftBak(context: Context, mainView: View, backgroundView: View, jsonData: String): Boolean {
    // Get current date and time for the filenames
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())

    // Create filenames for the main view image, JSON data, and background image
    val imageFileName = "Draft_$timeStamp.jpg"
    val jsonFileName = "Draft_$timeStamp.json"
    val backgroundFileName = "Draft_$timeStamp.png"  // Background as PNG by default

    // Create a bitmap from the main view
    val mainBitmap = Bitmap.createBitmap(mainView.width, mainView.height, Bitmap.Config.ARGB_8888)
    // Both views must already have a non-zero size. Otherwise createBitmap throws before anything
    // is written, and that exception is not caught here.
    val mainCanvas = Canvas(mainBitmap)
    mainView.draw(mainCanvas)

    // Create a bitmap from the background view
    val backgroundBitmap = Bitmap.createBitmap(backgroundView.width, backgroundView.height, Bitmap.Config.ARGB_8888)
    val backgroundCanvas = Canvas(backgroundBitmap)
    backgroundView.draw(backgroundCanvas)

    // Create directory for saving if it doesn't exist
    val directory = File(context.getExternalFilesDir(null), "Draft")
    if (!directory.exists()) {
        directory.mkdirs()
    }

    // Define files for the main image, JSON data, and background image
    val mainImageFile = File(directory, imageFileName)
    val jsonFile = File(directory, jsonFileName)
    val backgroundImageFile = File(directory, backgroundFileName)

    var isSaved = false

    // An IOException partway through leaves the files already written on disk; the result is
    // false, and nothing is removed.
    try {
        // Save main image bitmap (add PNG compression for backup)
        val fosMain = FileOutputStream(mainImageFile)
        mainBitmap.compress(Bitmap.CompressFormat.PNG, 100, fosMain)  // Save as PNG
        fosMain.flush()
        fosMain.close()

        // Save JSON data as a file
        val fosJson = FileOutputStream(jsonFile)
        // toByteArray encodes jsonData as UTF-8.
        fosJson.write(jsonData.toByteArray())
        fosJson.close()

        // Save background image
        val fosBackground = FileOutputStream(backgroundImageFile)
        backgroundBitmap.compress(Bitmap.CompressFormat.PNG, 100, fosBackground)  // Save as PNG
        fosBackground.flush()
        fosBackground.close()

        Log.d("SAVEWORK", "Main image saved successfully: ${mainImageFile.absolutePath}")
        Log.d("SAVEWORK", "JSON saved successfully: ${jsonFile.absolutePath}")
        Log.d("SAVEWORK", "Background image saved successfully: ${backgroundImageFile.absolutePath}")

        isSaved = true
    } catch (e: IOException) {
        e.printStackTrace()
        Log.e("SAVEWORK", "Error saving: ${e.localizedMessage}")
        isSaved = false
    }

    return isSaved
}

/**
 * Writes the same three-file draft as saveAsDraftBak: the main view, the background view and
 * jsonData, each named Draft_ plus a yyyyMMdd_HHmmss timestamp. Two calls within one second build
 * the same names, and the later call replaces the earlier files.
 */
fun saveAsDraft(context: Context, mainView: View, backgroundView: View, jsonData: String): Boolean {
    // Get current date and time for the filenames
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())

    // Create filenames for the main view image, JSON data, and background image
    val imageFileName = "Draft_$timeStamp.jpg"
    val jsonFileName = "Draft_$timeStamp.json"
    val backgroundFileName = "Draft_$timeStamp.png"

    // Create a bitmap from the main view
    val mainBitmap = Bitmap.createBitmap(mainView.width, mainView.height, Bitmap.Config.ARGB_8888)
    val mainCanvas = Canvas(mainBitmap)
    mainView.draw(mainCanvas)

    // Create a bitmap from the background view
    val backgroundBitmap = Bitmap.createBitmap(backgroundView.width, backgroundView.height, Bitmap.Config.ARGB_8888)
    val backgroundCanvas = Canvas(backgroundBitmap)
    backgroundView.draw(backgroundCanvas)

    // Create directory for saving if it doesn't exist
    val directory = File(context.getExternalFilesDir(null), "Draft")
    if (!directory.exists()) {
        directory.mkdirs()
    }

    // Define files for the main image, JSON data, and background image
    val mainImageFile = File(directory, imageFileName)
    val jsonFile = File(directory, jsonFileName)
    val backgroundImageFile = File(directory, backgroundFileName)

    var isSaved = false

    try {
        // Save main image bitmap
        val fosMain = FileOutputStream(mainImageFile)
        mainBitmap.compress(Bitmap.CompressFormat.PNG, 100, fosMain)
        fosMain.flush()
        fosMain.close()

        // Save JSON data as a file
        val fosJson = FileOutputStream(jsonFile)
        fosJson.write(jsonData.toByteArray())
        fosJson.close()

        // Save background image
        val fosBackground = FileOutputStream(backgroundImageFile)
        backgroundBitmap.compress(Bitmap.CompressFormat.PNG, 100, fosBackground)
        fosBackground.flush()
        fosBackground.close()

        Log.d("SAVEWORK", "Main image saved successfully: ${mainImageFile.absolutePath}")
        Log.d("SAVEWORK", "JSON saved successfully: ${jsonFile.absolutePath}")
        Log.d("SAVEWORK", "Background image saved successfully: ${backgroundImageFile.absolutePath}")

        isSaved = true
    } catch (e: IOException) {
        e.printStackTrace()
        Log.e("SAVEWORK", "Error saving: ${e.localizedMessage}")
        isSaved = false
    }

    return isSaved
}

/**
 * Forces a measure at EXACTLY the current width and height, then a layout at the origin, before
 * drawing. This positions the children for that size even if no layout pass has run since the size
 * changed; layout also sets the view's own left and top to 0.
 */
fun View.viewToBitmap(): Bitmap {
    this.measure(
        View.MeasureSpec.makeMeasureSpec(this.width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(this.height, View.MeasureSpec.EXACTLY)
    )

    this.layout(0, 0, this.measuredWidth, this.measuredHeight)

    val returnedBitmap =
        Bitmap.createBitmap(this.measuredWidth, this.measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(returnedBitmap)
    this.draw(canvas)

    return returnedBitmap
}

// Helper function to generate a file name based on current date-time

private fun generateFileName(): String {
    // Produces image_ followed by yyyyMMdd_HHmmss, so names are unique only per second.
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
    return "image_$timeStamp"
}
private fun getPublicDirectory(): File {
    // App-folder saves, the SVG export and getAllImagesFromFolder all use this Downloads
    // subfolder. mkdirs is attempted on every call, and its result is ignored.
    val publicDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Invitation Maker")
    if (!publicDir.exists()) {
        publicDir.mkdirs()  // Create directory if it doesn't exist
    }
    return publicDir
}
/**
 * Inflates the custom toast layout and sets its icon from type: 1 gives the success icon, and 2,
 * the default, gives the info icon. The toast shows for the short duration, centred horizontally
 * at the bottom and raised 200 pixels.
 */
fun Context.showToast(msg: String, type: Int = 2) {
    val toastView = LayoutInflater.from(this).inflate(R.layout.custom_toast, null)
    val toastText = toastView.findViewById<TextView>(R.id.toast_text)
    val toastIcon = toastView.findViewById<ImageView>(R.id.toast_icon)

    toastText.text = msg
    when (type) {
        1 -> {
            toastIcon.setImageResource(R.drawable.ic_success) // Success icon
        }

        2 -> {
            toastIcon.setImageResource(R.drawable.ic_info) // Info icon
        }
    }

    // Other types keep the layout's default icon

    val toast = Toast(this)
    toast.duration = Toast.LENGTH_SHORT
    toast.view = toastView
    toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 200) // Adjust position as desired
    toast.show()
}
@JvmName("showToastStatic") fun showToast(context: Context, msg: String, type: Int = 2) = context.showToast(msg, type)
/**
 * Runs function once, on the next global layout, and unregisters before calling it, so layout
 * changes made by function do not call it again. If the tree observer is no longer alive, function
 * is never called.
 */
fun View.addViewObserver(function: () -> Unit) {
    if (this.viewTreeObserver.isAlive) {
        this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                this@addViewObserver.viewTreeObserver.removeOnGlobalLayoutListener(this)
                function.invoke()
            }
        })
    }
}

// Function for delayed display
fun withDelay(delayInMillis: Long = 500L, task: () -> Unit) {
    // The handler is bound to the main looper, so task runs on the UI thread after delayInMillis
    // even when posted from another thread. Nothing here cancels it, so it still runs if the
    // screen has closed in the meantime.
    Handler(Looper.getMainLooper()).postDelayed({
        task.invoke()
    }, delayInMillis)
}

/**
 * lastClickTime lives in the listener object, so each view that calls this gets its own window,
 * measured from the time action returns. Example with 1200 ms: clicks at 5000 and 6300 run, while
 * one at 5800 is dropped because 800 is under 1200.
 */
fun View.safeClickListener(debounceTime: Long = 1200L, action: () -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return

            action()

            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}
/**
 * Shows a cancelable dialog built from DialogResetDesignBinding, full width and wrapping its
 * height over a transparent window. The confirm button dismisses the dialog before calling
 * onConfirm; dismissing or cancelling never calls it.
 */
fun AppCompatActivity.showResetDesignDialog(onConfirm: () -> Unit) {
    val binding = DialogResetDesignBinding.inflate(layoutInflater)

    val dialog = Dialog(this).apply {
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setCancelable(true)
    }

    // Handle Clicks
    binding.btnOkay.setOnClickListener {
        dialog.dismiss()
        onConfirm()
    }

    binding.btnDismiss.setOnClickListener {
        dialog.dismiss()
    }

    dialog.show()
}
/**
 * Does nothing once the activity is finishing or destroyed; otherwise it starts destination with
 * the slide_in and slide_out transition.
 */
fun Activity.startNewActivity(destination: Class<out Activity>) {
    if (!isFinishing && !isDestroyed) {
        val intent = Intent(this, destination)
        val options = ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_in, R.anim.slide_out)
        ActivityCompat.startActivity(this, intent, options.toBundle())
    }
}
@JvmName("startNewActivityStatic") fun startNewActivity(activity: Activity, destination: Class<out Activity>) = activity.startNewActivity(destination)
/**
 * The reified T lets callers name the target as a type, and extrasBuilder runs on the new intent
 * before launch. Unlike startNewActivity, there is no check for a finishing activity.
 */
inline fun <reified T : Activity> Context.startActivityWithExtras(
    crossinline extrasBuilder: Intent.() -> Unit = {}
) {
    val intent = Intent(this, T::class.java).apply {
        extrasBuilder()
    }
    val options = ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_in, R.anim.slide_out)
    ActivityCompat.startActivity(this, intent, options.toBundle())
}
fun View.getBitmap(): Bitmap {
    return this.drawToBitmap()
}
/**
 * PNG is lossless, so quality 100 changes nothing. Base64.DEFAULT wraps output lines, and
 * baseStringToBitmap decodes with the same flag.
 */
fun Bitmap.toBase64(): String {
    val stream =ByteArrayOutputStream()
    this.compress(Bitmap.CompressFormat.PNG, 100, stream)
    return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
}
/**
 * Base64.decode throws IllegalArgumentException on malformed input, and decodeStream returns null
 * for bytes that are not an image.
 */
fun String.baseStringToBitmap(): Bitmap{

    val decodeString = Base64.decode(this, Base64.DEFAULT)
    return BitmapFactory.decodeStream(ByteArrayInputStream(decodeString))
}
// Extension function to get a drawable by name
fun Context.getDrawableByName(name: String): Drawable? {
    // getIdentifier returns 0 for an unknown name, and that maps to a null result.
    val resourceId = this.resources.getIdentifier(name, "drawable", this.packageName)
    return if (resourceId != 0) {
        ContextCompat.getDrawable(this, resourceId)
    } else {
        null
    }
}

/**
 * Returns true when the active network has a Wi-Fi, cellular, Ethernet or Bluetooth transport.
 * Only the transport is read, not whether the network has validated internet access. A missing
 * service, no active network or missing capabilities all give false.
 */
fun Activity.isNetworkAvailable(): Boolean {
    // Get the connectivity manager
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false

    return try {
        // Check the active network capabilities
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)

    } catch (e: Exception) {
        e.printStackTrace() // Log the exception for debugging
        false
    }
}
@JvmName("isNetworkAvailableStatic") fun isNetworkAvailable(activity: Activity) = activity.isNetworkAvailable()


/**
 * Builds, but does not show, a non-cancelable loading dialog with no title and a transparent
 * window. The message and the logo, loaded through Glide, are set once here; showDialog then
 * displays it.
 */
fun Context.createCustomDialog(message: String): Dialog {
    // Initialize the dialog
    val dialog = Dialog(this).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
    }

    val binding = CustomLoadingDialogBinding.inflate(LayoutInflater.from(this))
    dialog.setContentView(binding.root)
    dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    Glide.with(this).load(R.drawable.icon).into(binding.logo)
    binding.tvMessage.text = message

    return dialog
}

/**
 * Shows the dialog only if it is not already showing, so repeated calls do not stack it. The
 * message is replaced only when the decor view's tag holds a CustomLoadingDialogBinding; otherwise
 * the text set when the dialog was built stays.
 */
fun Dialog.showDialog(newMessage: String = "Loading") {
    val binding = window?.decorView?.tag as? CustomLoadingDialogBinding
    binding?.tvMessage?.text = newMessage
    if (!isShowing) show()
}
@JvmName("showDialogStatic") fun showDialog(dialog: Dialog, newMessage: String = "Loading") = dialog.showDialog(newMessage)

/**
 * Rotates from 0 to 180 degrees about the view's centre, since both pivots are 0.5 relative to the
 * view, at constant speed over duration. The animation is assigned to the view's animation
 * property.
 */
fun View.loopRotate(duration: Long = 1000L) {
    val rotateAnimation = RotateAnimation(
        0f, 180f, Animation.RELATIVE_TO_SELF,
        0.5f, Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        this.duration = duration
        this.interpolator = LinearInterpolator()
    }
    this.animation = rotateAnimation
}
/**
 * Dismisses only while the dialog is showing, so calling this on a closed dialog does nothing.
 */
fun Dialog.dismissDialog() {
    if (isShowing) dismiss()
}
@JvmName("dismissDialogStatic") fun dismissDialog(dialog: Dialog) = dialog.dismissDialog()



/**
 * Regex.matches requires the whole string to match, not a substring. The email is tested first, so
 * a bad email returns false without the password being tested.
 */
fun validateCredentials(email: String, password: String): Boolean {
    val emailRegex = Regex("[a-zA-Z0-9._-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}")
    // Password rule: at least eight characters from letters, digits and @$!%*?&, with at least one
    // lower-case letter, one upper-case letter, one digit and one of those symbols. Example:
    // Abcdef1! passes, Abcdef1# fails on the #, and abcdef1! fails for lack of an upper-case
    // letter.
    val passwordRegex = Regex("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[@\$!%*?&])[A-Za-z\\d@\$!%*?&]{8,}\$")

    return when {
        !emailRegex.matches(email) -> false
        !passwordRegex.matches(password) -> false
        else -> true
    }
}

/**
 * Same email rule as validateCredentials; the with block only makes the string the receiver.
 */
fun validateEmail(email: String): Boolean = with(email) {
    val regex = Regex("[a-zA-Z0-9._-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}")
    return regex.matches(this)
}

/**
 * Same password rule as validateCredentials.
 */
fun validatePassword(password: String): Boolean = with(password) {
    val regex = Regex("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[@\$!%*?&])[A-Za-z\\d@\$!%*?&]{8,}\$")
    return regex.matches(this)
}

// Function to copy data to clipboard
fun Context.copyToClipboard(text: CharSequence, label: String = "Copied Text") {
    // Replaces the primary clip with plain text under label, then confirms with a short toast that
    // uses the copied string resource.
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(label, text)
    clipboard.setPrimaryClip(clip)
    Toast.makeText(this, getString(R.string.copied), Toast.LENGTH_SHORT).show()
}

// Function to share event invite
fun shareEventInvite(context: Context, body: String): Unit = with(context) {
    // Opens a chooser of apps that accept plain text through ACTION_SEND, with body as the shared
    // text.
    val sendIntent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, body)
    }
    startActivity(Intent.createChooser(sendIntent, "Share with"))
}

/**
 * Parses url and opens it with ACTION_VIEW only if resolveActivity finds a handler; otherwise a
 * toast says no browser is available. Any exception, for example from startActivity, is printed.
 */
fun Activity.privacyPolicy(url: String) {
    try {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            showToast("No browser available")
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
@JvmName("privacyPolicyStatic") fun privacyPolicy(activity: Activity, url: String) = activity.privacyPolicy(url)

// Function to share app link
fun Activity.shareApp() {
    // Shares the app name as subject and a store link built from this package name; any exception
    // is swallowed without a log.
    try {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(
            Intent.EXTRA_SUBJECT, getString(R.string.app_name)
        )
        val shareMessage = ("\n               \nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=" +
                applicationContext.packageName + "                \n                ").trimIndent()
        intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        startActivity(Intent.createChooser(intent, "choose one"))
    } catch (e: Exception) {
    }
}
/**
 * yourDeveloperName goes into the URL unencoded, and any failure to start the intent is swallowed.
 */
fun Activity.viewMoreApps(yourDeveloperName: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(
            "https://play.google.com/store/apps/developer?id=$yourDeveloperName"
        )
        startActivity(intent)
    } catch (e: Exception) {
    }
}
/**
 * Turns file into a content URI through FileProvider with the fixed authority, which must match a
 * provider declared in the manifest. getUriForFile throws IllegalArgumentException for files
 * outside that provider's configured paths, and the MIME type is always image/png.
 */
fun Context.shareImage(file: File) {
    val uri = FileProvider.getUriForFile(this, "com.ss.invitation.card.maker.rsvp.provider", file)
    val share = Intent()
    share.action = Intent.ACTION_SEND
    share.putExtra(Intent.EXTRA_STREAM, uri)
    share.type = "image/png"
    this.startActivity(Intent.createChooser(share, "Share Invitation Card"))
}

/**
 * Decodes the whole file into memory and hands it to PrintHelper, which scales it to fit the page.
 * A file that cannot be decoded shows a toast, and exceptions are printed.
 */
fun Context.printImage(file: File) {
    try {
        // Decode the file to Bitmap
        val bitmap = BitmapFactory.decodeFile(file.absolutePath)

        if (bitmap != null) {
            val printHelper = PrintHelper(this).apply {
                scaleMode = PrintHelper.SCALE_MODE_FIT
            }
            printHelper.printBitmap("test print", bitmap)
        } else {
            Toast.makeText(this, "Failed to decode image file.", Toast.LENGTH_SHORT).show()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
/**
 * onDelete gets false both when the file is absent and when delete fails; it gets true only when
 * an existing file was removed.
 */
fun File.deleteFile(onDelete: (isDeleted:Boolean) -> Unit) {
    if (this.exists()) {
        onDelete(this.delete())
    } else
        onDelete(false)
}
/**
 * The spread combines the storage pair (or nothing above API 29) with POST_NOTIFICATIONS into one
 * request. Denied items get an explanation dialog, and permanently denied ones a dialog that leads
 * to settings.
 */
fun Context.requestNotificationAnStoragePermission(activity: FragmentActivity, click: ((Boolean) -> Unit)? = null) {
    // The callback receives true only if all the asked permissions are granted. As in
    // requestStoragePermission, the storage permissions are asked only up to API 29, the last level
    // at which the manifest declares both.
    PermissionX.init(activity)
        .permissions(
            *(if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) else emptyArray()),
            Manifest.permission.POST_NOTIFICATIONS
        )

        // Ask for permission with Explain
        .onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(deniedList, getString(R.string.permission_denied_msg), "Ok", "Cancel")
        }

        // Forward to settings
        .onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(deniedList, getString(R.string.permission_denied_msg), "Ok", "Cancel")
        }

        // Request permission and handle result
        .request { allGranted, _, _ ->
            if (allGranted) {
                click?.invoke(true)
            } else {
                click?.invoke(false)
            }
        }
}

/**
 * Above API 29, nothing is requested and click gets true at once. Up to API 29, it shows the same
 * explanation and settings dialogs as requestNotificationAnStoragePermission.
 */
fun Context.requestStoragePermission(activity: FragmentActivity, click: ((Boolean) -> Unit)? = null) {
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
        PermissionX.init(activity)
            .permissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

            // Ask for permission with Explain
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, getString(R.string.permission_denied_msg), "Ok", "Cancel")
            }

            // Forward to settings
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, getString(R.string.permission_denied_msg), "Ok", "Cancel")
            }

            // Request permission and handle result
            .request { allGranted, _, _ ->
                click?.invoke(allGranted)
            }
    } else click?.invoke(true)
}

/**
 * Returns without calling click when activity is finishing or destroyed, so in that case the
 * callback never arrives. Only the settings dialog is configured here; no explanation handler is
 * set.
 */
fun requestNotificationPermission(context: Context, activity: FragmentActivity, click: ((Boolean) -> Unit)? = null): Unit = with(context) {
    if (activity.isFinishing || activity.isDestroyed) return
    // Request permission and handle result
    PermissionX.init(activity)
        .permissions(
            Manifest.permission.POST_NOTIFICATIONS
        )
        // Forward to settings
        .onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(deniedList, getString(R.string.permission_denied_msg), "Ok", "Cancel")
        }

        // Request permission and handle result
        .request { allGranted, _, _ ->
            click?.invoke(allGranted)
        }
}
/**
 * Same as convertToBitmap, but first fills the canvas with fully transparent colour; the view must
 * have a non-zero size.
 */
fun loadBitmapFromView(v: View): Bitmap {
    val returnedBitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(returnedBitmap)
    canvas.drawColor(0x00000000)
    v.draw(canvas)
    return returnedBitmap
}
/**
 * When nothing has focus, a new View stands in, and its window token is null.
 */
fun Activity.hideKeyboard() {
    hideKeyboard(currentFocus ?: View(this))
}
/**
 * Uses the platform android.app.Fragment imported here, not the AndroidX one. Nothing happens when
 * the fragment has no view or no activity.
 */
fun Fragment.hideKeyboard() {
    view?.let { activity?.hideKeyboard(it) }
}

/**
 * hideSoftInputFromWindow works through the window token, so any view attached to the focused
 * window will do.
 */
fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Hide the keyboard if its open */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * Opens the store's web link for this package with ACTION_VIEW; a store app or a browser may
 * handle it, and the toast appears only when nothing can.
 */
fun rateUs(activity: Activity) {
    val uri = Uri.parse("https://play.google.com/store/apps/details?id=${activity.applicationContext.packageName}")
    val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
    try {
        activity.startActivity(myAppLinkToMarket)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(activity, " Unable to Find Market App", Toast.LENGTH_LONG).show()
    }
}
/**
 * Tries three ways to send feedback, in order. First an ACTION_SEND intent pinned to one mail app
 * package, then the same intent open to any app that handles message/rfc822, and last an
 * ACTION_SENDTO mailto intent. Each later attempt runs only when the one before throws
 * ActivityNotFoundException.
 */
fun sendEmail(activity: Activity) {
    // Get today's date
    val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

    // Get device information
    val deviceManufacturer = android.os.Build.MANUFACTURER.capitalize(Locale.ROOT) // Device manufacturer
    val deviceModel = android.os.Build.MODEL // Device model
    val androidVersion = android.os.Build.VERSION.RELEASE // Android version

    // Build the mail body
    val context = """
        Tell us which issues you are facing using Invitation Maker?

        ---------------------------
        Date: $date
        Device: $deviceManufacturer - $deviceModel
        Android Version: $androidVersion
    """.trimIndent()

    // The body, held in the variable named context, carries today's date, the device manufacturer
    // and model, and the OS release.
    val emailIntent = Intent(Intent.ACTION_SEND).apply {
        type = "message/rfc822" // MIME type for email
        putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example")) // Developer's email
        putExtra(Intent.EXTRA_SUBJECT, "Feedback Invitation Maker") // Subject
        putExtra(Intent.EXTRA_TEXT, context) // Body
    }

    try {
        // Try to open with Gmail
        emailIntent.setPackage("com.google.android.gm") // Gmail package name
        activity.startActivity(emailIntent)
    } catch (e: ActivityNotFoundException) {
        try {
            // If Gmail is not available, try any other email app
            emailIntent.setPackage(null) // Remove the package specification
            activity.startActivity(emailIntent)
        } catch (e: ActivityNotFoundException) {
            // Fallback using ACTION_SENDTO
            val emailIntent2 = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:feedback@mail.example") // This will open the user's default email app
                putExtra(Intent.EXTRA_SUBJECT, "Feedback Invitation Maker") // Subject
                putExtra(Intent.EXTRA_TEXT, context) // Body
            }

            try {
                activity.startActivity(emailIntent2)
            } catch (ex: ActivityNotFoundException) {
                // Handle if neither of the apps could handle the email intent
                Toast.makeText(activity, "No email app found.", Toast.LENGTH_SHORT).show()
            }
        }
    }
}

/**
 * Lower-cases only activityName, joins it to buttonName with an underscore, and turns every
 * character other than a letter, digit or underscore into an underscore. Example: HomeActivity and
 * btn Save! give homeactivity_btn_Save_. Nothing is sent when InvitationMakerApp.firebaseAnalytics
 * is null.
 */
fun logClickEvent(activityName: String, buttonName: String) {
    val eventName = "${activityName.lowercase()}_${buttonName}"
        .replace("[^A-Za-z0-9_]".toRegex(), "_")

    // Construct the Firebase event parameters
    val params = Bundle().apply {
        putString(FirebaseAnalytics.Param.ITEM_NAME, eventName)
    }

    // Log the event to Firebase
    eventName.debug("logClickEvent")
    InvitationMakerApp.firebaseAnalytics?.logEvent(eventName, params)
}
/**
 * Lets a Kotlin caller write activityName.logClickEvent(buttonName); the JvmName keeps its Java
 * name distinct from the top-level function.
 */
@JvmName("logClickEventExt") fun String.logClickEvent(buttonName: String) = logClickEvent(this, buttonName)

/**
 * Logs purchase_success with productId as both item id and item name, price kept as the given
 * string, and the screen name; exceptions are only logged.
 */
fun logPurchaseEvent(screenName:String,productId: String, price: String, currency: String) {
    try {
        val analytics = Firebase.analytics
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, productId)
            putString(FirebaseAnalytics.Param.ITEM_NAME, productId)
            putString(FirebaseAnalytics.Param.CURRENCY, currency)
            putString("price", price)
            putString("screen", screenName)
        }

        analytics.logEvent("purchase_success", bundle)
    } catch (e: Exception) {
        Log.d("logPurchaseEvent", "logPurchaseEvent: ${e.message}")
    }

}

/**
 * launch_count counts calls to this function, not app starts; the review flow is requested only
 * when the stored count is exactly 1 and review_shown is false. Example: the first call reads 0
 * and stores 1, and the second reads 1, requests the flow and stores 2, so later calls never
 * request it. onComplete runs only on that second call.
 */
fun Activity.launchInAppReview(onComplete:(() ->Unit)? = null) {
    val sharedPreferences = getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    // Retrieve launch count and flag for whether the review has been shown
    var launchCount = sharedPreferences.getInt("launch_count", 0)
    val reviewShown = sharedPreferences.getBoolean("review_shown", false)

    // Check if it's the second launch and whether the review dialog has shown
    if (launchCount == 1 && !reviewShown) {
        val manager = ReviewManagerFactory.create(this)

        val request = manager.requestReviewFlow()

        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(this, reviewInfo)
                // Completion of the flow marks review_shown whether or not a review card appeared,
                // since the flow's result does not say which.
                flow.addOnCompleteListener {
                    // Mark that the review has been shown
                    sharedPreferences.edit().putBoolean("review_shown", true).apply()
                    onComplete?.invoke()
                }
            }else{
                // A failed request still calls onComplete but leaves review_shown false; the
                // counter moves past 1 below, so the request is not tried again.
                onComplete?.invoke()
            }
        }
    }

    // Increment the launch count
    launchCount += 1
    // This runs on every call, before the asynchronous review request has finished.
    sharedPreferences.edit().putInt("launch_count", launchCount).apply()
}

/**
 * Cancelable, full-width delete confirmation. Both buttons use safeClickListener, so a quick
 * double tap cannot call onConfirm twice from one dialog.
 */
fun Activity.showDeleteConfirmationDialog(onConfirm: () -> Unit) {
    val dialog = Dialog(this)
    dialog.setCancelable(true)

    // Inflate the layout using ViewBinding
    val binding = DialogeDeleteBinding.inflate(layoutInflater)
    dialog.setContentView(binding.root)

    // Adjust the dialog width and make the background transparent
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    // Handle button clicks
    binding.btnDelete.safeClickListener {
        dialog.dismiss()
        onConfirm()
    }
    binding.btnCancel.safeClickListener {
        dialog.dismiss()
    }

    // Show the dialog
    dialog.show()
}
/**
 * Toggles between -1 and 1; any other scale, such as 2f, becomes -1f and loses its size.
 */
fun ImageView.toggleFlipHorizontally() {
    scaleX = if (scaleX == -1f) 1f else -1f
    invalidate()
}

fun ImageView.toggleFlipVertically() {
    scaleY = if (scaleY == -1f) 1f else -1f
    invalidate()
}
/**
 * Sets the decor view's direction from the default locale, for example RTL for Arabic or Hebrew,
 * so views that inherit direction follow it.
 */
fun applyRTLSupport(activity: Activity): Unit = with(activity) {
    val locale = Locale.getDefault()
    val direction = TextUtils.getLayoutDirectionFromLocale(locale)

    // Set the layout direction based on locale
    if (direction == View.LAYOUT_DIRECTION_RTL) {
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
    } else {
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
    }
}



/**
 * Reads FLAG_DEBUGGABLE from the installed application info, so the result reflects the debuggable
 * setting the app was packaged with.
 */
fun Context.isDebugBuild(): Boolean {
    return (applicationContext.applicationInfo.flags and
            ApplicationInfo.FLAG_DEBUGGABLE) != 0
}
@JvmName("isDebugBuildStatic") fun isDebugBuild(context: Context) = context.isDebugBuild()

/**
 * A proAbTestingScreenNumber of 0 leaves the choice to proSecondTimeAfterSplash; any other value
 * picks the screen itself. Both maps send 1 to Eight, 2 to Eleven, 3 to Twelve, 5 to Fourteen, 6
 * to Fifteen, 7 to Sixteen and anything else to Seventeen. In the first map 4 opens Thirteen; in
 * the second map 4 has no branch and falls to Seventeen. Every launch sets from to splash and
 * secondTime to true.
 */
fun Activity.navigateSecondTimeProAfterSplash(appPreferences: AppPreferences) {
    if(appPreferences.proAbTestingScreenNumber == 0) {
        when (appPreferences.proSecondTimeAfterSplash) {
            1 -> { startActivityWithExtras<PremiumActivityEight> { putExtra("from", "splash") ;putExtra("secondTime", true)}}
            2 -> { startActivityWithExtras<PremiumActivityEleven> { putExtra("from", "splash") ;putExtra("secondTime", true)}}
            3 -> { startActivityWithExtras<PremiumActivityTwelve> { putExtra("from", "splash") ;putExtra("secondTime", true)}}
            4 -> { startActivityWithExtras<PremiumActivityThirteen> { putExtra("from", "splash") ;putExtra("secondTime", true)}}
            5 -> { startActivityWithExtras<PremiumActivityFourteen> { putExtra("from", "splash") ;putExtra("secondTime", true)}}
            6 -> { startActivityWithExtras<PremiumFifteenActivity> { putExtra("from", "splash") ;putExtra("secondTime", true)}}
            7 -> { startActivityWithExtras<PremiumActivitySixteen> { putExtra("from", "splash") ;putExtra("secondTime", true)}}
            else -> { startActivityWithExtras<PremiumActivitySeventeen> { putExtra("from", "splash") ;putExtra("secondTime", true)}}
        }
    }else{
        when (appPreferences.proAbTestingScreenNumber) {
            1 -> { startActivityWithExtras<PremiumActivityEight> { putExtra("from", "splash") ;putExtra("secondTime", true)}}
            2 -> { startActivityWithExtras<PremiumActivityEleven> { putExtra("from", "splash") ;putExtra("secondTime", true)}}
            3 -> { startActivityWithExtras<PremiumActivityTwelve> { putExtra("from", "splash") ;putExtra("secondTime", true)}}
            5 -> { startActivityWithExtras<PremiumActivityFourteen> { putExtra("from", "splash") ;putExtra("secondTime", true)}}
            6 -> { startActivityWithExtras<PremiumFifteenActivity> { putExtra("from", "splash") ;putExtra("secondTime", true)}}
            7 -> { startActivityWithExtras<PremiumActivitySixteen> { putExtra("from", "splash") ;putExtra("secondTime", true)}}
            else -> { startActivityWithExtras<PremiumActivitySeventeen> { putExtra("from", "splash") ;putExtra("secondTime", true)}}
        }
    }
}

/**
 * Same selection as navigateSecondTimeProAfterSplash, driven by proFirstTimeAfterSplash. Here 4
 * maps to Thirteen in both branches, and each launch sets only from to splash, with no secondTime
 * extra.
 */
fun Activity.navigateFirstTimeProAfterSplash(appPreferences: AppPreferences) {
    if(appPreferences.proAbTestingScreenNumber == 0) {
        when (appPreferences.proFirstTimeAfterSplash) {
            1 -> { startActivityWithExtras<PremiumActivityEight> { putExtra("from", "splash") }}
            2 -> { startActivityWithExtras<PremiumActivityEleven> { putExtra("from", "splash") }}
            3 -> { startActivityWithExtras<PremiumActivityTwelve> { putExtra("from", "splash") }}
            4 -> { startActivityWithExtras<PremiumActivityThirteen> { putExtra("from", "splash") }}
            5 -> { startActivityWithExtras<PremiumActivityFourteen> { putExtra("from", "splash") }}
            6 -> { startActivityWithExtras<PremiumFifteenActivity> { putExtra("from", "splash") }}
            7 -> { startActivityWithExtras<PremiumActivitySixteen> { putExtra("from", "splash") }}
            else -> { startActivityWithExtras<PremiumActivitySeventeen> { putExtra("from", "splash") }}
        }
    }else{
        when (appPreferences.proAbTestingScreenNumber) {
            1 -> { startActivityWithExtras<PremiumActivityEight> { putExtra("from", "splash") }}
            2 -> { startActivityWithExtras<PremiumActivityEleven> { putExtra("from", "splash") }}
            3 -> { startActivityWithExtras<PremiumActivityTwelve> { putExtra("from", "splash") }}
            4 -> { startActivityWithExtras<PremiumActivityThirteen> { putExtra("from", "splash") }}
            5 -> { startActivityWithExtras<PremiumActivityFourteen> { putExtra("from", "splash") }}
            6 -> { startActivityWithExtras<PremiumFifteenActivity> { putExtra("from", "splash") }}
            7 -> { startActivityWithExtras<PremiumActivitySixteen> { putExtra("from", "splash") }}
            else -> { startActivityWithExtras<PremiumActivitySeventeen> { putExtra("from", "splash") }}
        }
    }
}
@JvmName("navigateFirstTimeProAfterSplashStatic") fun navigateFirstTimeProAfterSplash(activity: Activity, appPreferences: AppPreferences) = activity.navigateFirstTimeProAfterSplash(appPreferences)
/**
 * Driven by proHomeScreenIcon or by the A/B number. Values 1 to 4 pass the caller's from, while 5,
 * 6, 7 and the fallback pass splash whatever from was given.
 */
fun Activity.navigateProFromHome(appPreferences: AppPreferences ,from: String = "main") {
    if (appPreferences.proAbTestingScreenNumber == 0) {
        when (appPreferences.proHomeScreenIcon) {
            1 -> startActivityWithExtras<PremiumActivityEight> { putExtra("from", from) }
            2 -> startActivityWithExtras<PremiumActivityEleven> { putExtra("from", from) }
            3 -> startActivityWithExtras<PremiumActivityTwelve> { putExtra("from", from) }
            4 -> startActivityWithExtras<PremiumActivityThirteen> { putExtra("from", from) }
            5 -> startActivityWithExtras<PremiumActivityFourteen> { putExtra("from", "splash") }
            6 -> startActivityWithExtras<PremiumFifteenActivity> { putExtra("from", "splash") }
            7 -> startActivityWithExtras<PremiumActivitySixteen> { putExtra("from", "splash") }
            else -> startActivityWithExtras<PremiumActivitySeventeen> {
                putExtra(
                    "from",
                    "splash"
                )
            }
        }
    } else {
        when (appPreferences.proAbTestingScreenNumber) {
            1 -> startActivityWithExtras<PremiumActivityEight> { putExtra("from", from) }
            2 -> startActivityWithExtras<PremiumActivityEleven> { putExtra("from", from) }
            3 -> startActivityWithExtras<PremiumActivityTwelve> { putExtra("from", from) }
            4 -> startActivityWithExtras<PremiumActivityThirteen> { putExtra("from", from) }
            5 -> startActivityWithExtras<PremiumActivityFourteen> { putExtra("from", "splash") }
            6 -> startActivityWithExtras<PremiumFifteenActivity> { putExtra("from", "splash") }
            7 -> startActivityWithExtras<PremiumActivitySixteen> { putExtra("from", "splash") }
            else -> startActivityWithExtras<PremiumActivitySeventeen> {
                putExtra(
                    "from",
                    "splash"
                )
            }
        }
    }
}


/**
 * Same screen map, driven by proTemplates. Launches go through startNewActivity, so no extras are
 * attached and nothing starts once this activity is finishing.
 */
fun Activity.navigateProFromTemplate(appPreferences: AppPreferences) {
    if (appPreferences.proAbTestingScreenNumber == 0) {
        when (appPreferences.proTemplates) {
            1 -> startNewActivity(PremiumActivityEight::class.java)
            2 -> startNewActivity(PremiumActivityEleven::class.java)
            3 -> startNewActivity(PremiumActivityTwelve::class.java)
            4 -> startNewActivity(PremiumActivityThirteen::class.java)
            5 -> startNewActivity(PremiumActivityFourteen::class.java)
            6 -> startNewActivity(PremiumFifteenActivity::class.java)
            7 -> startNewActivity(PremiumActivitySixteen::class.java)
            else -> startNewActivity(PremiumActivitySeventeen::class.java)
        }
    } else {
        when (appPreferences.proAbTestingScreenNumber) {
            1 -> startNewActivity(PremiumActivityEight::class.java)
            2 -> startNewActivity(PremiumActivityEleven::class.java)
            3 -> startNewActivity(PremiumActivityTwelve::class.java)
            4 -> startNewActivity(PremiumActivityThirteen::class.java)
            5 -> startNewActivity(PremiumActivityFourteen::class.java)
            6 -> startNewActivity(PremiumFifteenActivity::class.java)
            7 -> startNewActivity(PremiumActivitySixteen::class.java)
            else -> startNewActivity(PremiumActivitySeventeen::class.java)
        }
    }
}
@JvmName("navigateProFromTemplateStatic") fun navigateProFromTemplate(activity: Activity, appPreferences: AppPreferences) = activity.navigateProFromTemplate(appPreferences)



/**
 * Same as navigateProFromTemplate, with proRSVP as the placement value; with(activity) makes the
 * activity the receiver of startNewActivity.
 */
fun navigateProFromRsvp(activity: Activity, appPreferences: AppPreferences): Unit = with(activity) {
    if (appPreferences.proAbTestingScreenNumber == 0) {
        when (appPreferences.proRSVP) {
            1 -> startNewActivity(PremiumActivityEight::class.java)
            2 -> startNewActivity(PremiumActivityEleven::class.java)
            3 -> startNewActivity(PremiumActivityTwelve::class.java)
            4 -> startNewActivity(PremiumActivityThirteen::class.java)
            5 -> startNewActivity(PremiumActivityFourteen::class.java)
            6 -> startNewActivity(PremiumFifteenActivity::class.java)
            7 -> startNewActivity(PremiumActivitySixteen::class.java)
            else -> startNewActivity(PremiumActivitySeventeen::class.java)
        }
    } else {
        when (appPreferences.proAbTestingScreenNumber) {
            1 -> startNewActivity(PremiumActivityEight::class.java)
            2 -> startNewActivity(PremiumActivityEleven::class.java)
            3 -> startNewActivity(PremiumActivityTwelve::class.java)
            4 -> startNewActivity(PremiumActivityThirteen::class.java)
            5 -> startNewActivity(PremiumActivityFourteen::class.java)
            6 -> startNewActivity(PremiumFifteenActivity::class.java)
            7 -> startNewActivity(PremiumActivitySixteen::class.java)
            else -> startNewActivity(PremiumActivitySeventeen::class.java)
        }
    }
}

fun String.extractNumericPrice(): Double {
    return try {
        val numericRegex = Regex("[^\\d.]")
        val numericValue = this.replace(numericRegex, "")
        numericValue.toDouble()
    } catch (e: Exception) {
        e.printStackTrace()
        0.0
    }
}

/**
 * Removes digits, dots, commas and whitespace and keeps whatever remains. Example: US$ 4.99 gives
 * US$, and €4,99 gives €. A bare 4.99 leaves nothing, which falls back to $.
 */
fun String.extractCurrencySymbol(): String {
    return try {
        val nonNumericRegex = Regex("[\\d.,\\s]")
        val symbol = this.replace(nonNumericRegex, "")
        symbol.ifEmpty { "$" }
    } catch (e: Exception) {
        e.printStackTrace()
        "$"
    }
}

/**
 * Formats with two decimals in the default locale, rounding half up, and puts a space after the
 * symbol. Example: 3.456 with € gives € 3.46, or € 3,46 where the locale uses a decimal comma.
 */
fun Double.formatAsCurrencyWith(symbol: String): String {
    return try {
        val formattedValue = "%.2f".format(this)
        "$symbol $formattedValue"
    } catch (e: Exception) {
        e.printStackTrace()
        "${symbol}0.00"
    }
}

/**
 * Moves the card between -9 and 9 pixels on translationX, 600 ms per leg, reversing without end;
 * the animator is not returned to the caller.
 */
fun MaterialCardView.shakeButton() {
    try {
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat("translationX", -9f, 9f)
        )
        animator.duration = 600
        animator.repeatMode = ValueAnimator.REVERSE
        animator.repeatCount = ValueAnimator.INFINITE
        animator.start()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
/**
 * Logs custom_ad_impression with value and ad_type as strings; any exception is printed.
 */
fun sendAnalyticsEvent(value: String, currency: String, adNetwork: String) {
    try {
        val bundle = Bundle().apply {
            putString("value", value)
            putString(FirebaseAnalytics.Param.CURRENCY, currency)
            putString("ad_type", adNetwork)
        }
        Firebase.analytics.logEvent("custom_ad_impression", bundle)
    }catch (e: Exception) {
       e.printStackTrace()
    }
}
/**
 * Adds each impression to a running revenue total kept in custom_pref. Once the total reaches the
 * threshold stored as trackTroasValue, it logs custom_ads_revenue with that total and resets the
 * total to 0. Example: a cached 0.30 plus 0.25 reaches a 0.50 threshold, so 0.55 is logged and 0
 * stored; with 0.10 instead, 0.40 is stored.
 */
fun logCustomAdRevenue(impressionRevenue: Double, currencyCode: String, context: Context) {
    try {
        // Access SharedPreferences for caching
        val prefs = context.getSharedPreferences("custom_pref", Context.MODE_PRIVATE)
        var cachedRevenue = prefs.getFloat("CustomTroasCache", 0f)
        // toFloat throws if the stored string is not a number; the catch then only logs a marker,
        // and the impression is not added to the total.
        var newTroasValue = AppPreferences(context).getString("trackTroasValue").toFloat()

        // Calculate the new accumulated revenue
        val updatedRevenue = cachedRevenue + impressionRevenue.toFloat()
        val editor = prefs.edit()

        if (updatedRevenue >= newTroasValue) {
            // Log event if the accumulated revenue meets the tROAS value
            val bundle = Bundle().apply {
                putDouble(FirebaseAnalytics.Param.VALUE, updatedRevenue.toDouble())
                putString(FirebaseAnalytics.Param.CURRENCY, currencyCode)
            }
            KtxFirebase.ktxAnalytics.logEvent("custom_ads_revenue", bundle)

            Log.d("TAG_FIREBASE", "logCustomAdRevenue: Logged tROAS event with value = $updatedRevenue")

            // Reset cache after meeting the tROAS value
            editor.putFloat("CustomTroasCache", 0f)
        } else {
            // Update cache with the new accumulated revenue
            editor.putFloat("CustomTroasCache", updatedRevenue)

            Log.d("TAG_FIREBASE", "logCustomAdRevenue: Cache updated to $updatedRevenue")
        }

        // Apply the changes
        editor.apply()

    } catch (ex: Exception) {
        "log_custom_ad_revenue".log()
    }
}
/**
 * Builds and shows a save dialog with format tabs PNG, JPEG and PDF at positions 0 to 2 and
 * quality tabs low, medium and high at positions 0 to 2. The callbacks receive these positions.
 * Each of the three action buttons calls its callback and then dismisses the dialog.
 */
fun Context.showDownloadFormatDialog(
    onTabChanged: (qualityPosition: Int, qualityItem: Int) -> Unit,
    onSaveClicked: (formatPosition: Int, qualityPosition: Int) -> Unit?,
    onWatchAdClicked: (formatPosition: Int, qualityPosition: Int) -> Unit?,
    onBuyProClicked: (formatPosition: Int, qualityPosition: Int) -> Unit?,
    appPreferences: AppPreferences,
    isPremium: Boolean = false
) {
    val binding = DialogSaveCreationBinding.inflate(LayoutInflater.from(this))

    val dialog = AlertDialog.Builder(this)
        .setView(binding.root)
        .setCancelable(true)
        .create()

    // Initialize Tab Layouts
    val tabLayout = binding.tabLayout
    tabLayout.addTab(tabLayout.newTab().setText("PNG"))
    tabLayout.addTab(tabLayout.newTab().setText("JPEG"))
    tabLayout.addTab(tabLayout.newTab().setText("PDF"))

    val tabLayoutQuality = binding.tabLayoutQuality
    tabLayoutQuality.addTab(tabLayoutQuality.newTab().setText(getString(R.string.low)))
    tabLayoutQuality.addTab(tabLayoutQuality.newTab().setText(getString(R.string.medium)))
    tabLayoutQuality.addTab(tabLayoutQuality.newTab().setText(getString(R.string.high)))

    // Crowns mark the paid choices for users who have neither purchase flag; PNG and low quality
    // never get one.
    if(!appPreferences.isAppPurchasedLifetime && !appPreferences.isAppPurchased) {
        binding.ivCrownJPEG.beVisible()
        binding.ivCrownPDF.beVisible()
        binding.ivCrownHigh.beVisible()
        binding.ivCrownMedium.beVisible()
    } else {
        binding.ivCrownJPEG.beGone()
        binding.ivCrownPDF.beGone()
        binding.ivCrownHigh.beGone()
        binding.ivCrownMedium.beGone()
    }

    // Dialog close button
    binding.ivCross.safeClickListener { dialog.dismiss() }

    // Save button click listener
    binding.btnSave.safeClickListener {
        val selectedFormatPosition = binding.tabLayout.selectedTabPosition
        val selectedQualityPosition = binding.tabLayoutQuality.selectedTabPosition
        onSaveClicked(selectedFormatPosition, selectedQualityPosition)
        dialog.dismiss()
    }

    // Watch ad button click listener
    binding.btnWatchAd.safeClickListener {
        val selectedFormatPosition = binding.tabLayout.selectedTabPosition
        val selectedQualityPosition = binding.tabLayoutQuality.selectedTabPosition
        onWatchAdClicked(selectedFormatPosition, selectedQualityPosition)
        dialog.dismiss()
    }

    // Buy pro button click listener
    binding.btnBuyPro.safeClickListener {
        val selectedFormatPosition = binding.tabLayout.selectedTabPosition
        val selectedQualityPosition = binding.tabLayoutQuality.selectedTabPosition
        onBuyProClicked(selectedFormatPosition, selectedQualityPosition)
        dialog.dismiss()
    }

    // Tab layout listeners
    binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            updateButtonVisibility(binding, onTabChanged, isPremium, appPreferences)
        }
        override fun onTabReselected(tab: TabLayout.Tab?) {}
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
    })

    binding.tabLayoutQuality.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            updateButtonVisibility(binding, onTabChanged, isPremium, appPreferences)
        }
        override fun onTabReselected(tab: TabLayout.Tab?) {}
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
    })

    // Set default selections
    binding.tabLayout.getTabAt(0)?.select()
    // The first added tab is usually selected already, so select may not fire the listeners. The
    // direct call below makes sure the buttons and onTabChanged reflect the starting PNG and low
    // choice.
    binding.tabLayoutQuality.getTabAt(0)?.select()
    updateButtonVisibility(binding, onTabChanged, isPremium, appPreferences)

    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.show()
}

/**
 * Reports the current positions through function first, then sets the buttons. Example: PNG low
 * (0,0) shows Save, or the pro buttons when isPremium is true. JPEG medium (1,1) shows the pro
 * buttons to a user with neither purchase flag and Save to a purchaser.
 */
private fun updateButtonVisibility(
    binding: DialogSaveCreationBinding,
    function: (Int, Int) -> Unit,
    isPremium: Boolean,
    appPreferences: AppPreferences
) {
    val formatPosition = binding.tabLayout.selectedTabPosition
    val qualityPosition = binding.tabLayoutQuality.selectedTabPosition
    function(formatPosition, qualityPosition)
    when {
        // PNG low is free to save
        formatPosition == 0 && qualityPosition == 0 -> {
            if(isPremium) {
                binding.btnSave.beGone()
                binding.layoutProBtns.beVisible()
            } else {
                binding.btnSave.beVisible()
                binding.layoutProBtns.beGone()
            }
        }
        appPreferences.isAppPurchased.not() && appPreferences.isAppPurchasedLifetime.not() -> {
            binding.btnSave.beGone()
            binding.layoutProBtns.beVisible()
        }
        else -> {
            binding.btnSave.beVisible()
            binding.layoutProBtns.beGone()
        }
    }
}
/**
 * Starts one view width to the right and fully transparent, then eases into place with a
 * decelerating interpolator; a view whose width is 0 only fades in.
 */
fun View.slideInFromRight(duration: Long = 300) {
    this.translationX = this.width.toFloat()  // Set off-screen to the right
    this.alpha = 0f                           // Initially transparent
    this.visibility = View.VISIBLE

    this.animate()
        .translationX(0f)
        .alpha(1f)
        .setDuration(duration)
        .setInterpolator(DecelerateInterpolator())
        .start()
}

/**
 * Slides left by the view's width while fading out, then sets GONE and calls onEnd. translationX
 * and alpha keep their end values, which the slide-in functions reset before they animate.
 */
fun View.slideOutToLeft(duration: Long = 300, onEnd: (() -> Unit)? = null) {
    this.animate()
        .translationX(-this.width.toFloat())
        .alpha(0f)
        .setDuration(duration)
        .setInterpolator(AccelerateInterpolator())
        .withEndAction {
            this.visibility = View.GONE
            onEnd?.invoke()
        }
        .start()
}

/**
 * Mirror of slideInFromRight, entering from one view width to the left.
 */
fun View.slideInFromLeft(duration: Long = 300) {
    this.translationX = -this.width.toFloat()
    this.alpha = 0f
    this.visibility = View.VISIBLE

    this.animate()
        .translationX(0f)
        .alpha(1f)
        .setDuration(duration)
        .setInterpolator(DecelerateInterpolator())
        .start()
}

/**
 * Mirror of slideOutToLeft, leaving to the right.
 */
fun View.slideOutToRight(duration: Long = 300, onEnd: (() -> Unit)? = null) {
    this.animate()
        .translationX(this.width.toFloat())
        .alpha(0f)
        .setDuration(duration)
        .setInterpolator(AccelerateInterpolator())
        .withEndAction {
            this.visibility = View.GONE
            onEnd?.invoke()
        }
        .start()
}


/**
 * Reads InvitationsCategories.json from assets on the calling thread and passes the parsed list to
 * categories synchronously. A missing asset throws IOException and malformed JSON a Gson
 * exception, and both reach the caller.
 */
fun readAllDataFromAssets(myApplication: Context, categories: (List<InvitationCategory>) -> Unit) {
    val filePath = "InvitationsCategories.json"

    // Open the file from the assets folder
    val inputStream = myApplication.assets.open(filePath)
    // use closes the reader, and with it the asset stream, once readText is done.
    val json = inputStream.bufferedReader().use { it.readText() }

    // Define the type token for List<InvitationCategory>
    val listType = object : TypeToken<List<InvitationCategory>>() {}.type

    // Parse the JSON data into a list of InvitationCategory objects
    val categoryList = Gson().fromJson<List<InvitationCategory>>(json, listType)

    categories.invoke(categoryList)
}
/**
 * Same as readAllDataFromAssets, for GreetingsCategories.json, parsed into the same
 * InvitationCategory type.
 */
fun readAllDataFromAssetsGreetings(myApplication: Context, categories: (List<InvitationCategory>) -> Unit) {
    val filePath = "GreetingsCategories.json"

    // Open the file from the assets folder
    val inputStream = myApplication.assets.open(filePath)
    val json = inputStream.bufferedReader().use { it.readText() }

    // Define the type token for List<InvitationCategory>
    val listType = object : TypeToken<List<InvitationCategory>>() {}.type

    // Parse the JSON data into a list of InvitationCategory objects
    val categoryList = Gson().fromJson<List<InvitationCategory>>(json, listType)

    categories.invoke(categoryList)
}

/**
 * Parses a JSON string already in hand into the category list. The TypeToken subclass keeps the
 * list's element type, which Gson would otherwise read as generic maps.
 */
fun readAllDataFromFirebase(string: String, function: (List<InvitationCategory>) -> Unit) {
    val listType = object : TypeToken<List<InvitationCategory>>() {}.type

    val categoryList = Gson().fromJson<List<InvitationCategory>>(string, listType)
    function.invoke(categoryList)
}

/*
 * Collects stateless Android helpers for unit conversion, loading SVG shapes from the "shapes"
 * assets, finding .ttf/.otf font paths by walking asset folders, building colour palettes and
 * shades, and decoding an image Uri through a compress-and-decode round trip. The only shared
 * state is the fixed customColors array. The asset and Uri loaders catch their exceptions, print
 * the stack trace and return null or whatever list they had filled so far, so callers see a
 * failure only as a missing or shorter result.
 */
package com.drabelix.maker.invitationscardmaker.editor.utils

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Picture
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.util.TypedValue

import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * Sixteen palette colours, parsed once at initialization; getCustomColors hands out this same
 * array.
 */
private val customColors = intArrayOf(
    android.graphics.Color.parseColor("#292929"),
    android.graphics.Color.parseColor("#E3E1E1"),
    android.graphics.Color.parseColor("#E20A0A"),
    android.graphics.Color.parseColor("#28A414"),
    android.graphics.Color.parseColor("#EA6D13"),
    android.graphics.Color.parseColor("#18D8C1"),
    android.graphics.Color.parseColor("#9046ED"),
    android.graphics.Color.parseColor("#51B6EF"),
    android.graphics.Color.parseColor("#EFA6FB"),
    android.graphics.Color.parseColor("#86C7EF"),
    android.graphics.Color.parseColor("#6FF17F"),
    android.graphics.Color.parseColor("#F9B25E"),
    android.graphics.Color.parseColor("#CF8CE5"),
    android.graphics.Color.parseColor("#81D1FF"),
    android.graphics.Color.parseColor("#F67575"),
    android.graphics.Color.parseColor("#D6E246")
)

fun Int.myPxToSp(context: Context): Float {
    // With COMPLEX_UNIT_PX applyDimension returns the value unchanged, so dividing by
    // scaledDensity gives sp. For example, 30 px with scaledDensity 3 gives 10 sp.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_PX,
        this.toFloat(),
        context.resources.displayMetrics
    ) / context.resources.displayMetrics.scaledDensity
}

/**
 * Reads assets/shapes/<fileName>, parses it with AndroidSVG and records it into a Picture; returns
 * null on IOException or SVGParseException, while other exceptions propagate.
 */
fun Context.loadSvgFromAsset(fileName: String): PictureDrawable? {
    var drawable: PictureDrawable? = null
    try {
        val stream: InputStream = assets.open("shapes/$fileName")
        // use closes the asset stream whether parsing succeeds or throws.
        val picture: Picture = stream.use { SVG.getFromInputStream(it).renderToPicture() }
        drawable = PictureDrawable(picture)
    } catch (ex: IOException) {
        ex.printStackTrace()
    } catch (ex: SVGParseException) {
        ex.printStackTrace()
    }
    return drawable
}


/**
 * The drawing is fixed: a 5 px black stroke from (0,0) through (100,100) to (200,200) on white,
 * clipped to the bitmap, so a 100x100 bitmap shows only the first segment.
 */
fun String.toSvgBitmap(width: Int, height: Int): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE)

    val paint = Paint().apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeWidth = 5f
    }

    val path = Path().apply {
        fillType = Path.FillType.EVEN_ODD
        moveTo(0f, 0f)
        lineTo(100f, 100f)
        lineTo(200f, 200f)
    }

    canvas.drawPath(path, paint)
    return bitmap
}

/**
 * An entry counts as a folder when listing it returns names, since AssetManager.list gives an
 * empty array for a file; such folders are walked recursively, and leaf entries are kept as
 * "font/<name>" only when they end in .ttf or .otf.
 */
fun Context.getFontsPathList(): List<String> {
    val fontList = mutableListOf<String>()

    try {
        val fontAssetFolderNames = assets.list("font")
        fontAssetFolderNames?.forEach { folderName ->
            if (assets.list("font/$folderName")!!.isNotEmpty()) {
                fontList.addAll(getFontsPathListRecursively("font/$folderName"))
            } else {
                if (folderName.endsWith(".ttf") || folderName.endsWith(".otf")) {
                    fontList.add("font/$folderName")
                }
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return fontList
}

/**
 * Same walk rooted at assetFolder, returning paths relative to the assets root; an IOException in
 * a subfolder ends only that subfolder's listing, and the caller keeps what its own loop gathered.
 */
private fun Context.getFontsPathListRecursively(assetFolder: String): List<String> {
    val fontList = mutableListOf<String>()

    try {
        val fontAssetFolderNames = assets.list(assetFolder)
        fontAssetFolderNames?.forEach { folderName ->
            if (assets.list("$assetFolder/$folderName")!!.isNotEmpty()) {
                val newAssetFolder = "$assetFolder/$folderName"
                fontList.addAll(getFontsPathListRecursively(newAssetFolder))
            } else {
                if (folderName.endsWith(".ttf") || folderName.endsWith(".otf")) {
                    fontList.add("$assetFolder/$folderName")
                }
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return fontList
}


/**
 * Public form of the same walk for any root; for the same assets, getFontsInAssetFolder("font")
 * yields the same paths as getFontsPathList().
 */
fun Context.getFontsInAssetFolder(assetFolder: String): List<String> {
    val fontList = mutableListOf<String>()

    try {
        val fontAssetFolderNames = assets.list(assetFolder)
        fontAssetFolderNames?.forEach { folderName ->
            if (assets.list("$assetFolder/$folderName")!!.isNotEmpty()) {
                val newAssetFolder = "$assetFolder/$folderName"
                fontList.addAll(getFontsInAssetFolder(newAssetFolder))
            } else {
                if (folderName.endsWith(".ttf") || folderName.endsWith(".otf")) {
                    fontList.add("$assetFolder/$folderName")
                }
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return fontList
}

/**
 * Returns bare entry names directly under fontsFolder, files and subfolders alike, with no
 * extension filter or prefix; any exception or a null listing leaves the list empty.
 */
fun Context.getFontFileNamesFromAssets(fontsFolder: String): List<String> {
    val fontFileNames = mutableListOf<String>()

    try {
        val assetManager = this.assets
        val files = assetManager.list(fontsFolder)

        files?.let {
            fontFileNames.addAll(it)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return fontFileNames
}

/**
 * Index 0 is the colour itself, indices 1–5 brighten it (multipliers 1.9 down to 1.166) and 6–12
 * darken it (0.875 down to 0.225); black yields 13 blacks, and white's first six entries are all
 * white because of clamping.
 */
fun Int.getColorShades(): IntArray {
    return intArrayOf(
        this,
        shadeOfColor(this, 0.9),
        shadeOfColor(this, 0.7),
        shadeOfColor(this, 0.5),
        shadeOfColor(this, 0.333),
        shadeOfColor(this, 0.166),
        shadeOfColor(this, -0.125),
        shadeOfColor(this, -0.25),
        shadeOfColor(this, -0.375),
        shadeOfColor(this, -0.5),
        shadeOfColor(this, -0.675),
        shadeOfColor(this, -0.7),
        shadeOfColor(this, -0.775)
    )
}

/**
 * Returns the shared array itself, so writing into it changes the palette for every later caller.
 */
fun getCustomColors(): IntArray = customColors

// Scales each RGB channel by (1 + factor), clamped to 0..255, keeping the original alpha
fun shadeOfColor(color: Int, factor: Double): Int {
    val multiplier = 1 + factor
    // toInt truncates before clamping: channel 10 with factor -0.775 gives 2.25, stored as 2.
    val red = (((color shr 16) and 0xFF) * multiplier).toInt().coerceIn(0, 255)
    val green = (((color shr 8) and 0xFF) * multiplier).toInt().coerceIn(0, 255)
    val blue = ((color and 0xFF) * multiplier).toInt().coerceIn(0, 255)
    // 0xFFFFFF.inv() is 0xFF000000, so only the alpha byte of the input survives; 0xFF804020 with
    // factor 0.5 becomes 0xFFC06030.
    return (color and 0xFFFFFF.inv()) or (red shl 16) or (green shl 8) or blue
}


/**
 * Converts a URI to a Bitmap with the specified compression format and quality.
 * @param contentResolver The ContentResolver to open an input stream for the URI.
 * @param format The compression format to use (default is JPEG).
 * @param quality The quality of the compression (default is 80).
 * @return A Bitmap if successful, null otherwise.
 */
fun Uri.toBitmap(
    contentResolver: ContentResolver,
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    quality: Int = 80
): Bitmap? {
    // Declared outside try so finally can close it even when decoding throws.
    var inputStream: InputStream? = null
    return try {
        inputStream = contentResolver.openInputStream(this)
        val bitmap = BitmapFactory.decodeStream(inputStream)
        if (bitmap != null) {
            val byteArrayOutputStream = ByteArrayOutputStream()
            // Re-encoding then decoding again makes the returned bitmap carry the chosen format's
            // compression, such as JPEG artifacts at quality 80.
            bitmap.compress(format, quality, byteArrayOutputStream)
            val byteArray = byteArrayOutputStream.toByteArray()
            BitmapFactory.decodeStream(ByteArrayInputStream(byteArray))
        } else {
            null
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    } finally {
        inputStream?.close()
    }
}

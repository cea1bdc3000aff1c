/*
 * Mutable record where every field is nullable; x and y have no default, so callers must always
 * pass them.
 */
package unnamed

import android.graphics.Bitmap

data class RectPath (
    var width: String? = null,
    var height: String? = null,
    var style: String? = null,
    var colorCode: String? = null,
    var bimap: Bitmap? = null,
    var x: String?,
    var y: String?,
)

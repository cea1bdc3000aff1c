/*
 * Mutable record with every field nullable; id defaults to -1, and every other field defaults to
 * null.
 */
package unnamed

data class DraftModel (

    var id : Int? = -1,
    var rectPathData: RectPath? = null,
    var pathData: String? = null,
    var textData: String? = null,
    var style : CommonStyles? = null,
    var oldStyle : String? = null,
    var type : String? = null
)

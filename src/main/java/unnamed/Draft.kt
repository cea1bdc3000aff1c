/*
 * Groups an id, a mutable list of element models, and a ratio string defaulting to "2:3".
 */
package unnamed

data class Draft(
    val id: String,
    var viewsList: MutableList<DraftModel>,
    var ratio: String = "2:3"
)

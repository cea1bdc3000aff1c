/*
 * Holds a circle's centre, radius and style, each kept as a nullable string.
 */
package unnamed

data class CirclePath(val cx: String?, val cy: String?, val radius: String?, val style: String?)

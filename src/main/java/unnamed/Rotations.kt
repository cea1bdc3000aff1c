/*
 * Mutable record holding rotationX and rotationY, both required and non-null.
 */
package unnamed

data class Rotations (
     var rotationX : Float,
     var rotationY : Float,
)

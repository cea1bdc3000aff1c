/*
 * Bundles the position, size, color, shader, opacity, rotation, flips and text formatting of one
 * styled element into a single mutable record.
 */
package unnamed

import android.graphics.Shader
import com.drabelix.maker.invitationscardmaker.editor.draft.Positions

/**
 * As a data class, its equality and copy cover every property; shader is nullable but, unlike font
 * or size, has no default and must be passed.
 */
data class CommonStyles(
    var positions: Positions,
    var width: Int,
    var height: Int,
    var color: Int,
    var font: String? = null,
    var shader: Shader?,
    var opacity: Float,
    var size: Float = 0f,
    var rotation: Float,
    var horizontalFlip: Float,
    var verticalFlip: Float,
    var transformText: String? = null,
    var styleText: String? = null,
    var dimensionEffects: Rotations? = null,
    var wordSpacing: Float? = null,
    var lineSpacing: Float? = null,
    var shadowRadius: Float = 0f,
    var alignment: Int = 0,
    var isBold: Boolean = false,
    var isItalic: Boolean = false,
    var isUnderLine: Boolean = false,
    var isStrikeThrough: Boolean = false
)

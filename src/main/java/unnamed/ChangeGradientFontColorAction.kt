/*
 * Applies a gradient shader to a CustomTextView and reverts it, as an Action whose data is the
 * prior shader; undo restores that shader or, when none existed, the solid textColor.
 */
package unnamed

import android.graphics.Shader

import com.drabelix.maker.invitationscardmaker.editor.CustomTextView
import com.drabelix.maker.invitationscardmaker.editor.adapters.SvgLayersAdapter

class ChangeGradientFontColorAction(
    private val customTextView: CustomTextView,
    private val textColor: Int,
    private val newShader: Shader?,
    private val oldShader: Shader?,
    private val svgLayersAdapter: SvgLayersAdapter,
    ) : Action<Shader?> {
    override fun execute() {
          // With a null newShader, execute changes nothing.
          newShader?.apply {
              customTextView.setGradientColor(this)
          }
    }

    override fun undo() {
        oldShader?.apply {
            customTextView.setGradientColor(this)
        } ?:run{
            customTextView.textColors(textColor)
        }

    }

    override fun getData(): Shader? = oldShader
}

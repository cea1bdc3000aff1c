/*
 * Applies a gradient shader to a CustomPathView and reverts it, reporting the prior shader as its
 * data; undo falls back to the solid textColor when no prior shader existed.
 */
package unnamed

import android.graphics.Shader

import com.drabelix.maker.invitationscardmaker.editor.CustomPathView

class ChangeGradientVectorColorAction(
    private val customPathView: CustomPathView,
    private val textColor: Int,
    private val newShader: Shader?,
    private val oldShader: Shader?,
    ) : Action<Shader?> {
    override fun execute() {
          // A null newShader leaves the path unchanged.
          newShader?.apply {
              customPathView.setGradientColor(this)
          }
    }

    override fun undo() {
        oldShader?.apply {
            customPathView.setGradientColor(this)
        } ?:run{
            customPathView.setColor(textColor)
        }

    }

    override fun getData(): Shader? = oldShader
}

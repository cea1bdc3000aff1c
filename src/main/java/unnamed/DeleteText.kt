/*
 * An undoable text deletion: execute and undo only run the supplied callbacks, and getData returns
 * the old text paired with its view.
 */
package unnamed

import com.drabelix.maker.invitationscardmaker.editor.CustomTextView

class DeleteText(
    private val executeCallback: () -> Unit,
    private val undoCallback: () -> Unit,
    private val oldText: String,
    private val customTextView: CustomTextView
) : Action<Pair<String, CustomTextView>> {
    override fun execute() {
        executeCallback()
    }
    override fun undo() {
        undoCallback()
    }
    override fun getData(): Pair<String, CustomTextView> {
        return Pair(oldText, customTextView)
    }
}

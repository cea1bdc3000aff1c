/*
 * An undoable view deletion: execute and undo delegate to the given callbacks, and getData returns
 * the view passed in as oldView.
 */
package unnamed

import com.drabelix.maker.invitationscardmaker.editor.CustomPathView

class DeleteView(
    private val executeCallback: () -> Unit,
    private val undoCallback: () -> Unit,
    private val oldView: CustomPathView
) : Action<CustomPathView> {
    override fun execute() {
        executeCallback()
    }
    override fun undo() {
        undoCallback()
    }
    override fun getData(): CustomPathView {
        return oldView
    }
}

/*
 * An undoable action that forwards execute and undo to its callbacks; getData always returns null,
 * so UndoRedoManager's undo and redo both return null for it.
 */
package unnamed

import android.graphics.drawable.BitmapDrawable

class OverlayChanges(
    private val executeCallback: () -> Unit,
    private val undoCallback: () -> Unit,
    private val backgroundImage: BitmapDrawable
) : Action<BitmapDrawable> {
    override fun execute() {
        executeCallback.invoke()
    }

    override fun undo() {
        undoCallback.invoke()

    }

    override fun getData(): BitmapDrawable? {
        return null
    }

}

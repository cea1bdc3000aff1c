/*
 * An undoable action that forwards execute and undo to its callbacks; getData reports the Boolean
 * oldValue it was given.
 */
package unnamed

class ItemsLockUnlock(
    private val executeCallback: () -> Unit,
    private val undoCallback: () -> Unit,
    private val oldValue: Boolean
) : Action<Boolean> {
    override fun execute() {
        executeCallback.invoke()
    }

    override fun undo() {
        undoCallback.invoke()
    }

    override fun getData(): Boolean? {
        return oldValue
    }

}

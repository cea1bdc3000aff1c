/*
 * An undoable action that forwards execute and undo to its callbacks; getData reports the Int
 * oldValue it was given.
 */
package unnamed

class MoveView(
    private val executeCallback: () -> Unit,
    private val undoCallback: () -> Unit,
    private val oldValue: Int
) : Action<Int> {
    override fun execute() {
        executeCallback.invoke()
    }

    override fun undo() {
        undoCallback.invoke()
    }

    override fun getData(): Int? {
        return oldValue
    }

}

/*
 * An undoable action that forwards execute and undo to its callbacks; getData reports the Float
 * oldValue it was built with.
 */
package unnamed

class VectorOpacity(
    private val executeCallback: () -> Unit,
    private val undoCallback: () -> Unit,
    private val oldValue: Float
) : Action<Float> {
    override fun execute() {
        executeCallback.invoke()
    }

    override fun undo() {
        undoCallback.invoke()
    }

    override fun getData(): Float? {
        return oldValue
    }

}

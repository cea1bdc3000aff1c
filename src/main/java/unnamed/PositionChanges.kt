/*
 * An undoable action that forwards execute and undo to its callbacks; getData pairs newX with
 * newY, and UndoRedoManager returns that same pair after both undo and redo.
 */
package unnamed

class PositionChanges(
    private  val executeCallback: () -> Unit,
    private  val undoCallback: () -> Unit,
    private val oldX: Float,
    private val oldY: Float,
    private val newX: Float,
    private val newY: Float
): Action<Pair<Float, Float>>{
    override fun execute() {
        executeCallback.invoke()
    }

    override fun undo() {
        undoCallback.invoke()
    }
    override fun getData(): Pair<Float, Float> {
           return Pair(newX, newY)
    }

}

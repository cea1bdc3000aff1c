/*
 * An undoable action that hands execute and undo to its callbacks; getData returns the Int flip
 * value it was built with.
 */
package unnamed

class Flip(
    private  val executeCallback: () -> Unit,
    private  val undoCallback: () -> Unit,
    private val oldFlip : Int
): Action<Int>{
    override fun execute() {
        executeCallback.invoke()
    }

    override fun undo() {
        undoCallback.invoke()
    }
    override fun getData(): Int? {
        return oldFlip
    }

}

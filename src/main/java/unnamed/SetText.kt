/*
 * An undoable action that forwards execute and undo to its callbacks; getData reports oldText, the
 * value it was built with.
 */
package unnamed

class SetText(
    private  val executeCallback: () -> Unit,
    private  val undoCallback: () -> Unit,
    private val oldText : String
): Action<String>{
    override fun execute() {
        executeCallback.invoke()
    }

    override fun undo() {
       undoCallback.invoke()
    }
    override fun getData(): String? {
        return oldText
    }

}

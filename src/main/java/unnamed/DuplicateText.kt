/*
 * An undoable action that runs its two callbacks for execute and undo, and whose getData returns
 * the text it was built with.
 */
package unnamed

class DuplicateText(
    private  val executeCallback: () -> Unit,
    private  val undoCallback: () -> Unit,
    private val currentText : String
): Action<String>{
    override fun execute() {
        executeCallback.invoke()
    }

    override fun undo() {
        undoCallback.invoke()
    }

    override fun getData(): String? {
        return currentText
    }
}

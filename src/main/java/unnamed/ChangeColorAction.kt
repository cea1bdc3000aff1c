/*
 * An undoable color change that runs the given callbacks and reports the stored old color.
 */
package unnamed

class ChangeColorAction(
    private val executeCallback: () -> Unit,
    private val undoCallback: () -> Unit,
    private val oldColor: Int
) : Action<Int> {
    override fun execute() = executeCallback()
    override fun undo() = undoCallback()
    override fun getData(): Int = oldColor
}

/*
 * An undoable font-size change that runs the given callbacks. getData returns the stored old size.
 */
package unnamed

class ChangeFontSizeAction(
    private val executeCallback: () -> Unit,
    private val undoCallback: () -> Unit,
    private val oldSize: Float
) : Action<Float> {
    override fun execute() = executeCallback()
    override fun undo() = undoCallback()
    override fun getData(): Float = oldSize
}

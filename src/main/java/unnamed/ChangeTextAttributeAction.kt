/*
 * Wraps caller-supplied execute and undo callbacks as an Action reporting the attribute value held
 * before the change.
 */
package unnamed

class ChangeTextAttributeAction(
    private val executeCallback: () -> Unit,
    private val undoCallback: () -> Unit,
    private val oldValue: Float
) : Action<Float> {
    override fun execute() { executeCallback() }
    override fun undo() { undoCallback() }
    override fun getData(): Float {
        return oldValue
    }
}

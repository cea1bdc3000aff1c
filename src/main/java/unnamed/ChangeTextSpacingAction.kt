/*
 * Wraps caller-supplied execute and undo callbacks for a text spacing change, reporting the prior
 * spacing as data.
 */
package unnamed

class ChangeTextSpacingAction(
    private val executeCallback: () -> Unit,
    private val undoCallback: () -> Unit,
    private val oldSpacing: Float,
) : Action<Float> {

    override fun execute() {
        executeCallback()

    }

    override fun undo() {
        undoCallback()
    }

    override fun getData() = oldSpacing
}

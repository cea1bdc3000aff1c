/*
 * Wraps caller-supplied execute and undo callbacks for a text shadow change, reporting oldSpacing
 * as its data.
 */
package unnamed

class ChangeTextShadowAction(
    private val executeCallback: () -> Unit,
    private val undoCallback: () -> Unit,
    private val oldSpacing: Int,
) : Action<Int> {

    override fun execute() {
        executeCallback()

    }

    override fun undo() {
        undoCallback()
    }

    override fun getData() = oldSpacing

}

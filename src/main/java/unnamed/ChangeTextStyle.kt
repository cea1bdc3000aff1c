/*
 * Wraps caller-supplied execute and undo callbacks for a style toggle, reporting isStyled as its
 * data.
 */
package unnamed

class ChangeTextStyle(
    private val executeCallback: () -> Unit,
    private val undoCallback: () -> Unit,
    private val isStyled: Boolean
) : Action<Boolean> {
    override fun execute() { executeCallback() }
    override fun undo() { undoCallback() }
    override fun getData(): Boolean {
        return isStyled
    }
}

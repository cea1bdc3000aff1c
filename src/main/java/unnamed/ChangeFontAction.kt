/*
 * An undoable font change that runs the given callbacks. getData returns the stored old value,
 * whose type is set by the generic parameter Typeface.
 */
package unnamed

class ChangeFontAction<Typeface>(
    private val executeCallback: () -> Unit,
    private val undoCallback: () -> Unit,
    private val oldValue: Typeface
) : Action<Typeface> {
    override fun execute() = executeCallback()
    override fun undo() = undoCallback()
    override fun getData(): Typeface = oldValue
}

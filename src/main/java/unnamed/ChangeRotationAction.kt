/*
 * Wraps caller-supplied execute and undo callbacks as an Action whose data is the rotation before
 * the change.
 */
package unnamed

class ChangeRotationAction(
    private val executeCallback: () -> Unit,
    private val undoCallback: () -> Unit,
    private val oldRotation: Float
) : Action<Float> {

    override fun execute() {
        executeCallback()
    }

    override fun undo() {
        undoCallback()
    }

    override fun getData(): Float {
        return oldRotation
    }
}

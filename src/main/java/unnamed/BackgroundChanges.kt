/*
 * An undoable background change. Execute and undo run the callbacks it is given, and getData
 * returns the stored color and image together as one pair.
 */
package unnamed

import android.graphics.drawable.BitmapDrawable

class BackgroundChanges(
    private val executeCallback: () -> Unit,
    private val undoCallback: () -> Unit,
    private val backgroundColor: Int,
    private val backgroundImage: BitmapDrawable
) : Action<Pair<Int, BitmapDrawable>> {
    override fun execute() = executeCallback()
    override fun undo() = undoCallback()
    override fun getData(): Pair<Int, BitmapDrawable> = Pair(backgroundColor, backgroundImage)
}

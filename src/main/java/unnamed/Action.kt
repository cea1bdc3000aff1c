/*
 * Contract for an undoable step: execute it, undo it, and optionally expose data.
 */
package unnamed

interface Action<T> {
    fun execute()
    fun undo()
    fun getData(): T?
}

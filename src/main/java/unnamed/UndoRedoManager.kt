/*
 * Keeps performed actions on an undo stack and undone actions on a redo stack, moving each action
 * from one stack to the other and calling one optional listener after every change.
 */
package unnamed

import java.util.Stack

class UndoRedoManager<T> {
    val undoStack = Stack<Action<T>>()
    val redoStack = Stack<Action<T>>()

    private var stackChangeListener: (() -> Unit)? = null

    fun setStackChangeListener(listener: () -> Unit) {
        stackChangeListener = listener
    }

    /**
     * The action is pushed only if execute succeeds. Each new action empties the redo stack. If
     * execute throws, the exception is printed and both stacks are left as they were.
     */
    fun performAction(action: Action<T>) {
        try {
            action.execute()
            undoStack.push(action)
            redoStack.clear()
            stackChangeListener?.invoke()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun undo(): T? {
        if (undoStack.isNotEmpty()) {
            val action = undoStack.pop()
            action.undo()
            redoStack.push(action)
            stackChangeListener?.invoke()
            return action.getData()
        }
        return null
    }

    fun redo(): T? {
        if (redoStack.isNotEmpty()) {
            val action = redoStack.pop()
            action.execute()
            undoStack.push(action)
            stackChangeListener?.invoke()
            return action.getData()
        }
        return null
    }
}

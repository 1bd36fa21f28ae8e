package app.stack

import androidx.lifecycle.MutableLiveData
import java.util.Stack

/**
 * A stack of entries held in a LiveData (stack); the value of this LiveData is the entry now in
 * effect, set by the owner.
 */
open class All<T> : MutableLiveData<T>() {
    val stack = MutableLiveData<Stack<T>>(Stack())

    /** The entries, bottom first. */
    fun currentStack(): List<T> = ArrayList(stack.value ?: Stack())

    /** Changes the stack with change (a push, for example) and publishes it. */
    fun updateStack(change: (Stack<T>) -> Any?) {
        val entries = stack.value ?: Stack()
        change(entries)
        stack.value = entries
    }

    /** The entry at that end of the stack, or null when it is empty. */
    fun peek(position: StackPosition): T? {
        val entries = stack.value ?: return null
        if (entries.isEmpty()) return null
        return if (position == StackPosition.TOP) entries.peek() else entries.firstElement()
    }

    /** Takes the top entry off the stack and hands it to onPopped; nothing when it is empty. */
    fun pop(onPopped: (T) -> Unit) {
        val entries = stack.value ?: return
        if (entries.isEmpty()) return
        val top = entries.pop()
        stack.value = entries
        onPopped(top)
    }
}

package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.getValueVersion

/**
 * Hands [onEvent] each value set on this LiveData after the call, for as long as [owner] lives;
 * the value it already holds (which LiveData would hand a new observer at once) is skipped.
 */
fun <T> LiveData<T>.observeEvent(owner: LifecycleOwner, onEvent: (T) -> Unit) {
    val versionAtStart = getValueVersion()
    var heldValuePending = versionAtStart >= 0
    observe(owner) { value ->
        if (heldValuePending) {
            heldValuePending = false
            if (getValueVersion() == versionAtStart) return@observe
        }
        onEvent(value)
    }
}

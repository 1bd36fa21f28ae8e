package extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.cards.ui.SwitchObserver
import app.cards.ui.VersionGuardObserver
import kotlin.jvm.internal.Ref

/**
 * Hands [observer] the next value of this LiveData that differs (by hash) from the one it holds
 * now, once, and then stops observing. Without an owner it observes forever until then.
 */
fun LiveData<*>.observeEvent(owner: LifecycleOwner?, observer: SwitchObserver) {
    val observerRef = Ref.ObjectRef<Observer<Any?>?>()
    val guard = VersionGuardObserver(observerRef, value?.hashCode() ?: -1, this, 0, observer)
    // Set before registering: LiveData may hand an active observer the current value at once.
    observerRef.element = guard
    @Suppress("UNCHECKED_CAST")
    val data = this as LiveData<Any?>
    if (owner == null) data.observeForever(guard) else data.observe(owner, guard)
}

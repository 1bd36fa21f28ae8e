package app.renlavex.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref

/**
 * Hands each value of [liveData] to [handler]; the handler removes the observer (held in [ref])
 * once its value came. [kind] 0 is the receipt rows' wait for their image.
 */
class OneShotObserver(
    val ref: Ref.ObjectRef<Observer<*>>,
    private val handler: Observer<Any?>,
    val liveData: LiveData<*>,
    private val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) = handler.onChanged(value)
}

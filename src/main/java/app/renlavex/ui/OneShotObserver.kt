package app.renlavex.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.text.ObserveWithObj
import kotlin.jvm.internal.Ref

/**
 * Hands each value of [liveData] to [handler] together with the live data and this observer, so
 * that the handler can remove the observer once its value came. [kind] 0 is the receipt rows'
 * wait for their image; [ref] holds this observer for its creator.
 */
class OneShotObserver(
    val ref: Ref.ObjectRef<Observer<*>>,
    private val handler: Observer<Any?>,
    val liveData: LiveData<*>,
    private val kind: Int,
) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) = handler.onChanged(ObserveWithObj(liveData as MutableLiveData<Any?>, this, value))
}

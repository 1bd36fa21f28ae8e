package app.renlavex.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.text.ObserveWithObj
import kotlin.jvm.internal.Ref

/**
 * Hands each value of [liveData] to [handler] together with the live data and this observer, so
 * that the handler can remove the observer once its value came (or, for the transaction filter,
 * tell its own watcher from an older one). [kind] 0 is the receipt rows' wait for their image, 1
 * the transaction filter, 2 the uploaded receipt's content; [ref] holds this observer for its
 * creator.
 */
class ForwardingObserver<T>(
    val ref: Ref.ObjectRef<out Observer<*>?>,
    private val handler: Observer<Any?>,
    val liveData: LiveData<*>,
    private val kind: Int,
) : Observer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: T) =
        handler.onChanged(ObserveWithObj(liveData as MutableLiveData<Any?>, this as Observer<Any?>, value))
}

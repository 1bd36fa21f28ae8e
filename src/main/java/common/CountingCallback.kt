package common

import app.fido2.FidoRepository
import app.fido2.ItemsChangeListener
import com.renlavex.data.ObservableList
import kotlin.jvm.internal.Ref

/**
 * Set-up of the list of device ids being removed: it counts the removals down and reports when
 * all [count] are done (ItemsChangeListener). The kind names the caller.
 */
class CountingCallback(
    private val armed: Ref.BooleanRef,
    private val count: Int,
    private val repository: FidoRepository,
    private val kind: Int,
) : (ObservableList<String>) -> Unit {
    override fun invoke(list: ObservableList<String>) =
        list.addPropertyChangeListener(ItemsChangeListener(list, armed, count, repository))
}

/*
 * Handles the confirm button of two dialogs, and the constructor used picks the path. Operation 0
 * closes a virtual card and then waits for the updated account on loadingLiveData. Operation 1
 * deletes one rule entry from a category groups screen. Owner and payload are cast back to the
 * types the matching constructor stores, so calling the primary constructor with a mismatched
 * operation makes those casts fail.
 */
package app.cardholder.actions

import android.app.Dialog
import android.view.View
import androidx.lifecycle.getValueVersion
import app.cards.ui.VersionGuardObserver
import com.renlavex.ui.dashboard.home.cardholders.VirtualCardViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.CardStatusType
import com.renlavex.ui.dashboard.management.welvemex.CategoryGroupsFragment
import com.renlavex.ui.dashboard.management.welvemex.CategoryGroupsViewModel
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.VirtualAccount
import kotlin.jvm.internal.Ref

class DialogActionClickListener(
    private val operation: Int,
    private val dialog: Dialog,
    private val owner: BaseViewModelFragment<*, *>,
    private val index: Int,
    private val payload: Any,
) : View.OnClickListener {

    constructor(
        position: Int,
        dialog: Dialog,
        data: VirtualAccount,
        presenter: VirtualCardFragment,
    ) : this(
        operation = 0,
        dialog = dialog,
        owner = presenter,
        index = position,
        payload = data,
    )

    constructor(
        dialog: Dialog,
        presenter: CategoryGroupsFragment,
        position: Int,
        key: String,
    ) : this(
        operation = 1,
        dialog = dialog,
        owner = presenter,
        index = position,
        payload = key,
    )

    override fun onClick(view: View?) {
        when (operation) {
            0 -> {
                val presenter = owner as VirtualCardFragment
                val data = payload as VirtualAccount
                val viewModel = presenter.getViewModel() as VirtualCardViewModel
                val cardStatus = CardStatusType.CLOSE.status
                // A card without an id is sent with an empty string rather than skipped.
                val cardId = data.data.id ?: ""
                viewModel.updateCardStatus(cardStatus, cardId)
                dialog.dismiss()
                val liveData = (presenter.getViewModel() as VirtualCardViewModel).loadingLiveData
                val viewLifecycleOwner = presenter.getViewLifecycleOwner()
                val statusObserver = CardStatusObserver(index, dialog, data, presenter)
                // The observer gets a reference to itself through observerRef
                val observerRef = Ref.ObjectRef<VersionGuardObserver>()
                // The current value's hash (-1 when null) and the LiveData version are taken after
                // updateCardStatus is called, and both are handed to VersionGuardObserver along
                // with the wrapped CardStatusObserver.
                val currentValue = liveData.value
                val valueHash = currentValue?.hashCode() ?: -1
                val valueVersion = liveData.getValueVersion()
                val observer = VersionGuardObserver(observerRef, valueHash, liveData, valueVersion, statusObserver, 5)
                // The ref is filled before observe is called, so it is already set when any
                // callback reaches the observer.
                observerRef.element = observer
                if (viewLifecycleOwner == null) {
                    // Without a view lifecycle owner, the observer is not removed automatically
                    // when the fragment's view is destroyed.
                    liveData.observeForever(observer)
                } else {
                    liveData.observe(viewLifecycleOwner, observer)
                }
            }
            else -> {
                val presenter = owner as CategoryGroupsFragment
                val key = payload as String
                dialog.dismiss()
                val liveData = (presenter.getViewModel() as CategoryGroupsViewModel).ruleDefinitions
                // The list is changed in place without setting the LiveData, so its observers are
                // not notified and the adapter is refreshed directly instead. An index outside the
                // list throws.
                liveData.value?.removeAt(index)
                presenter.ruleValues.remove(key)
                presenter.merchantAdapter?.notifyDataSetChanged()
            }
        }
    }
}

/*
 * Drives the lock and unlock confirmation dialog for one virtual card. The two public constructors
 * differ only in argument order, and that order sets seq. Fragment first gives 0, which styles the
 * done button and wires it to a listener that carries the card and its list position. Account
 * first gives 1, which receives the dialog's result. On OK it flips the card status through the
 * view model, then watches the loading LiveData so that a VirtualAccountObserver can react once
 * the update progresses.
 */
package app.cardholder.actions

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.getValueVersion
import app.cards.ui.VersionGuardObserver
import com.renlavex.clearspendviews.RenlaVexTextView
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.home.cardholders.VirtualCardViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.CardStatusType
import com.evravex.renlavex.R
import com.evravex.renlavex.data.VirtualAccount
import kotlin.jvm.internal.Ref

class VirtualCardDialogAction private constructor(
    private val seq: Int,
    private val fragment: VirtualCardFragment,
    private val account: VirtualAccount,
    private val position: Int
): Function2<Dialog, Any, Unit> {

    constructor(account: VirtualAccount, fragment: VirtualCardFragment, position: Int) :
        this(1, fragment, account, position)

    constructor(fragment: VirtualCardFragment, account: VirtualAccount, position: Int) :
        this(0, fragment, account, position)

    override fun invoke(dialog: Dialog, value: Any) {
        when (seq) {
            0 -> {
                val btnDone = value as RenlaVexTextView
                btnDone.setBackgroundColor(fragment.resources.getColor(R.color.orange, null))
                btnDone.setTextColor(Color.WHITE)
                btnDone.setTypeface(null, Typeface.BOLD)
                btnDone.setOnClickListener(DialogActionClickListener(position, dialog, account, fragment))
            }
            else -> {
                // Here value must be a ResponseResults; any result other than OK leaves the card
                // and the view model untouched.
                val it = value as ResponseResults
                if (it == ResponseResults.OK) {
                    // A card whose status equals LOCKED's status, ignoring case, is sent UNLOCK's
                    // status; any other status, including an unrecognised one, is sent LOCK's
                    // status.
                    val newStatus = if (account.data.cardStatus.equals(
                            CardStatusType.LOCKED.status, ignoreCase = true))
                        CardStatusType.UNLOCK.status
                    else
                        CardStatusType.LOCK.status
                    (fragment.viewModel as VirtualCardViewModel).updateCardStatus(
                        newStatus, account.data.id ?: "")
                    val liveData = (fragment.viewModel as VirtualCardViewModel).loadingLiveData
                    val owner: LifecycleOwner? = fragment.viewLifecycleOwner
                    val callback = VirtualAccountObserver(account, fragment, position)
                    // Remember the current value and version so only later changes reach the callback
                    val observerRef = Ref.ObjectRef<VersionGuardObserver>()
                    val current = liveData.value
                    val initialHash = current?.hashCode() ?: -1
                    val initialVersion = liveData.getValueVersion()
                    val observer = VersionGuardObserver(
                        observerRef, initialHash, liveData, initialVersion, callback, 6)
                    observerRef.element = observer
                    // With no lifecycle owner the observer is registered with observeForever, so
                    // no lifecycle removes it; otherwise it is tied to the fragment's view
                    // lifecycle.
                    if (owner == null) {
                        liveData.observeForever(observer)
                    } else {
                        liveData.observe(owner, observer)
                    }
                }
            }
        }
    }
}

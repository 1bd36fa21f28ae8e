/*
 * Receives the result of a lock/unlock confirmation dialog. On OK it logs a feature event, posts a
 * success marker, and sends a PATCH to a URL built from client, user and account ids and an action
 * letter. It then watches accountLiveData for a value newer than the one present now, which runs
 * SwitchObserver kind 0. Any other result rebuilds the fragment's actions.
 */
package app.cards.ui

import android.app.Dialog
import androidx.lifecycle.valueVersion
import app.cards.ui.VersionGuardObserver as NewValueObserver
import app.dashboard.callbacks.CallbackDispatcher
import app.creditlimit.update.ManageCardFailureCallback
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.management.managecard.ManageCardViewModel
import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardFragment
import com.renlavex.util.firebase.FirebaseLogEvents
import com.evravex.renlavex.data.AccountResponse
import kotlin.jvm.internal.Ref
import text.StringUtils2

class LockUnlockCardAction(
    private val ref: Ref.ObjectRef<Any?>,
    private val fragment: ManageCardFragment,
    private val account: AccountResponse
) : (Dialog, ResponseResults) -> Unit {
    override fun invoke(dialog: Dialog, results: ResponseResults) {
        when (results){
            ResponseResults.OK -> {
                (ref.element as FirebaseLogEvents.Feature.Cards).invoke("action")
                val viewModel2 = fragment.viewModel as ManageCardViewModel
                BindingViewModel.postSuccess("CardHVM.lockUnlockCard")
                val newStatus = account.status
                // A status containing "L" sends "U", and any other status, such as "A", sends "L".
                var action = if (StringUtils2.contains(newStatus, "L")) {
                    "U"
                } else "L"
                // A null client, user or account id is sent as an empty string, so the URL is
                // always built.
                var clientId = viewModel2.currentClientInfo.clientId
                if (clientId == null) {
                    clientId = ""
                }
                val currentSelectedUserRoleMapping = viewModel2.sessionContext.currentSelectedUserRoleMapping
                var userId = currentSelectedUserRoleMapping.userId
                if (userId == null) {
                    userId = ""
                }
                var getAccountID = account.id
                if (getAccountID == null) {
                    getAccountID = ""
                }
                val accountStatement = viewModel2.environmentConfig.statementAccountUrl(
                    clientId,
                    userId,
                    getAccountID,
                    action
                )
                val o_ = CallbackDispatcher(viewModel2, 1, account)
                val t_ = ManageCardFailureCallback(viewModel2, 2)
                // CallbackDispatcher kind 1 handles success with the account, and
                // ManageCardFailureCallback kind 2 handles failure.
                viewModel2.networkService.patch(accountStatement, o_, t_)
                val acctLiveData = (fragment.viewModel as ManageCardViewModel).accountLiveData
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                val onChanged = SwitchObserver(fragment, 0)
                val observerRef = Ref.ObjectRef<androidx.lifecycle.Observer<Any?>?>()
                // The observer gets the current value's hash and version to tell new values apart
                val value = acctLiveData.value
                // The observer is given the current value's hash (or -1 when there is none) and
                // the live data's version, so the value already held is not treated as a new one.
                val valueHash = value?.hashCode() ?: -1
                val valueVersion = acctLiveData.valueVersion
                val observer = NewValueObserver(observerRef, valueHash, acctLiveData, valueVersion, onChanged, 0)
                // The reference is filled after construction so the observer can reach its own
                // instance through observerRef.
                observerRef.element = observer
                // Without a view lifecycle owner, the observer is registered forever and no
                // lifecycle will remove it.
                if (viewLifecycleOwner == null) {
                    acctLiveData.observeForever(observer)
                } else {
                    acctLiveData.observe(viewLifecycleOwner, observer)
                }
            }
             else -> {
                fragment.buildActions()

            }
        }
    }
}

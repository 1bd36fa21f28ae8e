/*
 * Runs as the callback of a confirmation dialog and acts only when the result is OK. It logs the
 * action, then sends a PATCH that toggles the card between locked and unlocked. It then registers
 * two observers on the cardholder fragment's view model: one on the cardholder list and one on the
 * error LiveData. The current value hash and version are read before each observer is attached.
 * Every step goes through the same view model that the fragment owns.
 */
package app.cardholder.actions

import android.app.Dialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.getValueVersion
import app.dashboard.callbacks.CallbackDispatcher as CardStatusCallback
import app.cards.ui.VersionGuardObserver
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.cardholders.CardholderFragment
import com.renlavex.util.firebase.FirebaseLogEvents
import com.evravex.renlavex.data.AccountResponse
import kotlin.jvm.internal.Ref
import app.cardholder.actions.CardholderResultHandler as CardholderErrorHandler
import app.cardholder.actions.ResultObserver as CardLockResultAction

class CardLockDialogAction(
    private val logEventRef: Ref.ObjectRef<FirebaseLogEvents.Feature.Cards>,
    private val cardholderFragment: CardholderFragment,
    private val accountResponse: AccountResponse,
    private val selectedIndex: Int
) : Function2<Dialog, ResponseResults, Unit> {
    override fun invoke(p1: Dialog, p2: ResponseResults) {
        // Any other result returns without logging, without a request and without attaching
        // observers.
        if (p2 == ResponseResults.OK) {
            (logEventRef.element).invoke("action")
            val viewModel = cardholderFragment.viewModel
            BindingViewModel.setModelSuccess("CardHVM.lockUnlockCard")
            // A locked card is unlocked, any other card is locked
            val newStatus = if (accountResponse.status.equals("L", ignoreCase = true)) "U" else "L"
            // Missing client, user or account ids become empty strings, so the URL is still built
            // and the request is still sent.
            val clientId = viewModel.clientInfo.clientId ?: ""
            val userId = viewModel.sessionContext.currentSelectedUserRoleMapping.userId ?: ""
            val accountId = accountResponse.id ?: ""
            // The PATCH is sent before the observers below are attached, so the snapshot of each
            // LiveData is taken after the request starts.
            val url = viewModel.repository.statementAccountUrl(clientId, userId, accountId, newStatus)
            viewModel.api.patch(
                url,
                CardStatusCallback(viewModel, 7, newStatus),
                CardholderErrorHandler(viewModel, 3)
            )

            // Observers that compare against the value hash and version captured here
            val cardholdersLiveData = cardholderFragment.viewModel.cardholdersLiveData
            val owner: LifecycleOwner? = cardholderFragment.viewLifecycleOwner
            val cardholdersRef = Ref.ObjectRef<VersionGuardObserver>()
            // When the LiveData holds no value, the hash falls back to -1.
            val cardholdersHash = cardholdersLiveData.value?.hashCode() ?: -1
            val cardholdersVersion = cardholdersLiveData.getValueVersion()
            val cardholdersObserver = VersionGuardObserver(
                cardholdersRef,
                cardholdersHash,
                cardholdersLiveData,
                cardholdersVersion,
                CardLockResultAction(cardholderFragment, 0, accountResponse),
                3
            )
            // The holder was passed to the constructor while still empty and is filled only now,
            // before observing starts, so the observer can reach itself through it.
            cardholdersRef.element = cardholdersObserver
            // Without a view lifecycle owner the observer is attached with observeForever, so no
            // lifecycle removes it.
            if (owner == null) {
                cardholdersLiveData.observeForever(cardholdersObserver)
            } else {
                cardholdersLiveData.observe(owner, cardholdersObserver)
            }

            val errorLiveData = cardholderFragment.viewModel.errorLiveData
            val errorOwner: LifecycleOwner? = cardholderFragment.viewLifecycleOwner
            val errorRef = Ref.ObjectRef<VersionGuardObserver>()
            val errorHash = errorLiveData.value?.hashCode() ?: -1
            val errorVersion = errorLiveData.getValueVersion()
            val errorObserver = VersionGuardObserver(
                errorRef,
                errorHash,
                errorLiveData,
                errorVersion,
                VirtualAccountObserver(selectedIndex, accountResponse, cardholderFragment, 3),
                4
            )
            // The error observer is built the same way as the list observer but gets its own
            // holder, hash and version.
            errorRef.element = errorObserver
            if (errorOwner == null) {
                errorLiveData.observeForever(errorObserver)
            } else {
                errorLiveData.observe(errorOwner, errorObserver)
            }
        }
    }
}

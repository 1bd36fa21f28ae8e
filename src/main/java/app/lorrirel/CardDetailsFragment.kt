/*
 * Fragment that shows a virtual card's details with Compose and opens bottom sheets in response to
 * view model state. onCreateView hosts renderContent in a ComposeView. renderContent first runs
 * renderSheet, then copies the fragment arguments into ViewVirtualCardViewModel and builds the
 * screen with three callbacks. renderSheet opens the copy sheet when a revealed value matches
 * selectedActionType. It also shows a result sheet once for each newly loaded account, and 500 ms
 * later calls onDismiss unless the operation is a review. The sheet field always holds the most
 * recently built sheet, and callbacks close it through that field.
 */
package app.lorrirel

import app.cardholder.actions.BackActionLambda
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.ViewCardDetailsActionType
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.VirtualCardOperationType
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.virtucalcarddetails.ViewVirtualCardViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import androidx.viewbinding.ViewBinding
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.UserProfileData
import com.evravex.renlavex.data.VirtualAccount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewCompositionStrategy
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.dashboard.callbacks.DispatchLambda as CardSheetContent

public class CardDetailsFragment(
    val operationType: VirtualCardOperationType,
    val hostActivity: FragmentActivity?,
    val onDismiss: Function0<Any?>
) : BaseViewModelFragment<ViewVirtualCardViewModel, ViewBinding>() {

    /**
     * This field is replaced whenever showCopyDialog or renderSheet builds a sheet. The click and
     * action callbacks dismiss whatever it holds at the time.
     */
    public var sheet: ContentBottomSheet? = null

    /**
     * Accounts are compared by identity, so a recomposition with the same object shows no second
     * sheet. A new object with equal contents would show another one.
     */
    private var shownAccount: VirtualAccount? = null

    fun renderContent(composer: Composer, changed: Int) {
        // The key must stay constant so that Compose can match this group across recompositions;
        // it pairs with endRestartGroup below.
        composer.startRestartGroup(1742810325)
        // renderSheet runs before the arguments are copied below, so it sees view model values set
        // by an earlier pass.
        renderSheet(composer, 8)
        val viewModel = this.viewModel as ViewVirtualCardViewModel
        // The arguments are read again on every recomposition. The non-null cast means
        // PreSelectedAccounts must be present; by contrast selectedUserData may be absent.
        viewModel.preSelectedAccounts = arguments?.getSerializable("PreSelectedAccounts") as AccountResponse
        viewModel.cardNumberDetails = arguments?.getParcelable<VirtualAccount>("CardNumberDetails")
        viewModel.selectedUserData = arguments?.getSerializable("selectedUserData") as UserProfileData?
        val uiUtils = this.uiUtils
        val sessionContext = this.sessionContext
        val viewModel2 = this.viewModel as ViewVirtualCardViewModel
        // Dismiss uses click kind 0, reveal actions use CardActionLambda kind 0, and the details
        // request uses click kind 1.
        val dismissAction = CardDetailsClickLambda(this, 0)
        val cardAction = CardActionLambda(this, 0)
        val loadDetailsAction = CardDetailsClickLambda(this, 1)
        com.bumptech.glide.d.virtualCardDetailsScreen(
            uiUtils,
            sessionContext,
            viewModel2,
            this.operationType,
            dismissAction,
            cardAction,
            loadDetailsAction,
            composer,
            584
        )
        // endRestartGroup returns null when there is nothing to restart. Otherwise kind 1
        // re-invokes renderContent with the original changed value.
        composer.endRestartGroup()?.updateScope(CardDetailsContentLambda(this, changed, 1))
    }

    fun renderSheet(composer: Composer, changed: Int) {
        composer.startRestartGroup(1859745746)
        val viewModel = this.viewModel as ViewVirtualCardViewModel
        // Each pass where both conditions hold calls showCopyDialog with the cached card number.
        if (viewModel.cardNumberLive.value.length > 0 &&
            viewModel.selectedActionType.actionType == ViewCardDetailsActionType.CARD_NUMBER.actionType
        ) {
            this.showCopyDialog(
                viewModel.cardNumberLive.value,
                (this.viewModel as ViewVirtualCardViewModel).selectedActionType
            )
        }
        // expiryDateLive supplies the value shown for CVV_CVC_NUMBER.
        val cvvState = viewModel.expiryDateLive
        if (cvvState.value.length > 0 &&
            viewModel.selectedActionType.actionType == ViewCardDetailsActionType.CVV_CVC_NUMBER.actionType
        ) {
            this.showCopyDialog(
                cvvState.value,
                (this.viewModel as ViewVirtualCardViewModel).selectedActionType
            )
        }
        val virtualAccountState = (this.viewModel as ViewVirtualCardViewModel).virtualAccountLive
        // The result sheet is built once for each loaded account whose nameOnCard is non-null.
        if (virtualAccountState.value.data.nameOnCard != null && virtualAccountState.value !== shownAccount) {
            // The account is recorded before the sheet is built, so a recomposition triggered
            // while it opens skips this block.
            shownAccount = virtualAccountState.value
            val virtualAccount = virtualAccountState.value
            val accountResponse = (this.viewModel as ViewVirtualCardViewModel).preSelectedAccounts
            val userProfileData = viewModel.selectedUserData
            val contentBottomSheet = ContentBottomSheet(
                1,
                CardSheetContent(this, virtualAccount, accountResponse, userProfileData, 7)
            )
            this.sheet = contentBottomSheet
            // requireActivity throws if the fragment is not attached to an activity.
            contentBottomSheet.showFromFragmentActivity(requireActivity(), null)
            // Leaves the flow shortly after the sheet is shown, unless reviewing.
            CoroutineScope(Dispatchers.Main).launch {
                delay(500L)
                // The coroutine scope is not tied to the fragment's lifecycle, so the isAdded
                // check is the only thing that stops onDismiss from running after the fragment is
                // removed.
                if (isAdded && operationType.operationType != VirtualCardOperationType.Review.operationType) {
                    onDismiss.invoke()
                }
            }
        }
        // Kind 0 makes the restart run renderSheet instead of renderContent.
        composer.endRestartGroup()?.updateScope(CardDetailsContentLambda(this, changed, 0))
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val composeView = ComposeView(context)
        // The composition is disposed when the view tree's lifecycle owner is destroyed, not when
        // the view detaches.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent { renderContent(currentComposer, 8) }
        return composeView
    }

    /**
     * The string argument holds either the card number or the CVV, depending on type.
     */
    fun showCopyDialog(cardNumber: String, type: ViewCardDetailsActionType) {
        var title: String
        // Every type other than CARD_NUMBER gets the CVV title.
        if (type == ViewCardDetailsActionType.CARD_NUMBER) {
            title = getString(R.string.virtual_card_number)
        } else {
            title = getString(R.string.virtual_card_cvv)
        }
        // Click kind 2 dismisses this.sheet, which is the sheet built below by the time the user
        // can press it.
        val detailsFragment = CardNumberDetailsFragment(type, CardDetailsClickLambda(this, 2))
        val bundle = Bundle()
        // The value is stored as a Serializable String under the same key that renderContent reads
        // as a parcelable for the outer screen.
        bundle.putSerializable("CardNumberDetails", cardNumber)
        detailsFragment.arguments = bundle
        this.sheet = ContentBottomSheet(1, BackActionLambda(title, detailsFragment, 1))
        val sheet = this.sheet
        // The sheet is shown from this fragment rather than from its activity, unlike the result
        // sheet.
        sheet?.showFromFragment(this, null)
    }
}

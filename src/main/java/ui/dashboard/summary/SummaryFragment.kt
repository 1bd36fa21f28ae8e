/*
 * Shows an account summary card backed by SummaryViewModel. onViewCreated ties the LiveData
 * observers to the view lifecycle, sets up the payment launcher and the summary card, and attaches
 * the statements click handler. updateSummaryForStatementPeriod runs when a statement period is
 * chosen. For the posted period it reloads the current account data. Otherwise it requests a
 * statement summary, and SummaryStatementUpdater writes the result into view model fields and sets
 * statementLoaded.
 */
package ui.dashboard.summary

import android.os.Bundle
import android.view.View
import app.dashboard.callbacks.AppStateHolder
import app.dashboard.handlers.FunctionObserver
import app.cardtransaction.DispatchLambda as LazyInitializer
import app.phone.PolicyFeature
import app.callbacks3.ResourceCache
import com.renlavex.data.enums.UserTypes
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.subviews.SummaryViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.databinding.FragmentSummaryBinding

class SummaryFragment :
    BaseViewModelFragment<SummaryViewModel, FragmentSummaryBinding>() {
    /**
     * Read by SummaryClickListener in mode 0; null or empty makes it show an error toast instead
     * of opening a URL.
     */
    var ssoLink: String? = null

    val lazyValue: Lazy<*> = lazy(LazyInitializer(22, this))

    /**
     * it is a statement date from the session's date list; the branch depends on whether
     * selectedPeriod equals the posted string resource.
     */
    fun updateSummaryForStatementPeriod(it: Long, selectedPeriod: String) {
        if (selectedPeriod == getString(R.string.posted)) {
            withViewBinding(CardControlType(this, 10))
            when (sessionContext.userType) {
                UserTypes.PA_or_DH -> {
                    val selectedCardholder: AccountResponse? =
                        sessionContext.cardholderAccountInContext
                    // Nothing loads when no cardholder is in context; a missing id or userId is
                    // passed as an empty string.
                    selectedCardholder?.run {
                        viewModel.loadAccounts((id ?: ""), (userId ?: ""))
                    }
                }

                UserTypes.Cardholder -> {
                    viewModel.updateAccountSummary()
                }
                else -> {
                }
            }
        } else {
            withViewBinding(SummaryBindingAction.SHOW_SECOND_HIGHLIGHT)
            val index = sessionContext.currentSelectedAccountStatementDateList.indexOf(it)
            // The mailing date is the list entry after the chosen date. With [a, b, c], b gives
            // index 1 and mailing date c. The last entry gives null, so the posted date is reused
            // below. A date not in the list gives index -1, and getOrNull(0) returns the first
            // entry.
            val mailingDt =
                sessionContext.currentSelectedAccountStatementDateList.getOrNull(index.inc())
            val cardholder = sessionContext.cardholderAccountInContext
            // With a cardholder in context, the summary is loaded for that cardholder and routed
            // to updater mode 2. Otherwise the selected company account and logged-in user are
            // used with mode 0, and only when the corporate date list is non-empty.
            if (cardholder != null) {
                viewModel.sessionContext.corporateStatementDateList.indexOf(it)
                // The ids come from string templates, so a null id is sent as the text "null"
                // rather than an empty string.
                viewModel.accountRepository.loadStatementSummary(
                    cardId = "${viewModel.sessionContext.cardholderAccountInContext?.id}",
                    userId = "${viewModel.sessionContext.cardholderAccountInContext?.userId}",
                    mailingDate = mailingDt ?: it,
                    postedDate = it,
                    SummaryStatementUpdater(viewModel, 2)
                )
            } else if (viewModel.sessionContext.corporateStatementDateList.isNotEmpty()) {
                // The same tag is marked successful by SummaryStatementUpdater mode 0; the
                // cardholder branch above posts no loading state.
                BindingViewModel.postLoading(
                    "SummaryVM.updateSummaryForStmtPeriod"
                )
                viewModel.sessionContext.corporateStatementDateList.indexOf(it)
                viewModel.accountRepository.loadStatementSummary(
                    cardId = "${viewModel.sessionContext.currentSelectedAccount?.id}",
                    userId = "${viewModel.sessionContext.loggedInUser?.id}",
                    mailingDate = mailingDt ?: it,
                    postedDate = it,
                    SummaryStatementUpdater(viewModel, 0)
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Asks the root view for a new layout pass every time the fragment resumes.
        withViewBinding(SummaryBindingAction.REQUEST_LAYOUT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getString(R.string.posted)
        // accountLoaded is set true by SummaryStatementUpdater mode 1, and statementLoaded by its
        // other modes, once data arrives.
        viewModel.accountLoaded.observe(viewLifecycleOwner, FunctionObserver(25, CardControlType(this, 0)))
        viewModel.statementLoaded.observe(viewLifecycleOwner, FunctionObserver(25, CardControlType(this, 1)))
        withViewBinding(CardControlType(this, 2))
        sessionContext.currentSelectedClient.observe(viewLifecycleOwner, FunctionObserver(25, CardControlType(this, 3)))
        AppStateHolder.creditLimitEvents.observe(viewLifecycleOwner, FunctionObserver(25, CardControlType(this, 4)))

        viewModel.accountRepository.loadingState.observe(viewLifecycleOwner, FunctionObserver(25, CardControlType(this, 5)))
        viewModel.accountRepository.errorState.observe(viewLifecycleOwner, FunctionObserver(25, CardControlType(this, 6)))
        // Like the observers above, this is tied to
        // viewLifecycleOwner.
        viewModel.accountRepository.statementState.observe(viewLifecycleOwner, FunctionObserver(25, CardControlType(this, 7)))
        // The payment launcher is switched on by a string resource flag
        if (getString(R.string.is_temp_limit_enabled) == "true" && sessionContext.isAdminInSelectedComp
            && sessionContext.isWritePermissionAllowed
        ) {
            // This runs only when the flag string is exactly "true" and the user is an admin of
            // the selected company with write permission. Otherwise the layout's own visibility is
            // kept.
            viewBinding.paymentInfo.visibility = View.VISIBLE
            viewBinding.paymentInfo.setLauncherActivity(dashBoardActivity)
        }
        with(viewBinding.summaryCard) {
            setCardBackgroundColor(ResourceCache.actionButtonColor())
            visibility = when {
                // Without the DOWNLOAD_STATEMENT policy the card is hidden, which also hides the
                // statements entry point attached at the end of this method.
                !sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.DOWNLOAD_STATEMENT) -> View.GONE
                else -> View.VISIBLE
            }

        }
        // Logs the view-statements event and makes the summary card open the statements tab.
        withViewBinding(ViewStatementsBinder(this))
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }
}

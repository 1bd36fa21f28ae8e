/*
 * A fragment that shows recent transactions for the selected account, or for the client's group
 * when no account is selected. onViewCreated watches the selected view, which reloads the list
 * through refreshTransactions. It also watches the list state, which TransactionFragmentHandler
 * draws before pendingAction runs. When the RAISE_DISPUTE policy is available, it loads dispute
 * reasons and prepares the shared bottom sheet, and the dispute control is enabled once a non-null
 * list arrives.
 */
package app.dashboard.handlers

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.backbutton.addBackButton
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import app.dispatch2.CallbackDispatcher
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.home.TransactionViewModel
import com.renlavex.util.firebase.FirebaseLogEvents
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.databinding.ActivityDashboardNewBinding
import com.evravex.renlavex.databinding.FragmentRecentTransactionBinding
import app.phone.PolicyFeature as AvailabilityPolicy

class RecentTransactionsFragment :
    BaseViewModelFragment<TransactionViewModel, FragmentRecentTransactionBinding>() {

    var bottomSheet: ContentBottomSheet? = null
    private val query = ""
    /**
     * The listState observer calls this with whether the list was non-null; it stays a no-op until
     * the end of onViewCreated replaces it.
     */
    private var pendingAction: ((Boolean) -> Unit) = {} // No-op default

    /**
     * One sheet shared by the status tap, which dismisses it, and the dispute setup, which sets
     * its options key.
     */
    val defaultBottomSheet = ContentBottomSheet()

    /**
     * The row tap that MultiActionClickListener (kind 8) runs with the transaction and its merchant
     * logo: CallbackDispatcher 14 opens the transaction's details in defaultBottomSheet.
     */
    fun getPendingAction(): Function2<*, *, *> = CallbackDispatcher(14, this)

    fun openViewTransactions() {
        FirebaseLogEvents.Feature.Dashboard.ViewTransaction("")
        // Any failure here, including the binding cast below, is printed and swallowed, so the tap
        // may simply do nothing.
        try {
            // Both back actions pop one navigation level.
            DashboardActivity_New.backActionStack.addBackButton(
                { findNavController().navigateUp() },
                { findNavController().navigateUp() }
            )
            val item = (dashBoardActivity.viewBinding as ActivityDashboardNewBinding).bottomNavigationView.menu.getItem(1)
            // Bottom-bar item 1 is marked checked before navigating to the search screen.
            item.isChecked = true
            navController?.navigate(R.id.itemTransactionSearch)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun refreshTransactions(fromDB: Boolean = true) {
        val selectedView = sessionContext.dashboardSelectedViewBy.value
        // An account with an id narrows the search to that account; otherwise the whole group is
        // filtered. Both calls pass 0, 8 and the empty query, and a missing group id becomes an
        // empty string.
        if (selectedView is AccountResponse && selectedView.id != null)
            viewModel.searchTransactions(
                0,
                query,
                sessionContext.currentSelectedClient.value?.group?.id ?: "",
                selectedView.id ?: "",
                "",
                8,
                fromDB
            )
        else
            viewModel.filterGroupTransactions(
                0,
                query,
                sessionContext.currentSelectedClient.value?.group?.id ?: "",
                "",
                8,
                fromDB
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        withViewBinding { setUpSearch() }
        sessionContext.dashboardSelectedViewBy.observe(viewLifecycleOwner) { it?.let { refreshTransactions(); } }
        // A non-null list is drawn first and pendingAction then gets true; a null list only passes
        // false.
        viewModel.listState.observe(viewLifecycleOwner) { it?.let(TransactionFragmentHandler(this, 3)); pendingAction.invoke(it != null) }
        viewModel.statusLiveData.observe(viewLifecycleOwner) {
            withViewBinding {
                // The status row is clickable only while the status text is non-empty.
                statusInfo.isClickable = !it.isNullOrEmpty()
            }
        }
        try {
            withViewBinding {
                statusInfo.setOnClickListener {
                    if (defaultBottomSheet.isAdded) {
                        defaultBottomSheet.dismiss()
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        if (sessionContext.checkFunctionAvailabilityByPolicy(AvailabilityPolicy.RAISE_DISPUTE)) {
            // Reasons are fetched only when none are cached; each category emission then reveals
            // the dispute view.
            if (viewModel.cachedItems.isNullOrEmpty()) viewModel.loadDisputeReasons()
            viewModel.categoryLiveData.observe(viewLifecycleOwner) {
                withViewBinding {
                    disputeView.visibility = View.VISIBLE
                    defaultBottomSheet.updateBuilder { options.key =
                        dashBoardActivity.getString(R.string.dispute_tell_us_what_went_wrong) }
                }
            }
        }
        // Once set, a non-null list enables the dispute control; nothing here disables it again.
        pendingAction =
            { if (it) withViewBinding { dispute.isEnabled = true } }
    }

    /**
     * The list's setup: its divider, with the search row hidden (TransactionFragmentHandler 9),
     * and the taps of its two links (TransactionFragmentHandler 2).
     */
    private fun FragmentRecentTransactionBinding.setUpSearch() {
        TransactionFragmentHandler(this@RecentTransactionsFragment, 9)(this)
        TransactionFragmentHandler(this@RecentTransactionsFragment, 2)(this)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

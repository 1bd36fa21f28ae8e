/*
 * Fills a transaction's bottom sheet for the recent-transactions screen, following the same steps
 * as TransactionDetailsLambda but with this fragment's handlers. The defaults are no corner
 * button, an alternate dismiss listener and a cancelable sheet. With transaction enrichment
 * allowed, only an enrichment tab fragment is set and those defaults stay. Otherwise the sheet
 * gets a Cancel button, a third dismiss listener and a details fragment built from cached items.
 * It also gets options from DashboardCallback kind 24, dispute settings from DisputeDetailsLambda
 * kind 1, and an event item for pending transactions.
 */
package app.dashboard.handlers

import android.os.Bundle
import app.bottomsheet.BottomSheetController
import app.bottomsheet.SheetCornerButton
import app.bottomsheet.SheetContentBuilder
import app.phone.DashboardCallback
import app.phone.PolicyFeature
import app.dashboard.handlers.DashboardViewActions as RecentTransactionsSheetActions
import text.StringUtils2
import app.transactions.dispute.DisputeDetailsLambda
import com.renlavex.ui.dashboard.home.TransactionViewModel
import com.renlavex.ui.dashboard.transactions.TransactionDetailsFragment
import com.renlavex.ui.dashboard.transactions.enrichement.TransactionEnrichmentDetailTabFragment
import com.evravex.renlavex.data.Transaction

class TransactionTapLambda(private val fragment: RecentTransactionsFragment, private val transaction: Transaction) : (BottomSheetController) -> Unit {
    override fun invoke(sheetController: BottomSheetController) {
        val dataRequest = sheetController.dataRequest
        val state = sheetController.state
        state.sheetState = SheetCornerButton.None
        state.stateListener = RecentTransactionsSheetActions.dismissBottomSheetAlt

        val config = sheetController.dataRequest.config
        config.isCancelable = true

        val fragment = fragment

        if (fragment.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.TRANSACTION_ENRICHMENT)) {
            // TransactionFragmentHandler instances are passed directly as callbacks: kind 14 for
            // the enrichment fragment, kind 11 for the details dismiss, and kind 13 for the
            // pending event.
            val enrichmentFragment = TransactionEnrichmentDetailTabFragment(transaction, TransactionFragmentHandler(fragment, 14))
            val bundle = Bundle()
            bundle.putBoolean("show_cardholder", true)
            bundle.putBoolean("is_from_txn", true)
            enrichmentFragment.setArguments(bundle)
            SheetContentBuilder.setFragmentContentChecked(dataRequest, enrichmentFragment)
        } else {
            state.sheetState = SheetCornerButton.Cancel
            state.stateListener = RecentTransactionsSheetActions.dismissBottomSheetThird
            // getViewModel() must return a TransactionViewModel, or the cast throws
            // ClassCastException.
            val detailsFragment = TransactionDetailsFragment.newInstance(
                transaction,
                (fragment.getViewModel() as TransactionViewModel).cachedItems,
            )
            detailsFragment.onDismissCallback = TransactionFragmentHandler(fragment, 11)
            SheetContentBuilder.setFragmentContentChecked(dataRequest, detailsFragment)
            DashboardCallback(transaction, 24, fragment)(sheetController.options)
            DisputeDetailsLambda(transaction, 1)(sheetController.settings)
            // A null or empty pendingTransactionId adds no event item.
            if (StringUtils2.isNotNullOrEmpty(transaction.data.pendingTransactionId)) {
                sheetController.eventHandler.addItem(TransactionFragmentHandler(fragment, 13))
            }
        }
    }
}

/*
 * Fills a transaction's bottom sheet for the view-transactions screen. It first sets defaults: no
 * corner button, the first dismiss listener, and a cancelable sheet. With transaction enrichment
 * enabled, an enrichment tab fragment is shown and those defaults stay. Otherwise the defaults are
 * replaced by a Cancel button and another dismiss listener. A details fragment is then shown
 * together with options and dispute settings, plus an extra event item for pending transactions.
 */
package app.dashboard.handlers

import android.os.Bundle
import app.bottomsheet.BottomSheetController
import app.bottomsheet.SheetCornerButton
import app.bottomsheet.SheetContentBuilder
import app.phone.PolicyFeature
import app.dashboard.handlers.ActionHandler as ReasonClickCallback
import text.StringUtils2
import app.transactions.dispute.DisputeDetailsLambda
import com.renlavex.ui.dashboard.home.TransactionViewModel
import com.renlavex.ui.dashboard.home.ViewTransactionFragment
import com.renlavex.ui.dashboard.transactions.TransactionDetailsFragment
import com.renlavex.ui.dashboard.transactions.enrichement.TransactionEnrichmentDetailTabFragment
import com.evravex.renlavex.data.Transaction

class TransactionDetailsLambda(private val home: ViewTransactionFragment, private val transaction: Transaction) : (BottomSheetController) -> Unit {
    override fun invoke(sheetController: BottomSheetController) {
        val dataRequest = sheetController.dataRequest
        val state = sheetController.state
        state.sheetState = SheetCornerButton.None
        state.stateListener = DashboardViewActions.dismissBottomSheetOne

        val config = sheetController.dataRequest.config
        config.isCancelable = true

        val fragment = home

        if (fragment.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.TRANSACTION_ENRICHMENT)) {
            val enrichmentFragment = TransactionEnrichmentDetailTabFragment(transaction, TransactionListActions(fragment, 14)::invoke)
            val bundle = Bundle()
            bundle.putBoolean("show_cardholder", true)
            bundle.putBoolean("is_from_txn", true)
            enrichmentFragment.setArguments(bundle)
            SheetContentBuilder.setFragmentContentChecked(dataRequest, enrichmentFragment)
        } else {
            state.sheetState = SheetCornerButton.Cancel
            state.stateListener = DashboardViewActions.dismissBottomSheetTwo
            // The details fragment receives the view model's cached items along with the
            // transaction; getViewModel() must return a TransactionViewModel, or the cast throws.
            val detailsFragment = TransactionDetailsFragment.newInstance(
                transaction,
                (fragment.getViewModel() as TransactionViewModel).cachedItems,
            )
            detailsFragment.onDismissCallback = TransactionListActions(fragment, 11)::invoke
            SheetContentBuilder.setFragmentContentChecked(dataRequest, detailsFragment)
            ReasonClickCallback(transaction, 6, fragment)(sheetController.options)
            DisputeDetailsLambda(transaction, 2)(sheetController.settings)
            // The extra event item is added only when pendingTransactionId is neither null nor
            // empty.
            if (StringUtils2.isNotNullOrEmpty(transaction.data.pendingTransactionId)) {
                sheetController.eventHandler.addItem(TransactionListActions(fragment, 13))
            }
        }
    }
}

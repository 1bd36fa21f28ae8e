/*
 * Builds the transaction detail bottom sheet as a function object applied to a
 * BottomSheetController. It makes the sheet cancelable, sets no corner action and installs the
 * dismiss listener. It then picks the content by policy. When TRANSACTION_ENRICHMENT is allowed,
 * the content is the enrichment tab fragment. Otherwise it is TransactionDetailsFragment, together
 * with options, settings and, when the transaction has no pending id, an extra event handler.
 */
package com.renlavex.ui.dashboard.transactions

import android.os.Bundle
import app.bottomsheet.BottomSheetController
import app.bottomsheet.setFragmentContentChecked
import app.bottomsheet.SheetCornerButton as SheetAction
import com.renlavex.ui.dashboard.transactions.enrichement.TransactionEnrichmentDetailTabFragment
import com.evravex.renlavex.data.DisputeReasons
import com.evravex.renlavex.data.Transaction
import app.dashboard.handlers.DashboardViewActions.Companion.dismissBottomSheet as ON_SHEET
import app.transactions.dispute.ReviewTransactionsHandler
import app.transactions.dispute.DisputeDetailsLambda as TransactionDisputeAction
import app.phone.PolicyFeature
import app.profile.MultiActionLambda

class TransactionTabsConfigurer(
    private val activity: ReviewTransactionsActivity,
    private val transaction: Transaction
) : (BottomSheetController) -> Unit {
    override fun invoke(builder: BottomSheetController) {
        builder.state.sheetState = SheetAction.None
        builder.state.stateListener = ON_SHEET
        val sheetRequest = builder.dataRequest
        sheetRequest.config.isCancelable = true
        val transactionEnrichmentEnabled =
            activity.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.TRANSACTION_ENRICHMENT)
        // The enrichment path adds no options, settings or event handlers to the sheet.
        if (transactionEnrichmentEnabled) {
            val fragment = TransactionEnrichmentDetailTabFragment(
                transaction,
                ReviewTransactionsHandler(activity, 11)
            )
            // Passes the same show_cardholder key that TransactionDetailsFragment reads.
            fragment.arguments = Bundle().apply {
                putBoolean("show_cardholder", true)
                putBoolean("is_from_txn", true)
            }
            sheetRequest.setFragmentContentChecked(fragment)
        } else {
            // activity.items is cast to a nullable dispute reason list; when it is null, the
            // fragment shows empty reason text.
            val fragment = TransactionDetailsFragment.newInstance(
                transaction,
                activity.items as ArrayList<DisputeReasons>?
            )
            // Without this callback, the fragment's file-dispute button would do nothing.
            fragment.onDismissCallback = ReviewTransactionsHandler(activity, 8)
            sheetRequest.setFragmentContentChecked(fragment)
            MultiActionLambda(transaction, 29, activity).invoke(builder.options)
            TransactionDisputeAction(transaction, 0).invoke(builder.settings)
            // The extra event handler is added only when pendingTransactionId is blank.
            if (transaction.data.pendingTransactionId.isBlank()) {
                builder.eventHandler.addItem(ReviewTransactionsHandler(activity, 10))
            }
        }
        return
    }
}

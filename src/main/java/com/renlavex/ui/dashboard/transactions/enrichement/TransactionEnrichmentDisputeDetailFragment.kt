/*
 * Shows one transaction's dispute on five detail rows and a footer. The transaction and the known
 * dispute reasons come in through the constructor. onViewCreated fills the views, and onResume
 * asks the root to lay itself out again.
 */
package com.renlavex.ui.dashboard.transactions.enrichement

import android.os.Bundle
import android.view.View
import app.util.DateViewHelpers
import com.renlavex.ui.dashboard.home.TransactionViewModel
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.DisputeReasons
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.databinding.FragmentTransactionEnrichementDisputeDetailBinding
import app.text.StringUtils

/**
 * Fills the views only when the flags mark the transaction disputed and a dispute record exists.
 * Otherwise the views keep their layout defaults. The defaults are for the system, which re-creates
 * the fragment with no arguments.
 */
class TransactionEnrichmentDisputeDetailFragment(
    private val txnItem: Transaction = Transaction(),
    private val disputeReasonsList: ArrayList<DisputeReasons>? = null
) : BaseViewModelFragment<TransactionViewModel,
        FragmentTransactionEnrichementDisputeDetailBinding>() {

    override fun onResume() {
        super.onResume()
        withViewBinding {
            // This runs on each resume, so the root is measured and laid out again every time.
            root.requestLayout()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        withViewBinding {
            txnItem.data.flags?.let {
                if (it.disputed) {
                    // A null dispute date is passed to the formatter as 0L rather than skipped.
                    txnItem.data.dispute?.let { dispute ->
                        secondDetail.textBottom.text = DateViewHelpers.formatDate(requireContext(), dispute.disputeDateMillis ?: 0L, "UTC")

                        // A null case status sets the footer text to null, which empties it
                        // instead of keeping the layout default.
                        footerText.text = dispute.caseStatus?.let { status ->
                            StringUtils.toSentenceCase(status)
                        }

                        firstDetail.textBottom.text = dispute.caseId
                        // The first reason whose code equals the dispute's reason code is used. No
                        // list, no match or a null reason leaves this row empty.
                        thirdDetail.textBottom.text =
                            disputeReasonsList?.find { reason ->
                                reason.reasonCode == dispute.disputeReason
                            }?.reason?.toString()?.let { reason ->
                                StringUtils.toSentenceCase(reason)
                            } ?: ""

                        // As with the footer, a null resolution status empties this row.
                        fifthDetail.textBottom.text =
                            dispute.resolutionStatus?.let { StringUtils.toSentenceCase(it) }

                        // The resolution amount is passed to uiUtils for formatting.
                        fourthDetail.textBottom.text =
                            uiUtils.formatAmount(dispute.resolutionAmount)
                    }
                }
            }
        }
    }
}

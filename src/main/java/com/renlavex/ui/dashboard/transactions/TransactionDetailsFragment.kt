/*
 * Shows one transaction's details, reading the transaction, an optional dispute reason list and a
 * cardholder flag from the arguments that newInstance packs. onViewCreated first derives display
 * strings and stores them on the transaction's data: the display date, a posted date or the
 * pending text, and a category name. It then binds the item and turns on or off the cardholder
 * row, the dispute button, the dispute section and the fields that declined transactions hide. The
 * file-dispute button hands the transaction to onDismissCallback, which the caller sets after
 * creating the fragment.
 */
package com.renlavex.ui.dashboard.transactions

import android.os.Build
import android.os.Bundle
import android.view.View
import app.util.DateViewHelpers
import com.renlavex.ui.dashboard.home.TransactionViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.DisputeReasons
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.data.TransactionStates
import com.evravex.renlavex.databinding.FragmentTransactionsDetailsBinding
import app.phone.PolicyFeature
import app.text.toSentenceCase

class TransactionDetailsFragment : BaseViewModelFragment<TransactionViewModel, FragmentTransactionsDetailsBinding>() {
    /**
     * Called with the displayed transaction when the file-dispute button is clicked; while null,
     * the click does nothing.
     */
    var onDismissCallback: ((Transaction) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Null when the argument is absent, in which case the dispute reason row falls back to an
        // empty string.
        val disputeReasonList = this.arguments?.getSerializable("dispute_reason_list") as List<DisputeReasons>?
        val showCardHolderDetails = this.arguments?.getBoolean("show_cardholder", false)

        // The one-argument getSerializable is deprecated, and the class-taking overload exists
        // only from API 33, so the branch below picks the overload by SDK level.
        @Suppress("DEPRECATION")
        val txnItem: Transaction = (this.arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("txn_item", Transaction::class.java)
            } else {
                it.getSerializable("txn_item")
            }
        } ?: Transaction()) as Transaction

        // The display date always comes from postedTime formatted in UTC, whatever the
        // transaction's status.
        txnItem.data.txnDisplayDate = DateViewHelpers.formatDate(
            requireContext(),
            txnItem.data.postedTime,
            "UTC"
        )
        // The status and both state names go through the same toSentenceCase before comparison. A
        // match shows the pending string instead of a date; otherwise a null postedTime leaves the
        // posted date null.
        txnItem.data.txnPostedDate =
            if (listOf(
                    TransactionStates.Declined.toString().toSentenceCase(),
                    TransactionStates.Pending.toString().toSentenceCase()
                ).contains(txnItem.data.status.toSentenceCase())
            ) requireActivity().getString(R.string.pending) else txnItem.data.postedTime?.let {
                DateViewHelpers.formatDate(
                    requireContext(),
                    it,
                    "UTC"
                )
            }
        viewBinding.postedDate.textBottom.text = txnItem.data.txnPostedDate
        // Falls back to "Other" when the session has no category for this id.
        txnItem.data.transactionCategory =
            sessionContext.getSelectedCategory(txnItem.data.transactionCategoryId)?.displayName
                ?: "Other" // updating transactionCategory with displayName.

        //set value to variable
        viewBinding.item = txnItem
        // The date texts are set directly on the nested bindings after the item is bound.
        viewBinding.txnDate.binding.textValue.text = txnItem.data.txnDisplayDate
        viewBinding.postedDate.binding.textValue.text = txnItem.data.txnPostedDate
        // showCardHolderDetails is nullable, so a missing argument hides the row.
        viewBinding.cardholderName.visibility =
            if (showCardHolderDetails == true) View.VISIBLE else View.GONE
        // Shown only when policy allows disputes, the flags permit one and the transaction is not
        // already disputed; null flags hide it.
        viewBinding.fileDisputeBtn.visibility =
            if (sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.RAISE_DISPUTE)
                && txnItem.data.flags?.disputeAllowed == true && txnItem.data.flags?.disputed != true
            ) View.VISIBLE else View.GONE
        // Check Disputed Availability
        if (txnItem.data.flags?.disputed == true) {
            // A disputed transaction with no dispute data leaves the dispute views untouched.
            txnItem.data.dispute?.let { disputeData ->
                viewBinding.disputeViewGroup.visibility = View.VISIBLE
                // A missing dispute date is formatted as epoch 0.
                viewBinding.disputeDate.textBottom.text = DateViewHelpers.formatDate(
                    requireContext(),
                    disputeData.disputeDateMillis ?: 0L,
                    "UTC"
                )
                viewBinding.disputeStatus.textBottom.text =
                    disputeData.caseStatus?.let { it.toSentenceCase() }
                viewBinding.disputeCaseId.textBottom.text = disputeData.caseId
                // Looks up the reason code in the passed list; an unknown code or a missing list
                // gives empty text.
                viewBinding.disputeReason.textBottom.text =
                    disputeReasonList?.find { it.reasonCode == disputeData.disputeReason }?.reason?.toString()?.toSentenceCase()
                        ?: ""
                viewBinding.disputeResolutionStatus.textBottom.text =
                    disputeData.resolutionStatus?.toSentenceCase()
                viewBinding.disputeResolutionAmount.textBottom.text =
                    uiUtils.formatAmount(disputeData.resolutionAmount)
            }
        } else {
            // This hides disputeLayout, while the disputed branch shows a different view,
            // disputeViewGroup.
            viewBinding.disputeLayout.visibility = View.GONE
        }

        // Declined transactions hide the posted date, the address and the cardholder name
        if (TransactionStates.Declined.name.equals(txnItem.data.status, true)) {
            // Unlike the sentence-case check above, this compares the enum name ignoring case.
            viewBinding.postedDate.visibility = View.GONE
            viewBinding.address.visibility = View.GONE
            // The name is blanked on the transaction object itself, which is the same object later
            // passed to onDismissCallback.
            txnItem.meta.cardHolder?.derivedName = ""
        }

        // The callback receives txnItem after this method has rewritten its dates and category.
        viewBinding.fileDisputeBtn.setOnClickListener { onDismissCallback?.invoke(txnItem) }
    }

    companion object {
        /**
         * Always sets show_cardholder to true; disputeReasonList may be null.
         */
        fun newInstance(
            txn: Transaction,
            disputeReasonList: java.util.ArrayList<DisputeReasons>?,
        ): TransactionDetailsFragment {
            val fragment = TransactionDetailsFragment()
            val args = Bundle()
            args.putSerializable("txn_item", txn)
            args.putSerializable("dispute_reason_list", disputeReasonList)
            args.putBoolean("show_cardholder", true)
            fragment.arguments = args
            return fragment
        }
    }
}

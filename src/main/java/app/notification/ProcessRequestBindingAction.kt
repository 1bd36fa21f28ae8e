/*
 * Sets up the request-processing form for ProcessRequestFragment, with kind choosing the task.
 * Kind 0 forwards the shared usingIssue pair to a visibility action. Kind 1 builds the first view
 * from the arguments. Any other kind shows valueTextView only for an empty note in the expense
 * flow. The dispute branch fills fragment.disputeReasonList, which the spinner adapter and the
 * selection listener both read by position.
 */
package app.notification

import android.text.SpannableStringBuilder
import android.text.SpannedString
import spans.SpanUtils
import app.creditlimit.edit.VisibilitySetter
import app.creditlimit.update.DispatchingTextWatcher
import app.dashboard.callbacks.DialAction
import app.phone.PhoneNumberFormatter
import com.evravex.renlavex.R
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.VirtualCardOperationType
import com.evravex.renlavex.data.DisputeReasons
import com.evravex.renlavex.databinding.FragmentProcessRequestNewBinding

/**
 * View binding actions of [ProcessRequestFragment], selected by [kind].
 */
class ProcessRequestBindingAction(
    private val fragment: ProcessRequestFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(param: Any?) {
        when (kind) {
            0 -> setupUsingIssue(param as Pair<*, *>)
            1 -> setupInitialView(param as FragmentProcessRequestNewBinding)
            else -> setupValueText(param as FragmentProcessRequestNewBinding)
        }
    }

    private fun setupUsingIssue(issue: Pair<*, *>) {
        fragment.withViewBinding(VisibilitySetter(issue, 13))
    }

    private fun setupInitialView(viewBinding: FragmentProcessRequestNewBinding) {
        // This is null when the fragment has no arguments, which skips all three branches; a
        // missing key reads as false.
        val isDisputeTransactionFlow = fragment.arguments
            ?.getBoolean("is_dispute_transaction")
        viewBinding.apply {
            isDisputeTransactionFlow?.let {
                if (isDisputeTransactionFlow) {
                    group.visibility = android.view.View.VISIBLE
                    errorTextView.visibility = android.view.View.VISIBLE
                    val ssb = SpannableStringBuilder()
                    // The customer service number appears in the label and is also made clickable
                    // through DialAction.
                    val contactNumber = fragment.phoneUtils.formatNumber(
                        fragment.sessionContext.getCustomerServiceContact()
                    )
                    ssb.append(
                        fragment.getString(
                            R.string.DC_DISPUTES_DC_DISPUTES_CONTACTLABEL_TEXT,
                            contactNumber
                        )
                    )
                    SpanUtils.addClickableSpan(ssb,
                        contactNumber,
                        null,
                        DialAction(null, contactNumber, fragment.requireContext(), 0), 0
                    )
                    errorTextView.text = SpannedString(ssb)
                    labelTextView.text =
                        fragment.getString(R.string.DISPUTES_PAYMENT_ERROR_SELECT_LABEL_TEXT)

                    // The cast throws if the dispute list argument is absent.
                    fragment.disputeReasonList =
                        fragment.arguments?.getSerializable("dispute_reason_list") as ArrayList<DisputeReasons>

                    // The prompt is inserted at index 0 only if it is not already there, so a
                    // reused list never gets two prompts. first() throws on an empty list.
                    if (fragment.disputeReasonList.first().reason != fragment.getString(R.string.DISPUTE_SELECT_REASON)) {
                        fragment.disputeReasonList.add(
                            0,
                            DisputeReasons(reason = fragment.getString(R.string.DISPUTE_SELECT_REASON))
                        )
                    }

                    // The labels keep the list order, so spinner position n maps to
                    // disputeReasonList[n].
                    val disputeReasonList = fragment.disputeReasonList.map { it.reason }

                    val adapter = DisputeReasonAdapter(
                        disputeReasonList as ArrayList<String?>,
                        fragment,
                        fragment.requireContext()
                    )
                    spinner.adapter = adapter
                    spinner.onItemSelectedListener = DisputeReasonSelectListener(fragment)
                } else if (fragment.arguments?.getBoolean("is_expense_category") == true && fragment.arguments?.getBoolean(
                        "is_reject_flow"
                    ) == true
                    || fragment.arguments?.getBoolean(VirtualCardOperationType.IsVirtualCardFlow.operationType) == true
                ) {
                    // Expense category reject flow or virtual card flow
                    val title = fragment.getString(R.string.CM_EXPENSE_TYPE_REJECT_REJECTTYPE_LABEL)
                    // isExpenseFlow later decides whether setupValueText shows valueTextView.
                    titleTextView.text = title
                    fragment.isExpenseFlow = true
                } else
                    group.visibility = android.view.View.GONE
            }

            // This is added in every case, even without arguments, so note edits always reach
            // DispatchingTextWatcher.
            editText.addTextChangedListener(DispatchingTextWatcher(3, fragment))
        }
    }

    private fun setupValueText(viewBinding: FragmentProcessRequestNewBinding) {
        viewBinding.apply {
            // For example, a blank or whitespace-only note in the expense flow shows the value
            // text. Any typed text, or a flow other than expense, hides it.
            valueTextView.visibility =
                if (editText.text.toString().trim().isEmpty() && fragment.isExpenseFlow) {
                    android.view.View.VISIBLE
                } else {
                    android.view.View.GONE
                }
        }
    }
}

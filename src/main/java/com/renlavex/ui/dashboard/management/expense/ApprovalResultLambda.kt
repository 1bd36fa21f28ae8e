/*
 * The values Approve and Decline map to their localized strings, and any other non-empty value
 * passes through as text. The result becomes ExpenseMgmtFragment.searchQuery.
 */
package com.renlavex.ui.dashboard.management.expense

import com.evravex.renlavex.R

/** Publishes the label of the chosen option and dismisses the bottom sheet. */
class ApprovalResultLambda(private val fragment: CardHolderExpenseReportFragment) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        if (value != null && value.toString().isNotEmpty()) {
            val resolved = when (value) {
                "Approve" -> fragment.getString(R.string.btn_report_approve)
                "Decline" -> fragment.getString(R.string.text_decline)
                else -> value.toString()
            }
            ExpenseMgmtFragment.searchQuery.value = resolved
        }
        // The sheet is dismissed even for a null or empty value, which leaves searchQuery
        // untouched.
        fragment.bottomSheet?.dismiss()
    }
}

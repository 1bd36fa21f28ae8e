package handlers

import com.evravex.renlavex.R

/** The tabs of a transaction's details sheet, with their titles. */
enum class VirtualCardFragment(val titleRes: Int) {
    TransactionsDetails(R.string.TransactionDetails),
    ExpenseDetails(R.string.expense_details),
    DisputeDetails(R.string.dispute_details),
}

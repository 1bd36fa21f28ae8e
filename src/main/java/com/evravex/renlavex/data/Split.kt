/*
 * Holds one split of a transaction and converts it into the nullable, JSON-named SplitTxnDetails
 * form through transform(). Amount and tax come from the nested TransactionAmount objects. The
 * segments list is copied with toMutableList, so later edits to one object's list leave the
 * other's unchanged.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class Split(
    var id: String = "",
    val transactionAmount: TransactionAmount = TransactionAmount(),
    val tax: TransactionAmount = TransactionAmount(),
    var settlementType: String = "",
    var segments: MutableList<String> = mutableListOf(),
    val startLocation: String = "",
    val endLocation: String = "",
    val mileage: Double = 0.0,
    var description: String = "",
    var categoryId: String = "",
    var isDefault: Boolean = false,
    var flagged: Boolean? = null
) : Serializable {

    /**
     * The match ignores case, so "personal_expense" also counts; any other value, including an
     * empty string, returns false.
     */
    fun isPersonalExpense() = settlementType.equals("PERSONAL_EXPENSE", true)

    fun transform(): SplitTxnDetails {
        val splits = SplitTxnDetails()
        splits.splitId = id
        // Only COMPANY_PAYS, in any case, maps to "Company_Pays". Every other value, even an empty
        // or unknown one, becomes "Personal_Expense".
        splits.settlementType = when {
            settlementType.equals(
                "COMPANY_PAYS",
                true
            ) -> "Company_Pays"
            else -> "Personal_Expense"
        }
        splits.amount = transactionAmount.amount
        splits.tax = tax.amount
        splits.startLocation = startLocation
        splits.endLocation = endLocation
        splits.description = description
        // A null flag is sent as false, so this output field is never null.
        splits.flagged = flagged ?: false
        splits.segments = segments.toMutableList()
        splits.categoryId = categoryId
        splits.default = isDefault
        splits.mileage = mileage
        return splits
    }
}

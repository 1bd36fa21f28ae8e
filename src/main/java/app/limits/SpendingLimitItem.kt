package app.limits

/**
 * One row in the spending limit list. transactions stays null for single-transaction limits.
 */
data class SpendingLimitItem(
    val transactionType: SpendingLimitType?,
    // amount value as string
    var fixedAmount: String?,
    var transactions: String? = null,
    val currencySymbol: String?,
    var isChecked: Boolean = false,
    val isEnabled: Boolean = true,
    var previousAmount: String? = null
) {
    /** The amount shown in the row's field when it was bound. */
    var amountText: String? = null
    val isEditable get() = isEnabled
}

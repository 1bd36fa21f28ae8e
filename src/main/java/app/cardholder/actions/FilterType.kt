package app.cardholder.actions

/**
 * The groups of the cardholder filter screen; apiName is the account field that a checked option
 * of the group filters on.
 */
enum class FilterType(val apiName: String) {
    CardStatus("data.accountStatus.derivedStatus.code"),
    AccountType("data.accountType"),
    AvailableCreditRange("data.availableCreditAmount.amount"),
    CreditLimitRange("data.creditLimitAmount.amount"),
    CurrentBalanceRange("data.currentBalanceAmount.amount")
}

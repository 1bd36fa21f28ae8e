package app.cardflow

/** The list sheets of the virtual card form: invoice name/number pairs, merchant name/ID pairs, merchant category codes. */
enum class AccountsQueryFactory { INVOICE, MERCHANT, MCC }

package app.welvemex

/** The rows of the card-controls screen. */
enum class CardControlType {
    SPENDING_LIMITS,
    MERCHANT_CATEGORY_GROUPS,
}

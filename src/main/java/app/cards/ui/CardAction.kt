package app.cards.ui

/**
 * The actions offered on the manage-card screen, one per row of its action list.
 */
enum class CardAction {
    ACTIVATE_CARD,
    ADD_TO_GOOGLE_PAY,
    CARD_CONTROLS,
    CARD_PROFILES,
    CLOSE_CARD,
    CREDIT_LIMIT,
    LOCK_CARD,
    PAPERLESS,
    REPLACE_CARD,
    RESET_PIN,
    STATEMENT_DOCUMENT,
    TRAVEL_PLANS,
    UNBLOCK_PIN,
}

package actions

/**
 * What the virtual card list asked for when it fetched a card's details: to view them (the sheet
 * then opens with the card's limit) or to update the card. The order is read by ordinal.
 */
enum class CardViewMode {
    VIEW_DETAILS,
    UPDATE
}

package cardalerts

/**
 * The card alerts that SwitchLambda kind 28 shows as a dialog, by ordinal: a travel alert (OK adds
 * a travel plan), a lost card alert (OK reports the card lost or stolen), no dialog, and the saved
 * travel plan notice.
 */
enum class CardAlertType {
    TRAVEL_ALERT,
    LOST_CARD,
    NONE,
    TRAVEL_PLAN_SAVED,
}

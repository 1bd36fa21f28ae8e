package features

/** Flags that a launching intent leaves for the dashboard. */
object NotificationFlags {
    /** The dashboard was opened from a transaction notification. */
    var fromTransactionNotification = false
    /** The next new intent selects the expenses tab. */
    var openExpenseTab = false
}

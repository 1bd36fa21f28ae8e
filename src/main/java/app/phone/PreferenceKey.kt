package app.phone

/**
 * Keys of the values kept through PreferenceUtils, stored under the text of [code]. The order
 * gives each key its type in PreferenceUtils.defaultValueFor: 0, 1, 5 and 6 String, 2 Long,
 * 3 Int, 4 Boolean.
 */
enum class PreferenceKey(val code: Int) {
    FIDO_BIOMETRIC_CREDENTIAL(1),
    FIDO_PIN_CREDENTIAL(2),
    NOTIFICATION_RECEIVED_TIME(3),
    // Holds the Int slot; nothing reads or writes it yet.
    INT_VALUE(4),
    IS_DONT_ASK_CHECKED_DURING_PERMISSION_DENIED(5),
    LOGIN_PIN_SIGNATURE(6),
    REQUEST_ID(7),
}

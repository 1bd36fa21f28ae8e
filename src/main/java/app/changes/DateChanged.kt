package app.changes

import dynamicloader.BiometricChecker

/**
 * Equality compares the date string as it is, without parsing.
 */
data class DateChanged(val date: String): BiometricChecker()

package app.changes

import dynamicloader.BiometricChecker

/**
 * Data class equality means events with equal amounts compare equal.
 */
data class AmountChanged(val amount: String): BiometricChecker()

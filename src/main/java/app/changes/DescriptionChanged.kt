package app.changes

import dynamicloader.BiometricChecker

/**
 * Events with the same description string compare equal as data.
 */
data class DescriptionChanged(val description: String) : BiometricChecker()

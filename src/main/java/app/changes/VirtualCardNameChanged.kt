package app.changes

import dynamicloader.BiometricChecker

/**
 * Events with the same card name string compare equal.
 */
data class VirtualCardNameChanged(val name: String) : BiometricChecker()

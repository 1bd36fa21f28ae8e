package app.security

/** How many failed verifications the authenticator allows before it locks. */
object BiometricLimits {
    const val maxAttempts = 5
}

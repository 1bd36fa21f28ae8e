package helpers

/** How many failed biometric attempts send the user on to the passcode. */
object PinAttemptLimit {
    const val maxAttempts = 3
}

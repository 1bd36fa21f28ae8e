package com.evravex.renlavex

/**
 * How the user signed in; its name goes with the login event.
 */
enum class LoginMethod {
    Email,
    Biometrics,
    Passcode,
}

package app.fido2

/** The biometric set-up screen, as its binding finds it to go on to the dashboard. */
interface NavigationTarget

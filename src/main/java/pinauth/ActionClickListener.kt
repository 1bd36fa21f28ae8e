package pinauth

/** The passcode screen, as the actions that its binding runs find it (PinAuthCallback). */
typealias ActionClickListener = pinsetup.PinAuthCallback

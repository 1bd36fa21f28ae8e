package pinsetup

/** The passcode screen, as its binding and actions find it. */
interface PinAuthCallback

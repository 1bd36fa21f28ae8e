package verification

/** The one-time-passcode screen, as its view model and callbacks find it. */
interface OtpView

package app.dashboard.callbacks

/** The app-wide events under the name that the screens of limits, sign-in and terms use. */
typealias CreditLimitEvents = AppStateHolder

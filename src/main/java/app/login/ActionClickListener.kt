package app.login

/** The screen that the login view model's handlers call back: the login screen's contract. */
typealias ActionClickListener = auth.LoginScreenContract

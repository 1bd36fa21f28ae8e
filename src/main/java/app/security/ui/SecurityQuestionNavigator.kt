package app.security.ui

/** The security-question screen, as its view model and callbacks find it to move on. */
interface SecurityQuestionNavigator

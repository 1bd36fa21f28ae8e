package app.dashboard.callbacks

/**
 * What the error handler asks the screen on top to show (AppStateHolder.sessionExpired): while
 * [show] is set, [action] is run with that activity.
 */
class DialogEvent(@JvmField val show: Boolean, @JvmField val action: (Any?) -> Unit)

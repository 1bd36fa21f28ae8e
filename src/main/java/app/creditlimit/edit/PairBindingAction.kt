package app.creditlimit.edit

/** Shows or hides a screen's loading view from a request state pair (the pair, the screen's case). */
typealias PairBindingAction = VisibilitySetter

package app.dashboard.callbacks

/** A request to open another screen: [intentFactory] builds its intent; [finishCurrent] closes the current one. */
class NavigationRequest(@JvmField val finishCurrent: Boolean, @JvmField val intentFactory: () -> Any)

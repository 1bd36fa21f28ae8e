package app.network.callbacks

/**
 * What the app config asks of this install: a newer OS, a forced or an optional app update.
 */
enum class UpdateType {
    SystemUpdate,
    ForceUpdate,
    OptionalUpdate,
}

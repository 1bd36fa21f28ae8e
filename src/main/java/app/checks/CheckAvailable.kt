package app.checks

/**
 * The graph's check that a provided value is there.
 */
fun <T : Any> T?.checkAvailable(): T = checkNotNull(this) { "Cannot return null from a non-@Nullable @Provides method" }

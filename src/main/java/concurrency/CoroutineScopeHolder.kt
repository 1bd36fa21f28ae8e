package concurrency

/** The scope a composable remembers for the work its taps start. */
typealias CoroutineScopeHolder = kotlinx.coroutines.CoroutineScope

package app.callbacks3

/**
 * What happened to an activity, as ActivityTracker tells its listeners. The order counts:
 * LifecycleDispatchCoroutine picks Foreground, Background and Stop by their ordinals 0, 1 and 6.
 */
enum class LifecycleEvent {
    Foreground,
    Background,
    Create,
    Started,
    Resume,
    Pause,
    Stop,
    Destroyed,
}

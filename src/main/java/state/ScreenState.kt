package state

/** The state that a screen's list is reset to when its request fails (the list holds no page). */
enum class ScreenState {
    DEFAULT
}

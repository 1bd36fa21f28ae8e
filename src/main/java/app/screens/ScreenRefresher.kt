package app.screens

/** A screen that loads its data again when asked. */
interface ScreenRefresher {
    fun refreshScreen()
}

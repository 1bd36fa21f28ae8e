package app.dashboard.handlers

/** The way an expand/collapse arrow turns (see app.ui.extensions.rotateIcon). */
object ActivityHelper {
    enum class Direction { CW, CCW }
}

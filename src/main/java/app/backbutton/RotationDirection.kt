package app.backbutton

/** The way a view turns: clockwise or counter-clockwise. */
enum class RotationDirection { CW, CCW }

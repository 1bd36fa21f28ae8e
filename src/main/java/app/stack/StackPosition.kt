package app.stack

/** An end of a stack: its top (the last pushed) or its bottom. */
enum class StackPosition { TOP, BOTTOM }

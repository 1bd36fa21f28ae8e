package app.bottomsheet

/** Where the actions of a bottom sheet stay: below its content, or always in view. */
enum class SelectionMode { BottomWith, Always }

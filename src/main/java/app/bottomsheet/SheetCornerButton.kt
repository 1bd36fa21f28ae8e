package app.bottomsheet

/** The button in the corner of a bottom sheet: close (Cancel), back (Back) or none. */
enum class SheetCornerButton { Cancel, Back, None }

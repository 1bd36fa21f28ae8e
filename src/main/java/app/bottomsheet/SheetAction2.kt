package app.bottomsheet

/** The button in the corner of a bottom sheet: close (Cancel), back (Back) or none. */
enum class SheetAction2 { Cancel, Back, None }

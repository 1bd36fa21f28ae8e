package app.bottomsheet

/** How the action buttons of a bottom sheet are laid out. */
enum class Orientation { HORIZONTAL, VERTICAL }

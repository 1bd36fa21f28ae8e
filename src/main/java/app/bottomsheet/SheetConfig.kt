package app.bottomsheet

/** How a bottom sheet's content shows (mode) and whether it can be dismissed. */
class SheetConfig(val kind: Int) {
    var mode = ContentMode.Content
    var isCancelable = true
}

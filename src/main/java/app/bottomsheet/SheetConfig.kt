package app.bottomsheet

/** How a bottom sheet's content shows (mode, compact header), whether it can be dismissed and whether it is loading. */
class SheetConfig(val kind: Int) {
    var mode = ContentMode.Content
    var isCancelable = true
    var isLoading = false
    var isCompact = false

    fun setLoadingFlag(value: Boolean) {
        isLoading = value
    }

    /** Opens the sheet expanded over the whole screen (its content in the full-screen container). */
    fun setExpanded(expanded: Boolean) {
        mode = if (expanded) ContentMode.FullScreen else ContentMode.Content
    }
}

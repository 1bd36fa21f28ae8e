/*
 * Collects the sheet's action items, each built by a receiver lambda, along with orientation and
 * anchor, and reports whether any item is visible.
 */
package app.bottomsheet

class BottomSheetBuilder {
    val actions = mutableListOf<ContentItem>()
    fun addAction(content: ContentItem.() -> Unit) {
        actions.add(ContentItem().apply(content))
    }
    fun addItem(content: (ContentItem) -> Any?) = addAction { content(this) }

    var orientation = Orientation.HORIZONTAL

    var anchor = SelectionMode.BottomWith


    fun hasEnabledAction(): Boolean {
        return actions.any { it.isVisible }
    }
}

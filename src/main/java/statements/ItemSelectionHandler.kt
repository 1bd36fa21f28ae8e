package statements

/** Called with the item picked in a dropdown. */
typealias ItemSelectionHandler = (Any?) -> Unit

package app.ui.layout

/** A single element of a [Modifier2] chain: folding visits just this element. */
interface ModifierElement : Modifier2 {
    override fun <R> fold(initial: R, operation: (R, ModifierElement) -> R): R = operation(initial, this)

    override fun all(predicate: (ModifierElement) -> Boolean): Boolean = predicate(this)
}

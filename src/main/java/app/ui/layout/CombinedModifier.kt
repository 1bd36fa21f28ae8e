/*
 * Composes two modifiers. fold visits outer's elements before inner's, so chained `then` calls
 * keep left-to-right order.
 */
package app.ui.layout

/**
 * A combined Modifier of two Modifiers.
 */
class CombinedModifier(
    val outer: Modifier2,
    val inner: Modifier2
) : Modifier2 {
    override fun <R> fold(initial: R, operation: (R, ModifierElement) -> R): R =
        inner.fold(outer.fold(initial, operation), operation)

    override fun all(predicate: (ModifierElement) -> Boolean): Boolean =
        outer.all(predicate) && inner.all(predicate)

    override fun equals(other: Any?): Boolean {
        return other is CombinedModifier && outer == other.outer && inner == other.inner
    }

    override fun hashCode(): Int = outer.hashCode() + 31 * inner.hashCode()

    /**
     * Elements are listed in fold order.
     */
    override fun toString(): String = "[" + fold("", ElementAppender) + "]"

}

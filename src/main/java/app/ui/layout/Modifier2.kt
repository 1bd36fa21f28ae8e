package app.ui.layout

interface Modifier2 {
    /**
     * Accumulates a value starting with [initial] and applying [operation] to the current value
     * and each element from outside in.
     */
    fun <R> fold(initial: R, operation: (R, ModifierElement) -> R): R

    /**
     * Returns `true` if all elements satisfy the given [predicate].
     */
    fun all(predicate: (ModifierElement) -> Boolean): Boolean

    /**
     * The companion object implementing the [Modifier2]. Applying subsequent modifiers on
     * [Modifier2] will result in those modifiers directly (without combining with a no-op
     * modifier).
     */
    companion object : Modifier2 {
        /**
         * The empty modifier has no elements: fold returns initial untouched, and all is true for
         * any predicate.
         */
        override fun <R> fold(initial: R, operation: (R, ModifierElement) -> R): R = initial
        override fun all(predicate: (ModifierElement) -> Boolean): Boolean = true
        /**
         * Returning other directly means chaining from the empty modifier never wraps it in a
         * CombinedModifier.
         */
        override infix fun then(other: Modifier2): Modifier2 = other
        override fun toString() = "Modifier2"
    }

    /**
     * Concatenates `this` with [other].
     *
     * Returns a [Modifier2] representing this modifier followed by [other] in sequence.
     */
    infix fun then(other: Modifier2): Modifier2 =
        if (other === Companion) this else CombinedModifier(this, other)
}

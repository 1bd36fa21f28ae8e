/*
 * Shared one-argument function objects whose behavior depends on a kind fixed at construction.
 * Kind 1 (constrainAs) pins a layout to its parent, and the other kinds ignore their argument, so
 * they act as no-op callbacks.
 */
package app.cardflow

import androidx.constraintlayout.compose.ConstrainScope

class ConstraintBlocks private constructor(private val kind: Int) : (Any) -> Unit {
    companion object {
        val ignoreFirst: ConstraintBlocks = ConstraintBlocks(0)
        val constrainAs: ConstraintBlocks = ConstraintBlocks(1)
        val ignoreFirstAlt: ConstraintBlocks = ConstraintBlocks(2)
        val ignoreFirstLast: ConstraintBlocks = ConstraintBlocks(3)
    }

    override fun invoke(value: Any) {
        when (kind) {
            1 -> {
                // Any argument other than a ConstrainScope throws ClassCastException here.
                val scope = value as ConstrainScope
                val parent = scope.parent
                scope.top.linkTo(parent.top)
                scope.start.linkTo(parent.start)
                scope.end.linkTo(parent.end)
            }
            else -> {}
        }
    }
}

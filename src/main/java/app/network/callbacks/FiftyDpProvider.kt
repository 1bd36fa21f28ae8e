/*
 * Supplies a fixed 50 dp size as a zero-argument function object.
 */
package app.network.callbacks

import androidx.compose.ui.unit.Dp

object FiftyDpProvider : () -> Dp {
    override fun invoke(): Dp {
        return Dp(50.0f)
    }
}

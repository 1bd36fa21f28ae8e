/*
 * Repeats a UiHelpers.FadingGradientBox call with the two stored floats. It ignores the incoming
 * changed value and sets bit 0 of changedFlags before updateChangedFlags.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.holder.UiHelpers
import kotlin.jvm.internal.Lambda

class SpacerLambda(
    private val firstValue: Float,
    private val secondValue: Float,
    private val changedFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        UiHelpers.FadingGradientBox(firstValue, secondValue, composer, updateChangedFlags(changedFlags or 1))
    }
}

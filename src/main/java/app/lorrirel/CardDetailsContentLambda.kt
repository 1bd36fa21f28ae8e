/*
 * CardDetailsFragment registers this callback through updateScope, so Compose can run the same
 * render method again with the Composer it supplies.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lorrirel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

// Restart block for the fragment's composables: kind 0 re-runs the sheet, any other kind the content.
public class CardDetailsContentLambda(
    val fragment: CardDetailsFragment,
    val flags: Int,
    val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The incoming changed value is ignored. The captured flags are reused with the lowest bit
     * set, so a captured 8 becomes updateChangedFlags(9).
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                fragment.renderSheet(
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }
            else -> {
                fragment.renderContent(
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }
        }
    }
}

/*
 * Compose restart callback for CardNumberDetailsFragment. Kind 0 runs renderContent again and any
 * other kind runs setCardNumberArgs, each inside runComposable with the captured flags. Setting
 * the lowest bit asks the restart to run the body even when its inputs are unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lorrirel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.compose.runComposable
import kotlin.jvm.internal.Lambda

public class CardDetailsContent2Lambda(
    val fragment: CardNumberDetailsFragment,
    val flags: Int,
    val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The changed value supplied by Compose is ignored; only the flags captured at construction
     * are used.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                composer.runComposable(
                    updateChangedFlags(flags or 1)
                ) { fragment.renderContent() }
            }
            else -> {
                composer.runComposable(
                    updateChangedFlags(flags or 1)
                ) { CardNumberDetailsFragment.setCardNumberArgs(fragment) }
            }
        }
    }
}

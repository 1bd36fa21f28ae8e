/*
 * Packs one of three button composables into a single callable. Each public constructor records a
 * mode, and invoke dispatches on it to the primary button, the secondary button or g1_2.c. The
 * composer's own Int argument is ignored; the stored changed flags are passed on instead, with
 * their lowest bit set.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import buttons.ActionButtons
import com.google.android.gms.internal.measurement.g1_2

/**
 * The modifier field is typed Any because mode 2 stores a second callback there, and invoke casts
 * it back according to mode.
 */
class ConfigurableContentLambda private constructor(
    val mode: Int,
    val title: String,
    val onClick: () -> Unit,
    val modifier: Any,
    val isEnabled: Boolean,
    val changed: Int,
    val changed1: Int
) : Function2<Composer, Int, Unit> {
    constructor(title: String, onClick: () -> Unit, modifier: Modifier, isEnabled: Boolean, changed: Int, changed1: Int) :
        this(1, title, onClick, modifier, isEnabled, changed, changed1)

    /**
     * Only this constructor passes a function as the fourth value, so only mode 2 may cast it to a
     * callback.
     */
    constructor(title: String, isEnabled: Boolean, onClick: () -> Unit, onSecondaryClick: () -> Unit, changed: Int, changed1: Int) :
        this(2, title, onClick, onSecondaryClick, isEnabled, changed, changed1)

    constructor(isEnabled: Boolean, title: String, modifier: Modifier, onClick: () -> Unit, changed: Int, changed1: Int) :
        this(0, title, onClick, modifier, isEnabled, changed, changed1)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer, changedInt: Int) {
        val clampedChanged = updateChangedFlags(
            changed or 1
        )
        when (mode) {
            0 -> ActionButtons.primaryButton(clampedChanged, changed1, composer, modifier as Modifier, title, onClick, isEnabled)
            1 -> ActionButtons.secondaryButton(clampedChanged, changed1, composer, modifier as Modifier, title, onClick, isEnabled)
            // In this mode the extra value holds the second callback
            else -> g1_2.c(title, isEnabled, onClick, modifier as () -> Unit, composer, clampedChanged, changed1)
        }
    }
}

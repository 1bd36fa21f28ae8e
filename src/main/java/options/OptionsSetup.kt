package options

import android.content.Context
import androidx.fragment.app.Fragment
import app.bottomsheet.ConfigEntry

/**
 * The title of the expense approve/decline sheet (kind 9 in the details activity, 10 in the
 * details fragment): the action's label, [titleRes].
 */
class OptionsSetup(val owner: Any, val titleRes: Int, val kind: Int) : (ConfigEntry) -> Unit {
    override fun invoke(entry: ConfigEntry) {
        val context = if (owner is Fragment) owner.requireContext() else owner as Context
        entry.value = context.getString(titleRes)
    }
}

/*
 * Shows the all-disabled layout and hides the lost-or-damaged options on a replace-card binding;
 * the shared SHOW_ALL_DISABLED instance keeps no state, so one serves every call.
 */
package app.replacecard

import android.view.View
import com.evravex.renlavex.databinding.ActivityReplaceCardNewBinding

    class ShowAllDisabledLayoutAction : (Any) -> Unit {
        override fun invoke(p1: Any) {
            (p1 as ActivityReplaceCardNewBinding).layoutAllDisabled.setVisibility(
                View.VISIBLE
            )
            p1.layoutLostOrDamaged.setVisibility(View.GONE)
        }

        companion object {
            val SHOW_ALL_DISABLED = ShowAllDisabledLayoutAction()
        }
    }

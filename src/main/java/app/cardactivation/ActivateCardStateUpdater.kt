/*
 * Applies a card activation outcome to the screen binding passed in. On success it sets the
 * ManageCardFragment dialog flag and re-enables the activate button. It also relabels the button
 * with the done text, so the click listener closes the screen on the next tap, and swaps the
 * activation form for the success view. On failure only the error text is revealed.
 */
package app.cardactivation

import app.dashboard.callbacks.UiUtils
import com.renlavex.ui.dashboard.management.cardActivation.ActivateCardActivity
import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ActivityActivateCardBinding
import android.view.View

class ActivateCardStateUpdater(
    val success: Boolean,
    val activity: ActivateCardActivity
) : Function1<Any?, Unit> {

    override fun invoke(item: Any?) {
        val binding = item as ActivityActivateCardBinding
        if (success) {
            ManageCardFragment.dialogMessage.value = true
            UiUtils.setButtonEnabled(binding.btnActivate, true)
            binding.btnActivate.text = activity.getString(R.string.done_text)
            binding.llSuccessView.visibility = View.VISIBLE
            binding.llActivateCard.visibility = View.GONE
            ManageCardFragment.dialogMessage.value = true
        } else {
            binding.tvError.visibility = View.VISIBLE
        }
    }
}

/*
 * Sets up the card activation screen or applies an activation result, depending on the tag fixed
 * at construction. With tag 0 the value passed in is the screen binding: the activate button
 * starts disabled, the header shows a title and a left icon that closes the screen, and the CVV
 * field gets a text watcher. Any other tag reads the value as the activation outcome and passes an
 * ActivateCardStateUpdater to the activity's withViewBinding, which changes the views.
 */
package app.cardactivation

import android.view.View
import app.creditlimit.update.DispatchingTextWatcher
import app.dashboard.callbacks.UiUtils
import com.renlavex.ui.dashboard.management.cardActivation.ActivateCardActivity
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ActivityActivateCardBinding

class ActivateCardBindingInitializer(
    val activity: ActivateCardActivity,
    val tag: Int
) : Function1<Any?, Unit> {

    override fun invoke(v: Any?) {
        when (tag) {
            0 -> {
                // The cast throws ClassCastException if tag 0 receives anything other than this
                // binding type.
                val binding = v as ActivityActivateCardBinding
                UiUtils.setButtonEnabled(binding.btnActivate, false)
                binding.topHeader.userIconLayout.visibility = View.GONE
                binding.topHeader.rightButtonIcon.visibility = View.GONE
                binding.topHeader.title.visibility = View.VISIBLE
                binding.topHeader.title.text = activity.getString(R.string.activate_card_text)
                binding.topHeader.userIconLayout.visibility = View.GONE
                binding.topHeader.headerDivider.visibility = View.VISIBLE
                binding.topHeader.leftButton.visibility = View.GONE
                binding.topHeader.ivLeftIcon.visibility = View.VISIBLE
                binding.topHeader.ivLeftIcon.setOnClickListener(ActivateCardClickListener(activity, 1))
                binding.etCvv.addTextChangedListener(DispatchingTextWatcher(11, binding))
                binding.incDisclaimer2.tvDisclaimer.text = activity.databaseService.disclaimerText
                val disclaimerText = activity.databaseService.disclaimerText
                // Null, empty or whitespace-only disclaimer text hides the disclaimer view, so no
                // empty box is shown.
                binding.incDisclaimer2.tvDisclaimer.visibility =
                    if (disclaimerText == null || disclaimerText.isBlank()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                binding.btnDone.setOnClickListener(ActivateCardClickListener(activity, 2))
            }
            else -> {
                // A non-Boolean value here fails the cast. The updater is handed over rather than
                // run directly, so the activity decides when the binding is applied.
                val success = v as Boolean
                activity.withViewBinding(ActivateCardStateUpdater(success, activity))
            }
        }
    }
}

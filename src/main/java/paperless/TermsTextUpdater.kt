/*
 * Writes a prepared SpannableStringBuilder into the opt-in screen's binding. Type 0 shows it in
 * tvCcMsg and hides the terms checkbox row; any other type sets it on tvInfoAccountLevel. The
 * binding cast runs before the branch, so every type needs the view binding.
 */
package paperless

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import com.evravex.renlavex.databinding.ActivityPaperLessOptInBinding

class TermsTextUpdater(
    private val `$builder`: SpannableStringBuilder,
    private val `$type`: Int
) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        val binding = p0 as ActivityPaperLessOptInBinding
        when (`$type`) {
            0 -> {
                binding.tvCcMsg.setText(`$builder`)
                // LinkMovementMethod lets ClickableSpans in the text react to taps.
                binding.tvCcMsg.setMovementMethod(LinkMovementMethod())
                binding.tvCcMsg.setVisibility(View.VISIBLE)
                binding.llTncCheckbox.visibility = View.GONE
            }
            else -> binding.tvInfoAccountLevel.text = `$builder`
        }
    }
}

/*
 * Fills the lost or stolen card completion screen from the activity's view model. The
 * shouldItalicize string decides the wording. When it is a URL, a message with a link to it is
 * built for both contactInfo and tvContactInfo. Otherwise a formatted resource message with
 * questionSet italicized is shown in both views. The header, the view model message and the done
 * button listener are then set. The cardAutomaticallyShipped value is read several times, so the
 * view model should be populated before invoke.
 */
package app.replacecard

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import app.terms.ViewClickDispatcher
import app.text.addLink
import app.text.italicize
import app.text.onlyContainSpannedInPortsfolioFont
import app.text.isUrl
import com.renlavex.ui.dashboard.management.replacecard.LostOrStolenCardReportingActivity
import com.renlavex.util.firebase.FirebaseLogEvents
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ActivityLostOrStolenCardReportingBinding
import java.util.Locale

class ContactInfoBinder(
    private val shouldItalicize: String,
    private val activity: LostOrStolenCardReportingActivity,
    private val questionSet: String,
) : (ActivityLostOrStolenCardReportingBinding) -> Unit {
    override fun invoke(binding: ActivityLostOrStolenCardReportingBinding) {
        // When true, shouldItalicize is used as the link target rather than as text.
        val isPostalLink = shouldItalicize.isUrl()
        // Used only in the non-URL branch. A shipped card selects replaceCardDonePostalLink, and
        // anything else selects replaceCardDoneSupportLink.
        val followupQuestions = if (activity.viewModel.cardAutomaticallyShipped.value == true) R.string.replaceCardDonePostalLink else R.string.replaceCardDoneSupportLink
        if (isPostalLink) {
            // A shipped card gets the fixed address prompt with its embedded line break; otherwise
            // a string resource is used.
            val links = if (activity.viewModel.cardAutomaticallyShipped.value == true) {
                "If this address is incorrect, please \ncontact us to update it"
            } else {
                activity.getString(R.string.replaceCardDoneNoVirtualPostalLink)
            }
            activity.getString(R.string.replaceCardDoneSupportLink)
            // Each view gets its own SpannableString, so link spans are not shared between the two
            // TextViews.
            val contactInfoText = SpannableString(links)
            // The help-card fragment is lowercased with the device locale before it is passed in
            // as the text to link.
            contactInfoText.addLink(
                binding.contactInfo.context,
                activity.getString(R.string.suc_cards_help_card_link_text_fragment).lowercase(Locale.getDefault()),
                shouldItalicize
            )
            binding.contactInfo.setText(contactInfoText)
            // Links are enabled only after the spanned text is set on the view.
            app.util.DateViewHelpers.enableLinks(binding.contactInfo)
            val tvContactInfoText = SpannableString(links)
            tvContactInfoText.addLink(
                binding.tvContactInfo.context,
                activity.getString(R.string.suc_cards_help_card_link_text_fragment).lowercase(Locale.getDefault()),
                shouldItalicize
            )
            binding.tvContactInfo.setText(tvContactInfoText)
            app.util.DateViewHelpers.enableLinks(binding.tvContactInfo)
        } else {
            val formatSpan = SpannableStringBuilder()
            // questionSet is substituted into the format string, and the italic and font spans are
            // then applied to that same substring.
            formatSpan.append(activity.getString(followupQuestions, questionSet))
            formatSpan.italicize(questionSet)
            formatSpan.onlyContainSpannedInPortsfolioFont(questionSet, activity)
            // An immutable copy is made so both views can share one spanned text.
            val spannable = SpannedString(formatSpan)
            binding.contactInfo.text = spannable
            binding.tvContactInfo.text = spannable
        }
        // A missing account or last four digits inserts an empty string into the header.
        binding.damagedCardHeader2.text = activity.getString(
            R.string.lostReportDamagedDetails,
            activity.viewModel.account?.lastFour ?: ""
        )

        // Only the unshipped path logs the "Completed" analytics event.
        if (activity.viewModel.cardAutomaticallyShipped.value == true) {
            activity.viewModel.message.value = activity.resources.getString(R.string.done_desc)
        } else {
            FirebaseLogEvents.Feature.Cards.Replace.invoke("Completed")
            activity.viewModel.message.value = activity.resources.getString(R.string.continue_description)
        }
        binding.doneBtn.setOnClickListener(ViewClickDispatcher(8, activity))
    }
}

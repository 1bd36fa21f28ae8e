/*
 * Runs one small action, chosen by op, on the view binding, sheet or data item passed in. The
 * companion holds one shared instance for each op from 0 to 18, plus two getters that alias ops 6
 * and 7. Ops return Unit for side effects, a Boolean for checks, a Spanned for HTML and a String
 * for a suffix. Some ops have identical bodies under separate instances: 1, 8 and 13; 4 and 12; 5
 * and 6; 9 and 10; 14 and 15.
 */
package app.notification

import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import app.creditlimit.update.EmptyTextAccessibilityDelegate
import app.bottomsheet.ContentItem
import com.renlavex.clearspendviews.RenlaVexTextView
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.evravex.renlavex.data.ContactInfo
import com.evravex.renlavex.data.DisputeReasons
import com.evravex.renlavex.data.NotificationData
import com.evravex.renlavex.databinding.ActivityNotificationDetailsBinding
import com.evravex.renlavex.databinding.FragmentInboxBinding
import com.evravex.renlavex.databinding.FragmentNotificationsFilterBinding
import app.expense.dismissSheet as closeSheet

class InboxViewActions(val op: Int) : Function1<Any?, Any?> {

    override fun invoke(item: Any?): Any? {
        when (op) {
            0 -> {
                val binding = item as FragmentInboxBinding
                // setVisibility returns Unit, so this op yields Unit.
                return binding.filterBinding.filterGroup.setVisibility(View.GONE)
            }
            1 -> {
                val sheet = item as ContentBottomSheet
                sheet.closeSheet()
                return Unit
            }
            2 -> {
                // The op only checks the type: null or any other type throws, and a ContentItem
                // returns Unit with no effect.
                item as ContentItem
                return Unit
            }
            3 -> {
                val binding = item as ActivityNotificationDetailsBinding
                binding.titleText.setVisibility(View.GONE)
                binding.contentLayout.setVisibility(View.GONE)
                // visibility holds Unit, the result of setVisibility.
                val visibility = binding.progressBar.setVisibility(View.GONE)
                return visibility
            }
            4 -> {
                // A null item returns false.
                return item is TextView
            }
            5 -> {
                val binding = item as ActivityNotificationDetailsBinding
                return binding.cardDetailsView.setVisibility(View.GONE)
            }
            6 -> {
                val binding = item as ActivityNotificationDetailsBinding
                return binding.cardDetailsView.setVisibility(View.GONE)
            }
            7 -> {
                val binding = item as ActivityNotificationDetailsBinding
                // Both buttons are disabled, and the Unit from the second call is returned.
                binding.primaryButton.setEnabled(false)
                val visibility = binding.tertiaryButton.setEnabled(false)
                return visibility
            }
            8 -> {
                val bottomSheet = item as ContentBottomSheet
                bottomSheet.closeSheet()
                return Unit
            }
            9 -> {
                val contactInfo = item as ContactInfo
                // The match is exact and case-sensitive, so "personal" or a null contactType gives
                // false.
                return contactInfo.contactType == "PERSONAL"
            }
            10 -> {
                val contactInfo = item as ContactInfo
                return contactInfo.contactType == "PERSONAL"
            }
            11 -> {
                val textStr = item as String
                var text: String = textStr
                // Leading and trailing whitespace is trimmed before parsing. Flag 0 is
                // HtmlCompat.FROM_HTML_MODE_LEGACY.
                text = text.trim()
                val result: Spanned = HtmlCompat.fromHtml(text, 0)
                return result
            }
            12 -> {
                val result: Boolean = item is TextView
                return result
            }
            13 -> {
                val sheet = item as ContentBottomSheet
                sheet.closeSheet()
                return Unit
            }
            14 -> {
                val notification = item as NotificationData
                // Only null or zero length counts as blank: a null id or "" gives true, while " "
                // gives false.
                val id = notification.id ?: return true
                return id.length == 0
            }
            15 -> {
                val notification = item as NotificationData
                val id = notification.id ?: return true
                return id.length == 0
            }
            16 -> {
                item as CharSequence
                // For example, "DATE" becomes "_AND_DATE". A null item throws on the cast.
                return "_AND_$item"
            }
            17 -> {
                item as FragmentNotificationsFilterBinding
                // Each of the five views gets its own new EmptyTextAccessibilityDelegate(1).
                listOf(
                    item.typeSelect,
                    item.statusSelect,
                    item.dateRangeSelect,
                    item.startingDate,
                    item.endingDate
                ).forEach { view: RenlaVexTextView ->
                    view.setAccessibilityDelegate(EmptyTextAccessibilityDelegate(1))
                }
                return Unit
            }
            else -> {

                // The op only checks the type, like op 2: null or any other type throws, and a
                // DisputeReasons item returns Unit.
                item as DisputeReasons
                return Unit
            }
        }
    }

    /**
     * These instances hold no state besides op, so one shared instance per op serves every caller.
     */
    companion object {

        /**
         * InboxBindingInitializer selector 6 uses this instance when the selection becomes empty.
         */
        val hideFilterCount: InboxViewActions = InboxViewActions(0)

        val dismissSheet: InboxViewActions = InboxViewActions(1)

        val ignoreResult: InboxViewActions = InboxViewActions(2)

        val hideThreeViews: InboxViewActions = InboxViewActions(3)

        val isTextView: InboxViewActions = InboxViewActions(4)

        val hideDetailsCard: InboxViewActions = InboxViewActions(5)

        val hideDetailsButton: InboxViewActions = InboxViewActions(6)

        val disableActionButtons: InboxViewActions = InboxViewActions(7)

        // The details screen's names: without an account to show the card details view is hidden,
        // and a reader without write permission gets the action buttons disabled.
        val braviDexAction: InboxViewActions get() = hideDetailsButton

        /**
         * Like braviDexAction, this getter returns the shared instance rather than a new one.
         */
        val readOnlyAction: InboxViewActions get() = disableActionButtons

        val dismissNullSheet: InboxViewActions = InboxViewActions(8)

        val isPersonalContact: InboxViewActions = InboxViewActions(9)

        val isPersonalContactAlt: InboxViewActions = InboxViewActions(10)

        val toSpannedText: InboxViewActions = InboxViewActions(11)

        val isTextViewAlt: InboxViewActions = InboxViewActions(12)

        val dismissSheetAlt: InboxViewActions = InboxViewActions(13)

        val isBlankId: InboxViewActions = InboxViewActions(14)

        val isBlankIdAlt: InboxViewActions = InboxViewActions(15)

        val appendAndSuffix: InboxViewActions = InboxViewActions(16)

        val setAccessibilityDelegates: InboxViewActions = InboxViewActions(17)

        val ignoreDisputeReason: InboxViewActions = InboxViewActions(18)
    }
}

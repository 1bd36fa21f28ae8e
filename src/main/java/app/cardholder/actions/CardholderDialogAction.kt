/*
 * Fills in cardholder UI after inflation: either the message of a flat-themed alert, built from
 * the account status and the customer-service contact, or the click handlers of the more-menu
 * sheet. The two constructors take the same values in swapped order, and that order alone sets the
 * mode: fragment first gives the menu (1), account first gives the alert (0). The alert mode reads
 * only the second argument, its binding, while the menu mode casts both to the sheet and its
 * binding.
 */
package app.cardholder.actions

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.home.cardholders.CardholderFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.databinding.AlertdialogFlatthemeBinding
import com.evravex.renlavex.databinding.LayoutCardholderMoreMenuBinding
import app.dashboard.callbacks.ContactPartFilter
import app.text.StringUtils as ActionStringUtils
import adapters.BindingAdapters
import kotlin.jvm.internal.Lambda
import app.cardholder.actions.CardholderMoreMenuClickListener as MoreMenuClickListener

class CardholderDialogAction : Lambda<Unit>, (Any?, Any?) -> Unit {
    val i: Int
    val fragment: CardholderFragment
    val account: AccountResponse

    constructor(fragment: CardholderFragment, account: AccountResponse) : super(2) {
        i = 1
        this.fragment = fragment
        this.account = account
    }

    constructor(account: AccountResponse, fragment: CardholderFragment) : super(2) {
        i = 0
        this.account = account
        this.fragment = fragment
    }

    override fun invoke(p1: Any?, p2: Any?) {

        when (i) {
            0 -> {
                val strings =
                    p2 as AlertdialogFlatthemeBinding
                val strList = strings.tvMessage
                // A status starting with "L" gets the fixed removed-card text; a null status
                // counts as empty and never matches.
                val erroredAccount = account.status.orEmpty().startsWith("L")

                if (erroredAccount) {
                    strList.text = fragment.getString(R.string.card_removed_message)
                } else {
                    val contact = fragment.sessionContext.customerServiceContact
                    val urls = ActionStringUtils.extractUrls(contact)
                    // Only the first URL found in the contact string picks the branch; when none
                    // is found, action2 is null and isUrl decides on that.
                    val action2 = urls.getOrNull(0)

                    val customerServiceUrl: CharSequence
                    if (ActionStringUtils.isUrl(action2)) {
                        // The template is filled with two empty arguments; the link label is the
                        // email string when the text contains it, otherwise the placement string,
                        // and linkify gets the same SpannableString that becomes the shown text.
                        val text = fragment.getString(R.string.common_default_error_dialog, "", "")
                        val name = if (text.contains(fragment.getString(R.string.email))) {
                            fragment.getString(R.string.email)
                        } else {
                            fragment.getString(R.string.placement)
                        }
                        val urlMessage = SpannableString(text)
                        customerServiceUrl = urlMessage
                        BindingAdapters.linkify(urlMessage, strList.context, name, action2)
                    } else {
                        // Contact entries are separated by "or" or by commas.
                        val contactText = contact.splitToSequence("or", ",")
                            .filter(ContactPartFilter(contact, 3))
                            .map { it.trim() }
                            .toList()

                        val spannableText = SpannableStringBuilder()
                        // Here the template gets "at" and the whole contact, and each trimmed part
                        // that passes the filter is then deep-linked inside the builder holding
                        // that text.
                        var content = fragment.getString(R.string.common_default_error_dialog, "at", contact)

                        val texts = contactText.map { text ->
                            content = content.replace(text, text)
                            text
                        }

                        spannableText.append(content)
                        texts.forEach { text ->
                            BindingAdapters.applyDeepLink(spannableText, strList.context, text)
                        }
                        // SpannedString takes an unchangeable copy of the builder's text and
                        // spans.
                        customerServiceUrl = SpannedString(spannableText)
                    }
                    val styleCommon = customerServiceUrl

                    strList.text = styleCommon
                    app.util.DateViewHelpers.enableLinks(strList)
                }
            }

            else -> {

                val contentBottomSheet = p1 as ContentBottomSheet
                val binding = p2 as LayoutCardholderMoreMenuBinding

                // The three rows share fragment, account and sheet; only the last argument (0, 1
                // or 2) tells their listeners apart.
                binding.tvViewTransaction.setOnClickListener(
                    MoreMenuClickListener(fragment, account, contentBottomSheet, 0)
                )
                binding.tvManageUserProfile.setOnClickListener(
                    MoreMenuClickListener(fragment, account, contentBottomSheet, 1)
                )
                binding.tvManageCards.setOnClickListener(
                    MoreMenuClickListener(fragment, account, contentBottomSheet, 2)
                )
            }
        }
    }
}

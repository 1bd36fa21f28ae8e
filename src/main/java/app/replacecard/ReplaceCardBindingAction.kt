/*
 * Drives the replace-card screen as one callable whose behaviour is picked by the mode given at
 * construction, with each mode casting its argument to the type it expects. Mode 1 is the setup
 * pass: it copies the account and user from the launching intent into the activity's view model,
 * decides between the all-disabled layout and a policy check from the card's derived status, wires
 * both option cards to ReplaceCardClickListener, and fills the title and subtitle. Mode 3 is
 * queued from mode 1 via withViewBinding and reads the account that mode 1 stored, so the view
 * model must be populated before it runs.
 */
package app.replacecard

import android.content.Intent
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import android.view.ViewGroup
import app.compat.DispatchLambda
import app.creditlimit.edit.VisibilitySetter
import app.dashboard.actions2.UrlBuilder
import app.phone.PolicyFeature
import app.text.StringUtils
import adapters.BindingAdapters
import com.renlavex.ui.dashboard.management.replacecard.LostOrStolenCardActivity
import com.renlavex.ui.dashboard.management.replacecard.ReplaceCardActivityNew
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.CardDerivedStatusCode
import com.evravex.renlavex.data.User
import com.evravex.renlavex.databinding.ActivityReplaceCardNewBinding

/**
 * Mode 0 forwards a pair to [VisibilitySetter], mode 1 sets up the screen from its binding,
 * mode 2 opens the lost/stolen flow when true, any other mode shows the options allowed by policy.
 */
class ReplaceCardBindingAction(private val activity: ReplaceCardActivityNew, private val mode: Int): (Any) -> Unit {

    override fun invoke(p1: Any) {
        when (mode) {
            0 -> {
                // The argument must be a Pair or the cast throws; the 7 is passed through to
                // VisibilitySetter unchanged.
                activity.withViewBinding(VisibilitySetter(p1 as Pair<*, *>, 7))
            }
            1 -> {
                // Modes 1 and 3 both require the screen's view binding as their argument.
                val binding = p1 as ActivityReplaceCardNewBinding
                // The toolbar title is the localized replace_card string, and its click action is
                // a DispatchLambda bound to this activity.
                activity.setUpToolbar(
                    binding.topBar,
                    activity.getString(R.string.replace_card),
                    DispatchLambda(14, activity)
                )
                // With no extras the view model keeps whatever account and user it already held;
                // with extras, both keys must hold non-null values because the casts are to
                // non-null types.
                val extras = activity.getIntent()?.getExtras()
                if (extras != null) {
                    activity.viewModel.account =
                        extras.getSerializable("accountToBeUsed") as AccountResponse
                    activity.viewModel.user =
                        extras.getSerializable("userToBeUsed") as User
                }
                // A card that needs activation or is locked shows only the all-disabled layout;
                // every other parsed status, including whatever parse returns for a null code,
                // goes on to the issued and policy checks in mode 3.
                when (CardDerivedStatusCode.Companion.parse(activity.viewModel.account?.cardStatus?.derivedStatus?.code)) {
                    CardDerivedStatusCode.REQUIRES_ACTIVATION, CardDerivedStatusCode.LOCKED, CardDerivedStatusCode.ACTIVATION_REQUIRED -> activity.withViewBinding(
                        ShowAllDisabledLayoutAction.SHOW_ALL_DISABLED
                    )
                    else -> activity.withViewBinding(ReplaceCardBindingAction(activity, 3))
                }
                // Lost-or-stolen opens the report flow immediately, while damaged sends the
                // replacement request.
                binding.cardviewLostOrStolen.setOnClickListener(
                    ReplaceCardClickListener(
                        activity,
                        0
                    )
                )
                binding.cardDamaged.setOnClickListener(ReplaceCardClickListener(activity, 1))
                val replaceCardContactDetails: String =
                    activity.sessionContext.getCustomerServiceContact()
                // Only the first URL found in the contact text is used; getOrNull yields null when
                // there is none instead of throwing.
                val urlContactDetail: String? =
                    StringUtils.extractUrls(replaceCardContactDetails).getOrNull(0)
                // Contact text without a usable URL is shown inline and bolded; otherwise both
                // lines become a link to the website.
                if (!StringUtils.isUrl(urlContactDetail)) {
                    val boldSpannable = SpannableStringBuilder()
                    boldSpannable.append(
                        activity.getString(
                            R.string.replace_card_message,
                            replaceCardContactDetails
                        )
                    )
                    // The muted colour is applied to the fixed character range 0 to 13, not to a
                    // range computed from the formatted message.
                    BindingAdapters.applyColor(
                        boldSpannable,
                        null,
                        activity.getColor(R.color.muted_text),
                        0,
                        13
                    )
                    // Both calls receive the raw contact text, which the format call above
                    // inserted into the message.
                    BindingAdapters.applyBold(boldSpannable, replaceCardContactDetails)
                    BindingAdapters.addContactLink(
                        boldSpannable,
                        activity,
                        replaceCardContactDetails
                    )
                    // SpannedString takes an immutable snapshot of the builder's text and spans
                    // before it is handed to the view.
                    binding.titleText.setText(SpannedString(boldSpannable))
                    app.util.DateViewHelpers.enableLinks(binding.titleText)
                    // The subtitle repeats the same colour, bold and link steps on the shipping
                    // message.
                    val ptcSpannable = SpannableStringBuilder()
                    ptcSpannable.append(
                        activity.getString(
                            R.string.replace_card_shipping,
                            replaceCardContactDetails
                        )
                    )
                    BindingAdapters.applyColor(
                        ptcSpannable,
                        null,
                        activity.getColor(R.color.muted_text),
                        0,
                        13
                    )
                    BindingAdapters.applyBold(ptcSpannable, replaceCardContactDetails)
                    BindingAdapters.addContactLink(
                        ptcSpannable,
                        activity,
                        replaceCardContactDetails
                    )
                    binding.subtitleText.setText(SpannedString(ptcSpannable))
                    app.util.DateViewHelpers.enableLinks(binding.subtitleText)
                } else {
                    // The title shows only the localized link text; the URL itself is attached as
                    // a link span rather than displayed.
                    val linkText = activity.getString(R.string.visit_our_website)
                    val titleSpannable = SpannableString(linkText)
                    BindingAdapters.addUrlLink(
                        titleSpannable,
                        binding.titleText.getContext(),
                        linkText,
                        urlContactDetail
                    )
                    binding.titleText.setText(titleSpannable)
                    app.util.DateViewHelpers.enableLinks(binding.titleText)
                    // The subtitle prefixes the link text with a literal "Please ", and the link
                    // is added on the localized link text within that combined string.
                    val subtitleSpannable = SpannableString(
                        UrlBuilder.concat(
                            "Please ",
                            activity.getString(R.string.visit_our_website)
                        )
                    )
                    BindingAdapters.addUrlLink(
                        subtitleSpannable,
                        binding.subtitleText.getContext(),
                        activity.getString(R.string.visit_our_website),
                        urlContactDetail
                    )
                    binding.subtitleText.setText(subtitleSpannable)
                    app.util.DateViewHelpers.enableLinks(binding.subtitleText)
                }
            }
            2 -> {
                // A false argument does nothing; true leaves this screen for the lost/stolen flow.
                if (p1 as Boolean) {
                    val intent = Intent(activity, LostOrStolenCardActivity::class.java)
                    // The lost-or-stolen card tap passes true and the account's lastFour; this
                    // path instead passes false and the view model's selectedCardInfo.
                    intent.putExtra("isLostOrStolenCard", false)
                    intent.putExtra(
                        "accountToBeUsed",
                        activity.viewModel.account
                    )
                    intent.putExtra(
                        "userToBeUsed",
                        activity.viewModel.user
                    )
                    intent.putExtra(
                        "lastFour",
                        activity.viewModel.selectedCardInfo
                    )
                    activity.startActivity(intent)
                    // Finishing after starting the next activity removes this screen from the back
                    // stack.
                    activity.finish()
                }
            }
            else -> {
                val binding = p1 as ActivityReplaceCardNewBinding
                // A null account, status or flag counts as not issued, so the policy checks
                // decide.
                val isCardIssued =
                    activity.viewModel.account?.cardStatus?.cardIssued == true
                // An issued card hides both options whatever the policies say.
                if (isCardIssued) {
                    binding.layoutAllDisabled.setVisibility(View.VISIBLE)
                    binding.layoutLostOrDamaged.setVisibility(View.GONE)
                } else {
                    // The four branches cover every combination of the two policy flags, so
                    // exactly one runs. For example, lost report allowed and replace form denied
                    // makes the container and the lost/stolen card visible, and hides the damaged
                    // card and the all-disabled layout.
                    if (activity.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.CARD_LOST_REPORT) && activity.sessionContext.checkFunctionAvailabilityByPolicy(
                            PolicyFeature.REPLACE_CARD_FORM
                        )
                    ) {
                        listOf<ViewGroup>(
                            binding.layoutLostOrDamaged,
                            binding.cardviewLostOrStolen,
                            binding.cardDamaged
                        ).forEach { view: ViewGroup ->
                            view.setVisibility(
                                View.VISIBLE
                            )
                        }
                        binding.layoutAllDisabled.setVisibility(View.GONE)
                    } else if (activity.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.CARD_LOST_REPORT) && !activity.sessionContext.checkFunctionAvailabilityByPolicy(
                            PolicyFeature.REPLACE_CARD_FORM
                        )
                    ) {
                        listOf<ViewGroup>(
                            binding.layoutLostOrDamaged,
                            binding.cardviewLostOrStolen
                        ).forEach { view: ViewGroup ->
                            view.setVisibility(
                                View.VISIBLE
                            )
                        }
                        listOf<ViewGroup>(binding.cardDamaged, binding.layoutAllDisabled).forEach { view: ViewGroup ->
                            view.setVisibility(
                                View.GONE
                            )
                        }
                    } else if (!activity.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.CARD_LOST_REPORT) && activity.sessionContext.checkFunctionAvailabilityByPolicy(
                            PolicyFeature.REPLACE_CARD_FORM
                        )
                    ) {
                        listOf<ViewGroup>(
                            binding.layoutLostOrDamaged,
                            binding.cardDamaged
                        ).forEach { view: ViewGroup ->
                            view.setVisibility(
                                View.VISIBLE
                            )
                        }
                        listOf<ViewGroup>(binding.cardviewLostOrStolen, binding.layoutAllDisabled).forEach { view: ViewGroup ->
                            view.setVisibility(
                                View.GONE
                            )
                        }
                    } else if (!activity.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.CARD_LOST_REPORT) && !activity.sessionContext.checkFunctionAvailabilityByPolicy(
                            PolicyFeature.REPLACE_CARD_FORM
                        )
                    ) {
                        // With neither feature allowed, the result is the same as for an issued
                        // card.
                        binding.layoutAllDisabled.setVisibility(View.VISIBLE)
                        binding.layoutLostOrDamaged.setVisibility(View.GONE)
                    }
                }
            }
        }
    }
}

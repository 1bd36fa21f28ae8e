/*
 * Fills the highlight area of the all-transactions summary screen from one preformatted amount
 * string, and caseId picks the target label. SummaryObserver builds one binder per observed value
 * and hands it to fragment.withViewBinding. Invoke casts its argument to
 * FragmentSummaryViewAllTransactionsBinding and writes a localized prefix plus the text, passing
 * the text again as the part to emphasize. Case 3 and the default branch also toggle visibility,
 * and the default branch may start a rewards load through the view model's rewardsTracker.
 */
package app.dashboard.handlers

import android.view.View
import app.phone.PolicyFeature
import com.renlavex.data.enums.UserTypes
import com.renlavex.ui.dashboard.home.SummayAccountViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentSummaryViewAllTransactionsBinding
import com.evravex.renlavex.databinding.SummaryHighlightLayoutBinding

/**
 * Implementing the function type lets an instance be passed wherever an (Any?) -> Unit is taken.
 * caseId 0 to 3 each select one label, and any other value falls to the highlight-layer branch.
 */
class AmountTextBinder(
    private val text: String,
    private val fragment: SummaryTransactionsFragment,
    private val caseId: Int
) : (Any?) -> Unit {

    /**
     * Holds the same fields with the arguments in a different order. SummaryObserver calls both
     * orders, so removing either constructor breaks those call sites.
     */
    constructor(fragment: SummaryTransactionsFragment, text: String, caseId: Int) : this(text, fragment, caseId)

    override fun invoke(params: Any?) {
        when (caseId) {
            0 -> {
                // Every branch casts params without a check, so an argument of any other type
                // throws ClassCastException.
                val binding = (params as FragmentSummaryViewAllTransactionsBinding)
                app.util.DateViewHelpers.setTextWithBoldPart(
                    binding.highlight.primaryLabel,
                    "${fragment.context?.getString(R.string.available_colon)} $text",
                    text,fragment.dashBoardActivity,
                )
            }
            1 -> {
                val binding =
                    (params as FragmentSummaryViewAllTransactionsBinding)
                app.util.DateViewHelpers.setTextWithBoldPart(
                    binding.highlight.tertiaryLabel,
                    "${fragment.context?.getString(R.string.current_balance)} $text",
                    text,fragment.dashBoardActivity,
                )
            }
            2 -> {
                val binding = (params as FragmentSummaryViewAllTransactionsBinding)
                app.util.DateViewHelpers.setTextWithBoldPart(
                    binding.highlight.quaternaryLabel,
                    "${fragment.context?.getString(R.string.current_balance)}: $text",
                    text,fragment.dashBoardActivity,
                )
            }
            3 -> {
                val binding = (params as FragmentSummaryViewAllTransactionsBinding)
                // The blocked-credit line needs more than one character to show: "5" hides it,
                // while "$5" shows it.
                if (text.length > 1) {
                    binding.highlight.secondaryLabel.visibility = View.VISIBLE
                    app.util.DateViewHelpers.setTextWithBoldPart(
                        binding.highlight.secondaryLabel,
                        "${fragment.context?.getString(R.string.credit_blocked)}: $text",
                        text,fragment.dashBoardActivity,
                    )
                } else binding.highlight.secondaryLabel.visibility = View.GONE
            }
            else -> {
                val binding = (params as FragmentSummaryViewAllTransactionsBinding)
                // Any non-empty text shows the layer and the detail text. An empty string hides
                // the whole layer and leaves the badge as it was.
                if (text.length > 0) {
                    val f: SummaryHighlightLayoutBinding = binding.highlight
                    f.highlightLayer.visibility = View.VISIBLE
                    f.detailText.setText(text)
                    val userType: UserTypes = fragment.sessionContext.userType
                    // Only the user type at ordinal 1 may see the rewards badge
                    when (userType.ordinal) {
                        1 -> {
                            val account = fragment.account
                            val accountId = account?.id
                            val userId = account?.userId
                            // True only for a reporting admin viewing a cardholder account whose
                            // userId differs from the logged-in user's id. If both ids are null
                            // they compare equal, and the badge stays visible.
                            val isCardholderHidden =
                                fragment.sessionContext.isReportingAdmin && (fragment.sessionContext.loggedInUser?.id!= fragment.sessionContext.cardholderAccountInContext?.userId)
                            if (isCardholderHidden) {
                                f.badgeIcon.visibility = View.GONE
                            } else {
                                f.badgeIcon.visibility = View.VISIBLE
                                // Rewards load only with a known userId and the REWARDS policy
                                // enabled. accountId may still be null and is passed on as it is.
                                if (userId != null &&
                                    (fragment.viewModel as SummayAccountViewModel).
                                    sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.REWARDS)) {
                                    (fragment.viewModel as SummayAccountViewModel).rewardsTracker.loadRewards(
                                        accountVisibleId = accountId,
                                        userId = userId
                                    )
                                }
                            }
                        }
                        else -> {
                            f.badgeIcon.visibility = View.GONE
                        }
                    }
                } else {
                    binding.highlight.highlightLayer.visibility = View.GONE

                }
            }
        }
    }
}

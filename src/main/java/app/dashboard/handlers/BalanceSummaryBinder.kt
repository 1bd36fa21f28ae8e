/*
 * Two view-binding callbacks for the summary highlight card. BalanceSummaryBinder writes the
 * available-balance line with the summary part in bold. SummaryHighlightBinder shows or hides the
 * card depending on whether its summary is empty, and for one user type it decides the rewards
 * icon and may request reward points through the fragment's view model.
 */
package app.dashboard.handlers

import android.view.View
import app.util.DateViewHelpers
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.databinding.FragmentBalanceAndPaymentBinding
import app.phone.PolicyFeature as AvailabilityPolicy

class BalanceSummaryBinder(private val fragment: BalanceAndPaymentsFragment, private val summaryText: String) : (FragmentBalanceAndPaymentBinding) -> Unit {
    /**
     * The full text is the available label, a space, then summaryText; only summaryText is passed
     * as the part to bold.
     */
    override fun invoke(binding: FragmentBalanceAndPaymentBinding) { DateViewHelpers.setTextWithBoldPart(binding.summaryHighlight.tertiaryLabel, "${fragment.context?.getString(R.string.available)} $summaryText", summaryText, fragment.dashBoardActivity) }
}

class SummaryHighlightBinder(private val summary: String, private val fragment: BalanceAndPaymentsFragment) : (FragmentBalanceAndPaymentBinding) -> Unit {
    override fun invoke(binding: FragmentBalanceAndPaymentBinding) {
        val highlight = binding.summaryHighlight
        if (summary.length > 0) {
            highlight.highlightContainer.visibility = View.VISIBLE
            highlight.highlightText.text = summary
            val rewardsIcon = highlight.rewardsIcon
            // Only ordinal 1 can show the icon; every other user type hides it.
            when (fragment.sessionContext.userType.ordinal) {
                1 -> {
                    // If the selected view is not an AccountResponse, both ids are null: the icon
                    // can still show, but no points are fetched.
                    val response = fragment.sessionContext.dashboardSelectedViewBy.value as? AccountResponse
                    val accountId = response?.id
                    val userId = response?.userId
                    val sessionContext = fragment.sessionContext
                    // Reporting admins only see the icon on the cardholder account that is their own
                    if (sessionContext.isReportingAdmin &&
                        sessionContext.loggedInUser?.id != sessionContext.cardholderAccountInContext?.userId
                    ) {
                        rewardsIcon.visibility = View.GONE
                    } else {
                        rewardsIcon.visibility = View.VISIBLE
                        if (userId != null) {
                            val viewModel = fragment.viewModel
                            // Points are requested only when the REWARDS policy is available;
                            // accountId may still be null at this point.
                            if (viewModel.sessionContext.checkFunctionAvailabilityByPolicy(AvailabilityPolicy.REWARDS)) {
                                viewModel.clientService.fetchRewardPoints(accountId, userId)
                            }
                        }
                    }
                }
                else -> rewardsIcon.visibility = View.GONE
            }
        } else {
            // An empty summary hides the whole card, and the icon's visibility is left as it was.
            highlight.highlightContainer.visibility = View.GONE
        }
    }
}

package ui.dashboard.summary

import android.view.View
import app.dashboard.handlers.RewardsTextBinder
import com.renlavex.ui.backButtonImpl.BackAction_Dashboard
import com.evravex.renlavex.R
import com.evravex.renlavex.data.RewardsConfigResponse
import com.evravex.renlavex.databinding.ActivityDashboardNewBinding

/**
 * The summary screen's observers, binding steps and back actions, selected by [kind]
 * (SummaryFragment): 0 the selected account's figures, 1 the picked statement's figures, 2 and 10
 * the posted period's highlight, 3 a company change and 4 a credit limit event (the posted figures
 * are loaded again), 5 the reward points, 6 the reward program's name, 7 the rewards SSO link,
 * 8 and 9 the back action of the statements tab.
 */
class CardControlType(private val fragment: SummaryFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val viewModel = fragment.viewModel
        when (kind) {
            0 -> if (value == true) fragment.withViewBinding {
                highlight.amountText.text = viewModel.balance.value
                highlight.primaryLabel.text = "${fragment.getString(R.string.available_colon)} ${viewModel.availableBalance.value}"
                highlight.secondaryLabel.text = "${fragment.getString(R.string.credit_limit)}: ${viewModel.creditLimit.value}"
            }

            1 -> if (value == true) fragment.withViewBinding {
                highlight.subAmountText.text = viewModel.endingBalance.value
                highlight.captionText.text = "${fragment.getString(R.string.credit_limit)}: ${viewModel.statementCreditLimit.value}"
                highlight.quaternaryLabel.text = viewModel.balanceBroughtForward.value
                val dueDate = app.util.DateViewHelpers.formatDate(fragment.context, viewModel.paymentDueDate.value, "UTC")
                highlight.subQuaternaryLabel.text = "${fragment.getString(R.string.due_date)}: $dueDate ${viewModel.paymentDueAmount.value}"
                highlight.footerText.text = viewModel.paymentAmount.value
            }

            2, 10 -> fragment.withViewBinding(SummaryBindingAction.SHOW_FIRST_HIGHLIGHT)

            3, 4 -> fragment.updateSummaryForStatementPeriod(0L, fragment.getString(R.string.posted))

            5 -> {
                val points = value as String?
                viewModel.rewardPoints.value = points
                fragment.withViewBinding {
                    // No points hide the rewards line.
                    if (points.isNullOrEmpty()) {
                        highlight.highlightLayer.visibility = View.GONE
                    } else {
                        highlight.highlightLayer.visibility = View.VISIBLE
                        highlight.detailText.text = points
                    }
                }
                fragment.endingRequest("SummaryFrag.observe.rewards")
            }

            6 -> fragment.withViewBinding(RewardsTextBinder(value as RewardsConfigResponse, 2))

            7 -> {
                // The link is stored before the click listener that reads it is set.
                fragment.ssoLink = value as String?
                fragment.withViewBinding { highlight.actionView.setOnClickListener(SummaryClickListener(fragment, 0)) }
                fragment.endingRequest("SummaryFrag.observe.ssoUrl")
            }

            8 -> {
                val backAction = value as BackAction_Dashboard
                backAction.setTitle(fragment.getString(R.string.statements_and_documents))
                backAction.setUserIcon(true)
            }

            else -> {
                // Back from the statements tab: the first bottom-navigation item is checked and
                // the dashboard shown again.
                val menu = (fragment.dashBoardActivity.viewBinding as ActivityDashboardNewBinding).bottomNavigationView.menu
                menu.getItem(0).isChecked = true
                fragment.navController?.navigate(R.id.bottom_navigation_dashboard)
            }
        }
    }
}

/*
 * Builds the funding accounts content by kind. Kind 1 wraps a kind-0 instance in a Material3
 * Surface. Kind 0 draws the fragment's FundingScreen, first handing the fragment's accounts to the
 * view model when the session policy allows LIST_COMPANY_ACCOUNTS.
 */
package app.cardflow

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import app.phone.PolicyFeature as FeaturePolicy
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.ActiveFundingAccountsViewModel

class FundingContentLambda(
    private val fragment: FundingAccountsFragment,
    private val kind: Int
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // This runs on each recomposition. When the policy check fails, initialAccounts
                // keeps whatever value the view model already held.
                if (fragment.sessionContext.checkFunctionAvailabilityByPolicy(FeaturePolicy.LIST_COMPANY_ACCOUNTS)) {
                    val viewModel = fragment.getViewModel() as ActiveFundingAccountsViewModel
                    viewModel.initialAccounts = fragment.accounts
                }
                this.fragment.FundingScreen()
            }
            else -> {
                Surface {
                    FundingContentLambda(fragment, 0)()
                }
            }
        }
    }
}

/*
 * Runs one of three actions for a credit-limit fragment, chosen by kind: 0 handles an activity
 * result, 1 a loading flag, and any other value fills the view binding. On RESULT_OK, kind 0
 * stores the returned account in the view model and the shared selected-account holder, then
 * passes a kind-2 handler to withViewBinding to fill the binding with it. Kind 2 shows the
 * formatted balance and limit, sizes the progress bar to the limit and fills it to the balance.
 */
package ui.creditlimit

import android.app.Activity
import android.view.View
import android.widget.ProgressBar
import androidx.activity.result.ActivityResult
import app.dashboard.callbacks.AppStateHolder
import app.privacy.PrivacyPolicyBindingAction
import com.renlavex.ui.dashboard.management.limits.creditlimit.CreditLimitFragment
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.databinding.FragmentCreditLimitBinding

class CreditLimitHandler(private val fragment: CreditLimitFragment, private val kind: Int) : Function1<Any?, Unit> {

    override operator fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val data = o as ActivityResult
                if (data.resultCode == Activity.RESULT_OK) {
                    // The cast is to a non-null type, so a result without an account extra throws.
                    fragment.viewModel.account = data.data?.getSerializableExtra("account") as AccountResponse
                    AppStateHolder.selectedAccount.setValue(fragment.viewModel.account)
                    CreditLimitFragment.FLAG_NONE

                    fragment.withViewBinding(CreditLimitHandler(fragment, 2))
                }
            }
            1 -> {
                val loading = o as Boolean
                fragment.withViewBinding(PrivacyPolicyBindingAction(loading, 3, fragment))
            }
            else -> {
                val binding = o as FragmentCreditLimitBinding

                val textSecond = binding.textSecond
                val textFirst = binding.textFirst
                val progressBar: ProgressBar = binding.progressBar
                val buttonSettings = binding.button
                val strValue = fragment.viewModel.creditLimitService.formatBalance(
                    fragment.viewModel.account?.balanceAmount,
                )
                textSecond.text = strValue
                val first = fragment.viewModel.creditLimitService.formatCreditLimit(
                    fragment.viewModel.account?.creditLimit,
                )
                textFirst.text = first
                val limitInt = fragment.viewModel.account?.creditLimit?.toInt()
                // Both values are truncated to Int; a null account, limit or balance throws at the
                // !!.
                progressBar.max = limitInt!!.toInt()
                val selectedProgress = fragment.viewModel.account?.balanceAmount?.toInt()
                progressBar.progress = selectedProgress!!.toInt()

                // Non-admins always see the button; reporting admins see it only when the viewed
                // user id equals the logged-in one, which also holds when both are null. Otherwise
                // it is removed from layout.
                buttonSettings.visibility = if (!fragment.sessionContext.isReportingAdmin) {
                    View.VISIBLE
                } else if (fragment.sessionContext.isReportingAdmin &&
                    fragment.viewModel.user?.id == fragment.sessionContext.loggedInUser?.id
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }
}

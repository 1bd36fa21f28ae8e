/*
 * Gathers the statements-and-documents screen's view and state updates into one callable, with
 * switchingId choosing the step. The argument's type depends on the case: a screen binding for 0,
 * 1, 5 and the default, a Boolean for 2 and 3, a BackAction_Dashboard for 4, and an
 * AccountResponse for 6. The cases chain together: the default case hands case 6 to the account
 * selector, case 6 pushes the choice into the StatementFragment, and case 3 reloads card details
 * through CardDetailsBindingAction.
 */
package app.statements

import com.google.android.material.tabs.TabLayoutMediator

import android.view.View
import app.autopay.ViewBindingAction
import app.renlavex.ui.PagerStateAdapter
import app.dashboard.handlers.ClickDispatcher
import app.phone.PolicyFeature
import com.renlavex.ui.backButtonImpl.BackAction_Dashboard
import com.renlavex.ui.dashboard.home.statements.StatementAndDocumentsFragment
import com.renlavex.ui.dashboard.home.statements.StatementFragment
import com.renlavex.ui.dashboard.home.statements.StatementsAndDocumentsViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.databinding.FragmentStatementsAndDocumentsBinding
import app.binding.withViewBinding

class FragmentBindingAction(
    private val fragment: StatementAndDocumentsFragment,
    private val switchingId: Int
) : (Any?) -> kotlin.Any? {
    override fun invoke(viewBinding: Any?): kotlin.Any? {
        when (switchingId) {
            // Marks the card view as loading and clickable, with taps going to ClickDispatcher 12.
            0 -> {
                viewBinding as FragmentStatementsAndDocumentsBinding
                viewBinding.cardDetailInfo.setProgressVisible(true)
                viewBinding.cardDetailInfo.visibility = View.VISIBLE
                viewBinding.cardDetailInfo.binding.ivRightCarat.visibility = View.VISIBLE
                viewBinding.cardDetailInfo.setClickListener(ClickDispatcher(12, fragment))
            }

            1 -> {
                viewBinding as FragmentStatementsAndDocumentsBinding
                // Exactly one of the card view and the company/control account view is visible,
                // chosen by showAccountData.
                viewBinding.cardDetailInfo.visibility =
                    if (fragment.showAccountData) View.VISIBLE else View.GONE
                viewBinding.companyandcontrolaccountview.visibility =
                    if (!fragment.showAccountData) View.VISIBLE else View.GONE
            }

            2 -> {
                // The value may be null and is passed unchanged to the ViewBindingAction built
                // with 11.
                val value = viewBinding as Boolean?
                fragment.withViewBinding(ViewBindingAction(value, 11, fragment))
            }

            3 -> {
                // Acts only when the flag is true and the session already has a selected account.
                // Otherwise nothing changes.
                if (viewBinding as Boolean) {
                    if (fragment.sessionContext.currentSelectedAccount != null) {
                        fragment.selectedAccount = fragment.sessionContext.currentSelectedAccount
                        (fragment.viewModel as StatementsAndDocumentsViewModel).bulkEnabled.setValue(
                            false
                        )
                        // This is copied into a local because selectedAccount is a mutable
                        // property that Kotlin cannot smart-cast after a null check.
                        // CardDetailsBindingAction case 1 reloads the card details without
                        // changing their visibility.
                        val selectedAccount = fragment.selectedAccount
                        if (selectedAccount != null) {
                            fragment.withViewBinding(
                                CardDetailsBindingAction(
                                    selectedAccount,
                                    fragment,
                                    1
                                )
                            )
                        }
                    }
                }
            }

            // Titles the given back action, such as the one AccountSelectedAction registers, with
            // the statements-and-documents string.
            4 -> {
                (viewBinding as BackAction_Dashboard).setTitle(fragment.getString(R.string.statements_and_documents))
            }

            5 -> {
                viewBinding as FragmentStatementsAndDocumentsBinding
                // The pager ignores swipes, so pages change only through the tabs, and it keeps up
                // to two pages on each side alive. ExpenseFilters case 1 configures each tab when
                // the mediator attaches.
                val adapter = PagerStateAdapter(fragment, 6)
                viewBinding.viewPager.setAdapter(adapter)
                viewBinding.viewPager.setUserInputEnabled(false)
                viewBinding.viewPager.setOffscreenPageLimit(2)
                TabLayoutMediator(
                    viewBinding.tabLayout,
                    viewBinding.viewPager,
                    ExpenseFilters(1, fragment)
                ).attach()
            }

            6 -> {
                val incomingAccountResponse = viewBinding as AccountResponse
                val id = incomingAccountResponse.id
                // A null or empty id means no single account is chosen, so bulk is enabled only
                // when the session policy allows BULK_STATEMNT. A real account always turns bulk
                // off.
                if (id == null || id.length == 0) {
                    fragment.selectedAccount = null
                    (fragment.viewModel as StatementsAndDocumentsViewModel).bulkEnabled.setValue(fragment.sessionContext.checkFunctionAvailabilityByPolicy(
                        PolicyFeature.BULK_STATEMNT
                    ))
                } else {
                    fragment.selectedAccount = incomingAccountResponse
                    (fragment.viewModel as StatementsAndDocumentsViewModel).bulkEnabled.setValue(false)
                }
                // The cast requires statementFragment to be a StatementFragment. That fragment
                // receives the same account and bulk flag, and ViewBindingAction then applies them
                // to its views.
                val statementFragment = fragment.statementFragment as StatementFragment

                val selectedAccount = fragment.selectedAccount
                val value = (fragment.viewModel as StatementsAndDocumentsViewModel).bulkEnabled.value
                statementFragment.selectedAccount = selectedAccount
                statementFragment.withViewBinding(ViewBindingAction(statementFragment, value))
            }

            else -> {
                viewBinding as FragmentStatementsAndDocumentsBinding
                // Binds the account selector to the current selection and gives it case 6 of this
                // class as the callback for a picked AccountResponse.
                viewBinding.companyandcontrolaccountview.bindSelection(
                    false,
                    fragment.selectedAccount,
                    FragmentBindingAction(fragment, 6)
                )
            }
        }
        return kotlin.Unit
    }
}

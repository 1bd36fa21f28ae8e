/*
 * Hosts the statements and documents screen. onViewCreated hides the dashboard top bar and reads
 * the user and account from the arguments. From these it decides whether bulk statements are
 * enabled and creates the child StatementFragment with the same user and account. The order
 * matters because selectedAccount has to be set before the bulk flag and the child's arguments are
 * computed from it. Observers then pass the bulk flag to the child, ask the child to refetch on
 * the show-all-accounts event, and rebind the card details when another screen returns an account.
 */
package com.renlavex.ui.dashboard.home.statements

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.renlavex.util.firebase.FirebaseLogEvents
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.databinding.FragmentStatementsAndDocumentsBinding
import app.phone.PolicyFeature
import app.dashboard.callbacks.CreditLimitEvents
import app.statements.FragmentRef
import app.statements.BindingAction
import app.statements.CardDetailsBindingAction
import app.statements.FragmentBindingAction
import app.binding.withViewBinding

class StatementAndDocumentsFragment : BaseViewModelFragment<StatementsAndDocumentsViewModel, FragmentStatementsAndDocumentsBinding>(),
    FragmentRef {

    private var userId: String? = null
    var selectedAccount: AccountResponse? = null
    var showAccountData: Boolean = false
    var statementFragment: StatementFragment? = null

    override fun onStart() {
        super.onStart()
        withViewBinding(BindingAction(0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dashBoardActivity.withViewBinding { topbar.root.visibility = View.GONE }

        val args = arguments
        if (args != null) {
            // Both keys present means one account is shown. Otherwise the SELECTED_ACCOUNT key is
            // read as the user id string.
            if (args.containsKey("USER_ID") && args.containsKey("SELECTED_ACCOUNT")) {
                userId = args.getString("USER_ID", "")
                var account = args.getSerializable("SELECTED_ACCOUNT")
                if (account is AccountResponse) {
                    selectedAccount = account
                    withViewBinding(CardDetailsBindingAction(account, this@StatementAndDocumentsFragment, 0))
                }
                // When the flag is absent, whether the session user is a cardholder decides it.
                showAccountData = args.getBoolean("SHOW_ACCOUNT_DATA", sessionContext.isCardholder)
            } else {
                userId = args.getString("SELECTED_ACCOUNT", "")
            }
        }
        // For example, with the bulk policy on and no account this is true; as soon as an account
        // was read it is false.
        viewModel.bulkEnabled.value = sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.BULK_STATEMNT) && selectedAccount == null

        statementFragment=StatementFragment().apply {
            arguments = Bundle().apply {
                putString("USER_ID", userId)
                // This screen's account (inside apply, the page's own selectedAccount, still null, shadowed it).
                putSerializable("SELECTED_ACCOUNT", this@StatementAndDocumentsFragment.selectedAccount)
            }
        }
        withViewBinding(FragmentBindingAction(this, 7))

        // With no account, the level passed to the event may be null.
        val userLevel = sessionContext.accountUserLevel(selectedAccount)?.replacePrefix()
        FirebaseLogEvents.Feature.Dashboard.ViewStatements.invoke(userLevel, "Screen")
        viewModel.bulkEnabled.observe(viewLifecycleOwner) {
            // The statements page may have no view yet (the pager builds it later): then it is skipped.
            statementFragment?.withViewBinding { bulkEnable = it }
        }
        // The child's injectDependencies refetches its statements, and its empty component
        // argument adds nothing more.
        CreditLimitEvents.showAllAccountsStatements.observe(viewLifecycleOwner) {
            statementFragment?.injectDependencies {}
        }
        // Another screen can return an account through this back stack entry's saved state under
        // "Selected_account". The account replaces selectedAccount and rebinds the card details.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<AccountResponse>(
            "Selected_account"
        )?.observe(viewLifecycleOwner) { account ->
            selectedAccount = account
            withViewBinding(CardDetailsBindingAction(account, this@StatementAndDocumentsFragment, 0))
        }
        withViewBinding(FragmentBindingAction(this, 1))
        withViewBinding(FragmentBindingAction(this, 5))
    }

}

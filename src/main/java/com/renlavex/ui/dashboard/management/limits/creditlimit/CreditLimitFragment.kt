/*
 * Shows the credit limit sub page for the account and user passed as arguments and decides whether
 * the session may edit them. The arguments go into the view model first, the editable flag is then
 * worked out from session roles, and an observer on that flag updates the view.
 */
package com.renlavex.ui.dashboard.management.limits.creditlimit

import android.os.Bundle
import android.view.View
import ui.creditlimit.CreditLimitHandler
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.User
import com.evravex.renlavex.databinding.FragmentCreditLimitBinding
import app.expense.ClickDispatcher
import app.expense.FunctionObserver

// One of the sub pages of the Management page
class CreditLimitFragment : BaseViewModelFragment<CreditLimitViewModel, FragmentCreditLimitBinding>() {


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.account = arguments?.getSerializable("AccountToBeUsed") as AccountResponse?
        viewModel.user = arguments?.getSerializable("UserToBeUsed") as User?
        withViewBinding(CreditLimitHandler(this, 2))
        // edit status depends on the current user and the associate user
        if (viewModel.sessionContext.isReportingAdmin &&
            viewModel.sessionContext.loggedInUser?.id == viewModel.user?.id
        ) {
            // Checked first, so a reporting admin viewing their own user gets false even if they
            // are also an admin. The same three-way rule appears in
            // EditCreditLimitViewModel.updateEditPermission.
            viewModel.editable.value = false
        } else if (viewModel.sessionContext.isManagerInSelectedComp &&
            viewModel.sessionContext.loggedInUser?.id != viewModel.user?.id
        ) {
            viewModel.editable.value = true
        } else {
            // Reached by a manager viewing their own user and by anyone without those roles.
            viewModel.editable.value = viewModel.sessionContext.isAdminInSelectedComp
        }

        viewBinding.button.setOnClickListener(
            ClickDispatcher(
                2,
                this
            )
        )

        // set editable state of view
        viewModel.editable.observe(
            viewLifecycleOwner,
            FunctionObserver(
                CreditLimitHandler(this, 1),
                6
            )
        )
    }

    companion object {
        const val FLAG_NONE = 0
    }
}

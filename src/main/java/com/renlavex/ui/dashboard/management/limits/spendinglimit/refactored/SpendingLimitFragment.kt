/*
 * Shows the spending limits of one user's account and requests the card rule each time the
 * fragment resumes. It forwards four view-model streams to SpendingLimitLambda with selectors 0 to
 * 3. A fifth stream, admin access, decides whether the edit title responds to clicks. When the
 * view is created, it works out both that access value and the title's visibility from the
 * session. The dashboard top-bar title stays hidden until detach.
 */
package com.renlavex.ui.dashboard.management.limits.spendinglimit.refactored

import app.limits.SpendingLimitLambda
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.limits.SpendingLimitChangeFragment
import app.terms.ViewClickDispatcher
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import payment.PaymentAccountsAdapter
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.management.limits.spendinglimit.SpendingLimitViewModel
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.RuleDefinitionList
import com.evravex.renlavex.data.CardRules
import com.evravex.renlavex.data.User
import com.evravex.renlavex.databinding.FragmentSpendingLimitNewBinding

class SpendingLimitFragment :
    BaseViewModelFragment<SpendingLimitViewModel, FragmentSpendingLimitNewBinding>() {

    var adapter: PaymentAccountsAdapter? = null
    val items = ArrayList<Any>()
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var spendingLimitChangeBottomSheet: SpendingLimitChangeFragment
    var bottomSheet: ContentBottomSheet? = null

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Shows the top bar view of the dashboard again when the fragment is detached.
     */
    override fun onDetach() {
        super.onDetach()
        if (activity is DashboardActivity_New)
            dashBoardActivity.viewBinding.topbar.titleText.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // Rules load only here, so they are fetched on first show and on each return, with the
        // list emptied first.
        items.clear()
        viewModel.loadCardRule()
    }

    /**
     * Initialize the fragment.
     *
     * @param view contains the information about the view fragment.
     * @param savedInstanceState contains the saved fragment state instance.
     */
    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?,
    ) {
        viewModel.account = arguments?.getSerializable("AccountToBeUsed") as AccountResponse?
        viewModel.user = arguments?.getSerializable("UserToBeUsed") as User?
        viewModel.rules =
            arguments?.getSerializable("RuleToBeUsed") as? List<CardRules>
        dashBoardActivity.viewBinding.topbar.titleText.visibility = View.INVISIBLE
        items.clear()
        adapter = PaymentAccountsAdapter(
            items, this, sessionContext
        )
        val layoutManager = LinearLayoutManager(requireContext())
        viewBinding.recyclerView.layoutManager = layoutManager
        viewBinding.recyclerView.adapter = adapter
        // The first admin-access observer run replaces or removes this listener.
        viewBinding.titleTextView.setOnClickListener(ViewClickDispatcher(2, this))

        viewModel.limitSummaryLiveData.observe(
            viewLifecycleOwner,
            Observer { SpendingLimitLambda(this, 0)(it) },
        )

        viewModel.limitDetailsLiveData.observe(
            viewLifecycleOwner,
            Observer { SpendingLimitLambda(this, 1)(it) },
        )

        viewModel.ruleStateLiveData.observe(viewLifecycleOwner, Observer { SpendingLimitLambda(this, 2)(it) })

        viewModel.loadingLiveData.observe(
            viewLifecycleOwner,
            Observer { SpendingLimitLambda(this, 3)(it) },
        )

        viewModel.adminAccessLiveData.observe(viewLifecycleOwner, Observer { hasManager ->
            withViewBinding {
                // A null access value returns early and leaves the listener unchanged.
                hasManager ?: return@withViewBinding Unit
                // The edit button's wording follows the same access (SpendingLimitLambda 4, which nothing started).
                SpendingLimitLambda(this@SpendingLimitFragment, 4)(hasManager)
                if (hasManager) {
                    titleTextView.setOnClickListener(ViewClickDispatcher(2, this@SpendingLimitFragment))
                } else {
                    titleTextView.setOnClickListener(null)
                }
            }
        })

        // managers may edit other users' limits, reporting admins never their own, other admins always
        val limitsSession = viewModel.sessionContext
        val adminAccess = viewModel.adminAccessLiveData
        // The checks run in order. For example, logged-in id 3 viewing user 5 as a manager gives
        // true, a reporting admin viewing their own id gives false, and anyone else gets
        // isAdminInSelectedComp.
        if (limitsSession.isManagerInSelectedComp() &&
            limitsSession.loggedInUser?.id != viewModel.user?.id
        ) {
            adminAccess.value = true
        } else if (limitsSession.isReportingAdmin() &&
            limitsSession.loggedInUser?.id == viewModel.user?.id
        ) {
            adminAccess.value = false
        } else {
            adminAccess.value = limitsSession.isAdminInSelectedComp()
        }

        // handle the edit limit button visibility
        if (sessionContext.isReportingAdmin() && sessionContext.loggedInUser?.id != viewModel.user?.id)
            viewBinding.titleTextView.visibility = View.GONE
        else if (!sessionContext.isCardControlEditAllowed(viewModel.user?.id))
            viewBinding.titleTextView.visibility = View.GONE
    }
}

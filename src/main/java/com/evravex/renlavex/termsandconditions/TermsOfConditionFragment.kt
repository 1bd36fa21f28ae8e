/*
 * Shows the terms inside the dashboard. On view creation it pushes a back handler onto the
 * dashboard's back stack, binds the layout, starts loadTerms and observes the terms and the
 * dashboard-ready data.
 */
package com.evravex.renlavex.termsandconditions

import android.os.Bundle
import android.view.View
import com.renlavex.ui.backButtonImpl.BackAction_Dashboard
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.databinding.TermsConditionBinding
import app.terms.TermsFragmentBinder
import app.terms.TermsHideViewsBinder

class TermsOfConditionFragment :
    BaseViewModelFragment<TermsConditionViewModel, TermsConditionBinding>() {
    var backAction = BackAction_Dashboard()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Keeps the default handler when addBackButton returns null.
        backAction =
            DashboardActivity_New.backActionStack.addBackButton(TermsFragmentBinder(this, 0)) as BackAction_Dashboard?
                ?: backAction
        withViewBinding(TermsHideViewsBinder)
        viewModel.loadTerms()
        // Both observers are tied to viewLifecycleOwner, so they go away with the view and a
        // recreated view does not stack them.
        viewModel.termsLiveData.observe(viewLifecycleOwner, TermsFragmentBinder(this, 1))
        DashboardActivity_New.readyLiveData.observe(viewLifecycleOwner, TermsFragmentBinder(this, 3))
    }

    companion object {
        @JvmField
        val defaultFlag = 0
    }
}

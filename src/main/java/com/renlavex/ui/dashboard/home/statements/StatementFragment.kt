/*
 * Lists statements and documents in one RecyclerView. onCreate copies the user id, the account id
 * ("-1" when there is no account) and the client-filter flag from the arguments into the view
 * model, which uses them to choose the statements URL. onViewCreated creates the adapter and
 * observes the view model: statements and documents go to the adapter, tabPosition scrolls the
 * list, errorState toggles the error line and generated statements go to the fragment's actions.
 * The dashboard's ready flag turns row selection off while the PDF viewer is in front. The host
 * refetches through injectDependencies.
 */
package com.renlavex.ui.dashboard.home.statements

import android.os.Bundle
import android.content.Context
import android.view.View
import android.widget.TextView
import com.evravex.renlavex.data.ErrorMessage
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.databinding.FragmentStatementsDocumentsBinding
import app.dashboard.actions3.Injectable
import app.renlavex.ui.DrawableDividerItemDecoration
import app.phone.PolicyFeature
import app.dashboard.callbacks.CreditLimitEvents
import app.statements.FragmentRef
import app.statements.StatementsAdapter
import app.statements.StatementsFragmentActions

class StatementFragment : BaseViewModelFragment<StatementsViewModel, FragmentStatementsDocumentsBinding>(),
    Injectable {

    lateinit var parentListener: StatementsAdapter
    var parentCallback: FragmentRef? = null
    var selectedAccount: AccountResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        parentCallback = requireParentFragment() as? FragmentRef
        // A missing USER_ID becomes the text "null", which is non-empty and not "-1".
        viewModel.userId = requireArguments().getString("USER_ID").toString()
        selectedAccount = requireArguments().getSerializable("SELECTED_ACCOUNT") as? AccountResponse
        // "-1" keeps fetchStatements away from the single-account URL, so it uses the
        // client-filter or company URL instead.
        viewModel.accountId = selectedAccount?.id ?: "-1"
        // This uses the same rule as the host's bulk flag, so bulk mode and the client filter
        // agree.
        viewModel.useClientFilter = sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.BULK_STATEMNT) && selectedAccount == null
    }

    override fun injectDependencies(component: () -> Unit) {
        // After a failed fetch the list is cleared by posting null to statements, and only then
        // does the caller's component run.
        viewModel.fetchStatements { viewModel.statements.postValue(null) }
        component.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // LiveData delivers only once the view is started, so parentListener has been assigned
        // below before this runs.
        DashboardActivity_New.readyLiveData.observe(viewLifecycleOwner) {
            if (!it) {
                // False arrives while the PDF viewer is resumed, so tapping rows does nothing
                // during that time.
                parentListener.isSelectable = false
            } else {
                parentListener.isSelectable = true
            }
        }

        //Adding dividers here
        val decorations = com.bumptech.glide.d.adapterRefreshingList(viewBinding.secondRecyclerView)
        val context = requireContext()
        decorations.add(DrawableDividerItemDecoration(context))
        withViewBinding {
            parentListener = StatementsAdapter(this@StatementFragment)
            secondRecyclerView.adapter = parentListener
        }

        // Statements and documents reach the same adapter through two methods, submitList and
        // updateList.
        viewModel.statements.observe(viewLifecycleOwner) {
            parentListener.submitList(it)
        }
        CreditLimitEvents.showAllAccountsStatements.observe(viewLifecycleOwner) {
            // The empty onError means a failure here only sets errorState and leaves the current
            // list in place.
            viewModel.fetchStatements {}
        }
        viewModel.documents.observe(viewLifecycleOwner) {
            parentListener.updateList(it)
        }
        viewModel.tabPosition.observe(viewLifecycleOwner) {
            viewBinding.run { promoteRecycler(it) }
        }

        viewModel.generatedStatement.observe(viewLifecycleOwner) { StatementsFragmentActions(this, 3).invoke(it) }
        viewModel.errorState.observe(viewLifecycleOwner) {
            viewBinding.run { toggleError(it, requireContext(), errorText, this.contentLayout) }
        }
    }

}

/** Brings the statement at [position] of the list into view (the screen's tab position). */
private fun FragmentStatementsDocumentsBinding.promoteRecycler(position: Int) = secondRecyclerView.scrollToPosition(position)

/**
 * The statements' error state: a generation error (ErrorMessage) shows its message on [errorText];
 * a failed load (true) shows [emptyView] as well; no error hides the line.
 */
private fun FragmentStatementsDocumentsBinding.toggleError(error: Any?, context: Context, errorText: TextView, emptyView: View) {
    // An ErrorMessage shows its text, and true shows the line and also reveals emptyView. False or
    // null hides the line and leaves emptyView as it was.
    errorText.visibility = if (error is ErrorMessage || error == true) View.VISIBLE else View.GONE
    if (error is ErrorMessage) errorText.text = error.errorMsg
    if (error == true) emptyView.visibility = View.VISIBLE
}

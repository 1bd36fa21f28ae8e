package app.expense

import com.renlavex.data.model.ApprovalStepDetails
import app.expense.SubmittedApprovedBindingLambda as CardHolderExpenseLambda
import android.os.Bundle
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.getValueVersion

import com.bumptech.glide.e
import com.renlavex.ui.dashboard.management.expense.CardHolderSubmittedApprovedViewModel
import com.evravex.renlavex.data.Comment
import com.evravex.renlavex.data.ExpenseReportResponse
import com.evravex.renlavex.data.Expenses
import com.evravex.renlavex.data.TransactionToExpenseNavigationdata
import com.evravex.renlavex.databinding.FragmentCardHolderSubmittedApprovedExpenseBinding
import app.cards.ui.ObserverFunctionAdapter
import app.cards.ui.SwitchObserver
import app.cards.ui.VersionGuardObserver
import app.dashboard.actions2.ConfigurableLambda
import app.dashboard.handlers.ClickDispatcher
import kotlin.jvm.internal.Ref
import com.bumptech.glide.setUpForExpenseSettings

/**
 * Arguments: EXPENSE_INFO supplies the expense id, and an optional expense_report_response
 * switches the screen to report mode.
 */
class CardHolderSubmittedApprovedFragment :
        BaseInjectedFragment<CardHolderSubmittedApprovedViewModel, FragmentCardHolderSubmittedApprovedExpenseBinding>() {
    var expenseId = ""
    var comments: List<Comment> = emptyList()
    var hasSettings: Boolean = false
    var reportResponse: ExpenseReportResponse? = null
    var expenses: Expenses? = null
    var navigationData: TransactionToExpenseNavigationdata? = null
    /** The approval steps of the expense, the latest last. */
    var approvalSteps: List<ApprovalStepDetails> = emptyList()

    override fun onResume() {
        super.onResume()
        withViewBinding(ExpenseUiLambda.requestLayoutB)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments, expenseId stays "" and reportResponse stays null.
        arguments?.let {
            navigationData = it.getParcelable("EXPENSE_INFO")
            expenseId = navigationData?.expenseId ?: ""
            reportResponse = (it.getSerializable("expense_report_response") as? ExpenseReportResponse)
        }
        viewModel.detailsLiveData.observe(viewLifecycleOwner,
                ObserverFunctionAdapter(CardHolderExpenseLambda(this, 8), 28))

        // Observe only values that change after this point, keyed on the current value and its version
        val statusLiveData = viewModel.statusLiveData
        val owner: LifecycleOwner? = viewLifecycleOwner
        val onStatusChanged = SwitchObserver(this, 11)
        val observerRef = Ref.ObjectRef<VersionGuardObserver>()
        // -1 stands for "no value yet". Together with valueVersion it lets the guard skip the
        // value already held.
        val currentHash = statusLiveData.value?.hashCode() ?: -1
        val valueVersion = statusLiveData.getValueVersion()
        val statusObserver = VersionGuardObserver(observerRef, currentHash, statusLiveData, valueVersion, onStatusChanged, 13)
        observerRef.element = statusObserver
        // With no owner the observer is registered forever, and no lifecycle will remove it.
        if (owner == null) {
            statusLiveData.observeForever(statusObserver)
        } else {
            statusLiveData.observe(owner, statusObserver)
        }

        startingRequest("CardHolderSubmittedApprovedExpenseFragment.getApprovalWorkFlow")
        // A report response sends the report id with type EXPENSE_REPORT; otherwise the expense id
        // with type EXPENSE. If neither is present the id is "".
        viewModel.workFlowRepository.submitResourceRequest(reportResponse?.report?.reportId
                        ?: expenseId,
                if (reportResponse != null) {
                    "EXPENSE_REPORT"
                } else {
                    "EXPENSE"
                }, CardHolderExpenseLambda(this, 2), CardHolderExpenseLambda(this, 3))
        reportResponse?.apply {
            report?.reportName?.let {
                withViewBinding(ConfigurableLambda(it, 22))
            }
        }
        viewBinding.imageButton.setOnClickListener(ClickDispatcher(20, this))
        // The segment display is set up only when both the setting flag and the setting response
        // exist.
        sessionContext.isExpenseSettingAlive?.let { isExpenseSettingAlive ->
            sessionContext.settingResponse?.let { settingResponse ->
                e.setUpForExpenseSettings(viewBinding.segmentDisplay, settingResponse, isExpenseSettingAlive, requireContext())
            }
        }
    }

    companion object {
        const val INITIAL_COUNT = 0
    }
}

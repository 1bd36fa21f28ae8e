/*
 * Drives the expense report details screen from one callback class whose caseIndex picks the job.
 * Case 6 is the setup entry: it sets up the toolbar and buttons, observes the loading state,
 * starts the approval-workflow request answered by case 4 (steps) or case 5 (error), and requests
 * the report, whose reply goes to case 3. Case 4 stores the steps in activity.expenses and then
 * queues cases 7 and 8 to fill the last-step and requester views, while case 0 toggles the history
 * between collapsed and expanded and queues case 2. Cases 2, 7, 8 and the default read
 * activity.expense or activity.expenses, so those must be set before they run; binding cases are
 * queued through activity.withViewBinding and cast their argument to
 * ActivityNotificationDetailsBinding.
 */
package app.expense

import text.IntParser
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import app.bottomsheet.ContentItem
import app.dashboard.actions2.UrlBuilder
import app.dashboard.adapters.ApprovalStepsAdapter
import app.dashboard.callbacks.AppStateHolder
import app.dashboard.callbacks.ScreenActionLambda
import app.fido2.JsonResponseCallback
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import app.util.DateViewHelpers
import com.renlavex.data.enums.ResponseResults
import com.renlavex.data.model.ApprovalStepDetails
import com.android.volley.VolleyError
import com.renlavex.ui.dashboard.management.expense.ExpenseReportDetailsActivity
import com.renlavex.ui.dashboard.management.expense.ExpenseReportItemFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.ExpenseReportResponse
import com.evravex.renlavex.data.WorkFlowStage
import com.evravex.renlavex.databinding.ActivityNotificationDetailsBinding
import kotlin.jvm.internal.Lambda
import payments.accounts.ErrorResponseCallback

/**
 * Callbacks for [ExpenseReportDetailsActivity]; [caseIndex] selects the action.
 */
class ExpenseReportDetailsLambda(val activity: ExpenseReportDetailsActivity, val caseIndex: Int) : Function1<Any?, Unit>,
    Lambda<Unit>(1) {
    /**
     * The type of value depends on the case (binding, ContentItem, ResponseResults, step list or
     * VolleyError); a wrong type throws ClassCastException at the cast.
     */
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val notificationDetailsBinding = value as ActivityNotificationDetailsBinding
                val open =
                    activity.isReportLoaded
                val imageView = notificationDetailsBinding.imageView
                val textPrimary = notificationDetailsBinding.textPrimary
                val textSecondary = notificationDetailsBinding.textSecondary


                // isReportLoaded true means the history is expanded: this branch collapses it and
                // the else branch expands it, each flipping the flag so the next click takes the
                // other branch.
                if (open) {
                    val loadAnimation =
                        AnimationUtils.loadAnimation(activity, R.anim.rotate_down)
                    activity.isReportLoaded = false
                    // GONE with 0 here and VISIBLE with 180 in the else branch are the collapsed
                    // and expanded settings handed to ViewAnimationLambda.
                    activity.withViewBinding(
                        ViewAnimationLambda(loadAnimation, View.GONE, 0.0f, 3)
                    )
                    // Action 4 assigns expenses only when the list is non-empty; with no last step
                    // the text is cleared.
                    val lastStep =
                        activity.expenses.lastOrNull() as ApprovalStepDetails?
                    textSecondary.text =
                        lastStep?.let { it.approverFirstName + " " + it.approverLastName }
                    textPrimary.visibility = View.VISIBLE
                    imageView.visibility = View.VISIBLE
                    // Case 2 runs after collapsing to decide from the report state whether the
                    // subtitle reappears, since expanding hid it.
                    activity.withViewBinding(
                        ExpenseReportDetailsLambda(activity, 2)
                    )
                } else {
                    val loadAnimation2 =
                        AnimationUtils.loadAnimation(activity, R.anim.rotate_up)
                    activity.isReportLoaded = true
                    activity.withViewBinding(
                        ViewAnimationLambda(
                            loadAnimation2, View.VISIBLE, 180.0f, 3
                        )
                    )
                    textSecondary.text = activity.getString(R.string.text_view_less_details)
                    imageView.visibility = View.INVISIBLE
                    textPrimary.visibility = View.INVISIBLE
                    notificationDetailsBinding.subtitleText.visibility =
                        View.INVISIBLE
                }
            }

            1 -> {
                val contentItem = value as ContentItem
                contentItem.title = activity.getString(R.string.cancel)
                contentItem.isVisible = true
                contentItem.isEnabled = true
                contentItem.iconRes = 2132017152
                contentItem.onClick = ExpenseItemActions.CANCEL_CLICK
                // The extras mark this cancel item as a negative, non-primary action.
                val primaryAction = Pair("isPrimaryAction", false)
                val negativeAction = Pair("isNegativeAction", true)
                contentItem.extras = mapOf(primaryAction, negativeAction)
            }

            2 -> {
                val binding = value as ActivityNotificationDetailsBinding
                // The subtitle holds the last step's date set by case 7 and is hidden while the
                // report awaits approval. The check compares the enum name with WorkFlowStage's
                // string form, and expense must already be set or the !! throws.
                binding.subtitleText.visibility = if (activity.expense!!.state.name == WorkFlowStage.AwaitingApproval.toString()) View.GONE else View.VISIBLE
            }

            3 -> {
                val expenseReportResponseResults = value as ResponseResults
                val responseBody = expenseReportResponseResults.response
                // Both the success and error callbacks of the report request from case 6 feed this
                // case; anything other than an ExpenseReportResponse leaves the screen unchanged.
                val expenseReportResponse: ExpenseReportResponse? =
                    if (responseBody is ExpenseReportResponse) responseBody else null
                expenseReportResponse?.let {
                    activity.expenseReport = it
                    activity.expenseSource = ExpenseReportItemFragment()
                    val bundle = Bundle()
                    // The report reaches ExpenseReportItemFragment as a Serializable under
                    // expense_report_response, and expenseSource keeps the fragment reference.
                    bundle.putSerializable("expense_report_response", it)
                    activity.expenseSource!!.arguments = bundle
                    val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
                    fragmentTransaction.add(
                        R.id.frame,
                        activity.expenseSource!!
                    )
                    fragmentTransaction.commit()
                }

            }

            4 -> {
                val list = value as List<Any?>
                // An empty list keeps the old expenses and skips cases 7 and 8, which would throw
                // on last() and first() of an empty list.
                if (!list.isEmpty()) {
                    activity.expenses = list as List<ApprovalStepDetails>
                    activity.withViewBinding(
                        ExpenseReportDetailsLambda(activity, 7)
                    )
                    activity.withViewBinding(
                        ExpenseReportDetailsLambda(activity, 8)
                    )
                }
                // The request tag opened in case 6 is closed here on every result and in case 5 on
                // failure, so each startingRequest is matched.
                activity.endingRequest("ExpenseReportDetailsActivity.getApprovalWorkFlow")
            }

            5 -> {
                val apiError = value as VolleyError
                activity.endingRequest("ExpenseReportDetailsActivity.getApprovalWorkFlow")
                activity.errorUtils!!.handleError(apiError, ScreenActionLambda.LAMBDA_3)
            }

            6 -> {
                val binding = value as ActivityNotificationDetailsBinding
                val binding2 = binding.topBarBinding
                activity.setUpToolbar(
                    binding2,
                    activity.getString(R.string.text_expense_details)
                ) {
                    activity.onBackPressed()
                }
                // A missing report_id extra falls back to "0", and that id is used for both
                // requests below.
                var stringExtra = activity.intent.getStringExtra("report_id")
                if (stringExtra == null) {
                    stringExtra = "0"
                }
                activity.startingRequest("ExpenseReportDetailsActivity.getApprovalWorkFlow")
                // Results come back asynchronously: the step list to case 4, a VolleyError to case
                // 5.
                activity.viewModel.expenseRepository.getApprovalWorkflow(
                    stringExtra,
                    "EXPENSE_REPORT", ExpenseReportDetailsLambda(activity, 4),
                    ExpenseReportDetailsLambda(activity, 5)
                )
                val viewModel = activity.viewModel
                val onReportLoaded = ExpenseReportDetailsLambda(activity, 3)
                // The URL is assembled in order from the base URL plus /expense-management,
                // /reports/, the report id, ?clientId= and the client id, which is empty when the
                // session has none.
                val clientId = viewModel.sessionContext.clientId ?: ""
                val url = UrlBuilder.build(
                    app.text.StringUtils.concatTwo(viewModel.urlProvider.getBaseUrl(), "/expense-management"),
                    "/reports/", stringExtra, "?clientId=", clientId
                )
                viewModel.requestQueue.get(
                    url,
                    JsonResponseCallback(16, onReportLoaded),
                    ErrorResponseCallback(13, onReportLoaded)
                )
                binding.actionText.text = activity.getString(R.string.text_report_details)
                binding.cardDetailsView.visibility = View.GONE
                binding.backButton.setOnClickListener(
                    ReportActionClickListener(activity, 0)
                )
                // The History button beside the arrow toggles the same approval history.
                binding.historyButton.setOnClickListener(ReportActionClickListener(activity, 0))
                // Loading visibility follows the shared AppStateHolder.loadingState while the
                // activity's lifecycle lasts.
                AppStateHolder.loadingState.observe(
                    activity, LiveDataObserver(
                        12,
                        LoadingVisibilityBinder(binding, 1)
                    )
                )
                val binding4 = binding.approveRejectionBinding
                // The two approve/reject buttons get actions 1 and 2; case 9 decides whether their
                // row is shown.
                binding4.firstButton.setOnClickListener(
                    ReportActionClickListener(activity, 1)
                )
                binding4.secondButton.setOnClickListener(
                    ReportActionClickListener(activity, 2)
                )
            }

            7 -> {
                val binding2 = value as ActivityNotificationDetailsBinding
                // Example: with steps A, B, C the header shows C's approver name and action date,
                // case 8 shows A as requester, and the adapter gets all three.
                val lastStep = activity.expenses.last() as ApprovalStepDetails
                binding2.textSecondary.text = app.text.StringUtils.concatThree(
                    lastStep.approverFirstName,
                    " ", lastStep.approverLastName
                )
                val actionDate = lastStep.actionDate
                // A null actionDate passes null to formatDate; otherwise the string goes through
                // IntParser.parseLongOrNull first.
                binding2.subtitleText.text = DateViewHelpers.formatDate(
                    activity.baseContext,
                    if (actionDate != null) IntParser.parseLongOrNull(
                        actionDate
                    ) else null, null
                )
                binding2.recyclerView.adapter = ApprovalStepsAdapter(
                    activity, activity.expenses)
            }

            8 -> {
                val binding2 = value as ActivityNotificationDetailsBinding
                val binding3 = binding2.requestedUserBinding
                // This is the only place the requester block is made visible, so it stays as laid
                // out until a non-empty step list arrives.
                binding3.getRoot().visibility = View.VISIBLE
                val firstStep = activity.expenses.first() as ApprovalStepDetails
                binding3.nameText.text = app.text.StringUtils.concatThree(
                    firstStep.senderFirstName,
                    " ", firstStep.senderLastName
                )
                val actionDate = firstStep.actionDate
                binding3.statusText.text = DateViewHelpers.formatDate(
                    activity.baseContext,
                    if (actionDate != null) IntParser.parseLongOrNull(
                        actionDate
                    ) else null, null
                )
                binding3.amountText.text = "Requested"
            }

            9 -> {
                val notificationDetailsBinding = value as ActivityNotificationDetailsBinding
                val llApproverButtons =
                    notificationDetailsBinding.approveRejectionBinding.root
                // The row shows for an admin with write permission; otherwise only for a manager,
                // and then only as the check below allows. A non-manager without both admin rights
                // gets GONE, and the manager path needs expenseReport set by case 3 or the !!
                // throws.
                llApproverButtons.visibility = if (!activity.sessionContext
                        .isAdminInSelectedComp
                    || !activity.sessionContext
                        .isWritePermissionAllowed
                ) {
                    if (activity.sessionContext.isManagerInSelectedComp
                    ) {
                        val loggedInUserId = activity.sessionContext
                            .loggedInUser?.id
                        val reportUserId = activity.expenseReport!!.report?.userId
                        // Managers see the buttons only for reports raised by someone else
                        if (loggedInUserId != (reportUserId ?: "")) View.VISIBLE else View.GONE
                    } else View.GONE
                } else View.VISIBLE
            }

            else -> {
                val binding = value as ActivityNotificationDetailsBinding
                // Approved and Rejected show calculateProgress(0) with the valid or invalid icon,
                // ReadyToSubmit sets progress 0, and any other state shows pending with
                // calculateProgress(expenses.size); for example, three steps give
                // calculateProgress(3).
                if (activity.expense!!.state.name == WorkFlowStage.Approved.toString()) {
                    binding.imageView.setImageResource(R.drawable.ic_stage_valid)
                    binding.progressBar.progress = activity.viewModel
                        .calculateProgress(0)
                } else if (activity.expense!!.state.name == WorkFlowStage.ReadyToSubmit.toString()) {
                    binding.imageView.setImageResource(R.drawable.ic_stage_valid)
                    binding.progressBar.progress = 0
                } else if (activity.expense!!.state.name == WorkFlowStage.Rejected.toString()) {
                    binding.imageView.setImageResource(R.drawable.ic_stage_invalid)
                    binding.progressBar.progress = activity.viewModel
                        .calculateProgress(0)
                } else {
                    binding.imageView.setImageResource(R.drawable.ic_stage_pending)
                    binding.progressBar.progress = activity.viewModel
                        .calculateProgress(activity.expenses.size)
                }
            }
        }
    }
}

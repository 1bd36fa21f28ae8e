/*
 * Screen logic for the expense details activity lives in one callback class that picks its
 * behaviour by an integer index and casts its single argument to whatever that index expects. The
 * branches read and write shared activity state: the loaded expense, the approval step list and
 * the isLoading flag. Index 6 is the load-success path: it stores the expense, adds the details
 * fragment, then runs indexes 9, 12, 11 and 10 through withViewBinding, and those depend on the
 * expense already being set. Index 4 builds a bottom sheet by registering indexes 1 and 2 as its
 * items and running index 3 on its options right away.
 */
package app.expense

import com.android.volley.VolleyError
import com.renlavex.ui.dashboard.management.expense.ChooseReportFragment as ActionClickListener
import android.view.animation.AnimationUtils
import app.dashboard.adapters.ApprovalStepsAdapter
import app.dashboard.callbacks.ScreenActionLambda
import com.renlavex.ui.dashboard.management.expense.ExpenseDetailsActivity
import com.renlavex.ui.dashboard.management.expense.ExpenseViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.Expenses
import com.evravex.renlavex.data.WorkFlowStates

/**
 * The argument must match the cast in the chosen branch, or invoke throws ClassCastException; any
 * index outside 0 to 11, such as the 12 used in branch 6, falls to the else branch and expects a
 * view binding.
 */
class ExpenseDetailsAction(
    val activity: ExpenseDetailsActivity,
    val index: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // Toggles between the collapsed and the expanded approver view
                val viewBinding = value as com.evravex.renlavex.databinding.ActivityNotificationDetailsBinding
                // isLoading works as an expanded flag here: when true this branch collapses the
                // list and flips it to false, otherwise the else branch expands it and flips it to
                // true, so successive taps alternate.
                if (activity.isLoading) {
                    val animation = AnimationUtils.loadAnimation(
                        activity,
                        2130771980
                    )
                    // The flag is flipped before the animation is queued, so the next call takes
                    // the opposite branch whatever the animation does.
                    activity.isLoading = false
                    activity.withViewBinding(
                        ViewAnimationLambda(
                            animation,
                            android.view.View.GONE,
                            0f,
                            2
                        )
                    )
                    // The collapsed row names the final approver; with no steps the text is cleared.
                    viewBinding.textSecondary.text = activity.expenseList.lastOrNull()?.let { "${it.approverFirstName} ${it.approverLastName}" }
                    viewBinding.textPrimary.visibility = android.view.View.VISIBLE
                    viewBinding.imageView.visibility = android.view.View.VISIBLE
                    viewBinding.subtitleText.visibility = android.view.View.VISIBLE
                } else {
                    val animation = AnimationUtils.loadAnimation(
                        activity,
                        2130771981
                    )
                    // The expand path passes VISIBLE and 180f to ViewAnimationLambda, where the
                    // collapse path passes GONE and 0f.
                    activity.isLoading = true
                    activity.withViewBinding(
                        ViewAnimationLambda(
                            animation,
                            android.view.View.VISIBLE,
                            180f,
                            2
                        )
                    )
                    // While expanded, the header shows the generic approvers label and hides the
                    // name, icon and date of the collapsed row.
                    viewBinding.textSecondary.text = activity.getString(R.string.approvers)
                    viewBinding.imageView.visibility = android.view.View.INVISIBLE
                    viewBinding.textPrimary.visibility = android.view.View.INVISIBLE
                    viewBinding.subtitleText.visibility = android.view.View.INVISIBLE
                }
            }
            1 -> {
                val contentItem = value as app.bottomsheet.ContentItem
                // Index 1 fills the cancel item: marked negative and not primary, with clicks
                // routed to FIRST_OPTION_CLICK.
                contentItem.title = activity.getString(R.string.cancel)
                contentItem.isVisible = true
                contentItem.iconRes = 2132017152
                contentItem.extras = mapOf(
                    "isPrimaryAction" to false,
                    "isNegativeAction" to true
                )
                contentItem.onClick = ExpenseDialogAction.FIRST_OPTION_CLICK
            }
            2 -> {
                val contentItem = value as app.bottomsheet.ContentItem
                // Index 2 fills the add-to-report item, flagged as both primary and negative, with
                // clicks routed to SECOND_OPTION_CLICK; both items share the same icon resource.
                contentItem.title = activity.getString(R.string.add_to_report)
                contentItem.isVisible = true
                contentItem.iconRes = 2132017152
                contentItem.extras = mapOf(
                    "isPrimaryAction" to true,
                    "isNegativeAction" to true
                )
                contentItem.onClick = ExpenseDialogAction.SECOND_OPTION_CLICK
            }
            3 -> {
                val configEntry = value as app.bottomsheet.ConfigEntry
                // The options entry gets the same label as the item built by index 2.
                configEntry.value = activity.getString(R.string.add_to_report)
            }
            4 -> {
                // Configures the bottom sheet and its two options
                val intent = value as kotlin.Pair<*, *>
                // Only the second element of the Pair is used, and it must be a
                // BottomSheetController.
                val builder = intent.second as app.bottomsheet.BottomSheetController
                builder.state.sheetState = app.bottomsheet.SheetCornerButton.Cancel
                builder.state.stateListener = ExpenseDialogAction.STATE_CHANGE
                builder.dataRequest.config.isCancelable = true
                // Each call places a new ChooseReportFragment, imported here under the alias
                // ActionClickListener, as the sheet's content.
                app.bottomsheet.SheetContentBuilder.setFragmentContentChecked(builder.dataRequest, ActionClickListener())
                builder.state.dragTracker.delegate = null
                // Items are added in this order, so cancel comes before add-to-report.
                builder.eventHandler.addItem(
                    ExpenseDetailsAction(activity, 1)
                )
                builder.eventHandler.addItem(
                    ExpenseDetailsAction(activity, 2)
                )
                // Index 3 is run at once on the options object rather than stored as a listener.
                ExpenseDetailsAction(activity, 3)(
                    builder.options
                )
            }
            5 -> {
                val errorMessage = value as VolleyError
                // Index 5 is the failure path of the approval workflow request: the request is
                // marked as ended under this key before the error goes to errorUtils with
                // ON_ERROR.
                activity.endingRequest("ExpenseDetailsActivity.getApprovalWorkFlow")
                activity.errorUtils.handle(
                    errorMessage,
                    ScreenActionLambda.ON_ERROR
                )
            }
            6 -> {
                val success = value as Expenses
                // The expense must be stored first, because branches 9 to 12 below read
                // activity.expense.
                activity.expense = success
                val fragment = ExpenseDetailsFragment(0)
                val bundle = android.os.Bundle()
                bundle.putParcelable("EXPENSE_INFO", activity.transactionNavigationData)
                // The submission date comes from the first approval step; an empty list, a null
                // date or a non-numeric one such as "abc" gives null, and then the bundle has no
                // "submission_date" key.
                val submissionDate = activity.expenseList
                    .firstOrNull()
                    ?.actionDate?.toLongOrNull()
                if (submissionDate != null) {
                    bundle.putString(
                        "submission_date",
                        app.util.DateViewHelpers.formatDate(
                            activity,
                            submissionDate,
                            null
                        )
                    )
                }
                fragment.setArguments(bundle)
                val fragmentManager = activity.supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                // The fragment is added, not replaced, so a second success adds a second details
                // fragment to the same container.
                transaction.add(
                    com.evravex.renlavex.R.id.fragment_showing_transaction_details,
                    fragment
                )
                transaction.commit()
                // Runs in this order: state title (9), icon and progress (12, the else branch),
                // approve or reject controls (11), then the comments section (10).
                activity.withViewBinding(ExpenseDetailsAction(activity, 9))
                activity.withViewBinding(ExpenseDetailsAction(activity, 12))
                activity.withViewBinding(ExpenseDetailsAction(activity, 11))
                activity.withViewBinding(ExpenseDetailsAction(activity, 10))
            }
            7 -> {
                val booleanSuccess = value as Boolean
                // A false result leaves the activity open and sets no result.
                if (booleanSuccess) {
                    val resultIntent = android.content.Intent()
                    // The caller receives the report id under "admin_action" along with RESULT_OK.
                    resultIntent.putExtra("admin_action", activity.reportIdExtra)
                    activity.setResult(android.app.Activity.RESULT_OK, resultIntent)
                    activity.finish()
                }
            }
            8 -> {
                val binding = value as com.evravex.renlavex.databinding.ActivityNotificationDetailsBinding
                // last() throws NoSuchElementException on an empty step list, unlike the
                // lastOrNull used in branch 0.
                val approvalStep = activity.expenseList.last()
                binding.textSecondary.setText(
                    "${approvalStep.approverFirstName} ${approvalStep.approverLastName}"
                )
                // The date row keeps its previous text when the date is null or empty; a
                // non-numeric date passes null to formatDate.
                if (!approvalStep.actionDate.isNullOrEmpty()) {
                    binding.subtitleText.setText(
                        app.util.DateViewHelpers.formatDate(
                            activity.baseContext,
                            approvalStep.actionDate.toLongOrNull(),
                            null
                        )
                    )
                }
                // The adapter is given the activity's own step list.
                val adapter = ApprovalStepsAdapter(activity, activity.expenseList)
                binding.recyclerView.setAdapter(adapter)
            }
            9 -> {
                val binding = value as com.evravex.renlavex.databinding.ActivityNotificationDetailsBinding
                // With no expense loaded, the text and background colours both fall back to the
                // default expense icon colour.
                val stateColor = activity.getColor(
                    activity.expense?.stateTextColor
                        ?: R.color.expense_icon_default
                )
                val title = binding.titleText
                title.setTextColor(stateColor)
                title.setBackgroundColor(
                    activity.getColor(
                        activity.expense?.stateColor
                            ?: R.color.expense_icon_default
                    )
                )
                val workflowStage = activity.expense?.state
                // value2 is the state's type, or null when there is no expense or no state, which
                // clears the title.
                val value2 = if (activity.expense != null && workflowStage != null) {
                    workflowStage.type
                } else {
                    null
                }
                title.setText(value2)
                val expensesState = activity.expense
                // The primary text shows the same state type as the title.
                binding.textPrimary.setText(expensesState?.state?.type)
            }
            10 -> {
                val binding = value as com.evravex.renlavex.databinding.ActivityNotificationDetailsBinding
                // The comments section shows only while isSettingAlive is true and the stage is
                // neither Approved nor Declined; a null stage counts as neither, so it still
                // shows.
                binding.addCommentsBinding.root.setVisibility(
                    if (activity.isSettingAlive
                        && activity.expense?.workFlowStage !in arrayOf(WorkFlowStates.Approved.name, WorkFlowStates.Declined.name)
                    )
                        android.view.View.VISIBLE
                    else
                        android.view.View.GONE
                )
            }
            11 -> {
                val binding = value as com.evravex.renlavex.databinding.ActivityNotificationDetailsBinding
                val approveRejectionLayout = binding.approveRejectionBinding
                val disclaimerLayout = binding.topDisclaimerBinding
                val isPartlyApproved = activity.expense?.workFlowStage == "PartlyApproved"
                // In PartlyApproved, a user who is not the next approver sees the disclaimer
                // instead of the buttons; with no logged-in user, the id is null and matches only
                // a null nextApprover.
                if (isPartlyApproved && activity.expense?.nextApprover != activity.sessionContext.loggedInUser?.id) {
                    approveRejectionLayout.rootLayout.visibility = android.view.View.GONE
                    disclaimerLayout.root.visibility = android.view.View.VISIBLE
                } else if (activity.expense?.workFlowStage == "Approved"
                    || activity.sessionContext.isReportingAdmin
                    || activity.isSettingAlive
                ) {
                    approveRejectionLayout.rootLayout.visibility = android.view.View.GONE
                    disclaimerLayout.root.visibility = android.view.View.VISIBLE
                } else {
                    approveRejectionLayout.rootLayout.visibility = android.view.View.VISIBLE
                    disclaimerLayout.root.visibility = android.view.View.GONE
                }
                // The disclaimer text is set in every case but is hidden when entryText is null or
                // blank.
                approveRejectionLayout.disclaimer.text.setText(activity.databaseService.entryText)
                approveRejectionLayout.disclaimer.text.setVisibility(
                    if (!activity.databaseService.entryText.isNullOrBlank())
                        android.view.View.VISIBLE
                    else
                        android.view.View.GONE
                )
            }
            else -> {
                val binding = value as com.evravex.renlavex.databinding.ActivityNotificationDetailsBinding
                val workflowStage = activity.expense?.state
                // The else branch compares the state's name, not its type as branch 9 does,
                // against the WorkFlowStage values.
                val current = if (activity.expense != null && workflowStage != null) {
                    workflowStage.name
                } else {
                    null
                }
                val isApproved = current == com.evravex.renlavex.data.WorkFlowStage.Approved.toString()
                val progressBar = binding.progressBar
                val imageView = binding.imageView
                if (isApproved) {
                    imageView.setImageResource(R.drawable.ic_expense_approved)
                    // Approved and Rejected both take calculateProgress(0) and differ only in the
                    // icon.
                    progressBar.setProgress(
                        activity.viewModel.calculateProgress(0)
                    )
                } else {
                    val readyToSubmit = com.evravex.renlavex.data.WorkFlowStage.ReadyToSubmit.toString()
                    if (current == readyToSubmit) {
                        imageView.setImageResource(R.drawable.ic_expense_approved)
                        val viewModel = activity.viewModel as ExpenseViewModel
                        // ReadyToSubmit shows the approved icon but sets the progress to 0
                        // directly, without calculateProgress.
                        progressBar.setProgress(0)
                    } else if (current == com.evravex.renlavex.data.WorkFlowStage.Rejected.toString()) {
                        imageView.setImageResource(R.drawable.ic_expense_rejected)
                        progressBar.setProgress(
                            activity.viewModel.calculateProgress(0)
                        )
                    } else {
                        imageView.setImageResource(R.drawable.ic_expense_pending)
                        // Any other state, including no expense, shows the pending icon and passes
                        // the step count, so three approval steps call calculateProgress(3).
                        progressBar.setProgress(
                            activity.viewModel.calculateProgress(activity.expenseList.size)
                        )
                    }
                }
            }
        }
    }
}

/*
 * Drives the submitted or approved expense screen through one callable class: its index picks a
 * branch, and branches create new instances with other indices to chain work. A list of approval
 * steps (2) is stored on the fragment and rendered by 4, then the single expense is requested. An
 * Expenses value (8) is stored on the fragment and fans out to status styling (14), progress (the
 * else branch), details (7), layout choice (13) and status-date visibility (1). A VolleyError (3)
 * closes the same request tag that 2 closes and hands the error to errorUtils. Comment and split
 * rows get their bind and click handlers through ItemType (6 to 5, 11 to 9 and 10), and 0 toggles
 * the approval-steps panel. Shared state lives in the fragment's expenses, approvalSteps and
 * hasSettings, so branches that read expenses see null until 8 has stored it.
 */
package app.expense

import app.expense.SubmittedApprovedResultHandler as ApprovedViewModelCallback
import app.expense.ViewAnimationLambda as ViewAnimationBindingLambda
import com.android.volley.VolleyError
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.ItemType
import android.view.View
import android.view.animation.AnimationUtils
import app.ui.cardprofile.ExpenseActionLambda
import app.util.DateViewHelpers
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.data.model.ApprovalStepDetails
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.Comment
import com.evravex.renlavex.data.Expenses
import com.evravex.renlavex.data.SplitTxnDetails
import com.evravex.renlavex.data.WorkFlowStage
import com.evravex.renlavex.databinding.AdapterSplitTxnItemBinding
import com.evravex.renlavex.databinding.FragmentCardHolderSubmittedApprovedExpenseBinding
import com.evravex.renlavex.databinding.LayoutCommentsBinding
import app.dashboard.adapters.ApprovalStepsAdapter
import androidx.core.content.ContextCompat
import app.dashboard.callbacks.ScreenActionLambda as ErrorDisplayMode

/**
 * Callbacks of the submitted/approved expense screen; [index] selects which one runs.
 */
internal class SubmittedApprovedBindingLambda(private val fragment: CardHolderSubmittedApprovedFragment, private val index: Int) : (Any?) -> Unit {
    /**
     * The index decides what binding must be: the fragment's view binding, a step list, an
     * VolleyError, an Expenses, a Holder or an ItemType. Any other type throws
     * ClassCastException at the cast.
     */
    override fun invoke(binding: Any?) {
        // Index 15 has no branch of its own and lands in else, as does any index above 14;
        // branches hand work on by wrapping a new instance in withViewBinding or by invoking one
        // directly.
        when(index) {
            0 -> {
                binding as FragmentCardHolderSubmittedApprovedExpenseBinding
                with(fragment) {
                    // Toggles the approval-steps panel. hasSettings true means it is open, so this
                    // branch closes it, and the else branch opens it. Closing shows the last
                    // approver only if any steps were stored.
                    if(hasSettings) {
                        val pushOutAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate180_clockwise)
                        hasSettings = false
                        withViewBinding(ViewAnimationBindingLambda(pushOutAnimation, View.GONE, 0f, 1))
                        approvalSteps.lastOrNull()?.let { binding.secondTextView.text = "${it.approverFirstName} ${it.approverLastName}" }
                        binding.firstTextView.visibility = View.VISIBLE
                        binding.imageView.visibility = View.VISIBLE
                        // Branch 1 decides again whether fifthTextView shows, undoing the
                        // INVISIBLE that the opening branch sets on it.
                        withViewBinding(SubmittedApprovedBindingLambda(fragment, 1))
                    } else {
                        val pushOutAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate180_anticlockwise)
                        hasSettings = true
                        withViewBinding(ViewAnimationBindingLambda(pushOutAnimation, View.VISIBLE, 180f, 1))
                        binding.secondTextView.text = getString(R.string.approval_process)
                        binding.imageView.visibility = View.INVISIBLE
                        binding.firstTextView.visibility = View.INVISIBLE
                        binding.fifthTextView.visibility = View.INVISIBLE
                    }
                }
            }
            1 -> {
                binding as FragmentCardHolderSubmittedApprovedExpenseBinding
                // The view shows for every state except AwaitingApproval, comparing the state's
                // name with the enum value's string form; with no expense or no state the name is
                // null, which differs, so the view shows.
                binding.fifthTextView.visibility =
                    if(fragment.expenses?.state?.name != WorkFlowStage.AwaitingApproval.toString())
                        View.VISIBLE
                    else
                        View.GONE
            }
            2 -> {
                binding as List<ApprovalStepDetails>
                with(fragment) {
                    // An empty list keeps the earlier approvalSteps and skips branch 4, whose
                    // last() needs at least one step; the expense fetch below runs either way.
                    if(binding.isNotEmpty()) {
                        approvalSteps = binding
                        withViewBinding(SubmittedApprovedBindingLambda(fragment, 4))
                    }
                    BindingViewModel.startingRequest("CHSubmittedApprovedVM.singleExpenseItem")
                    // The result of this fetch goes to the view-model callback with index 1.
                    viewModel.expenseRepository.fetchSingleExpense(
                        expenseId,
                        viewModel.userClients.currentSelectedClient.value?.client?.id ?: "",
                        ApprovedViewModelCallback(viewModel, 1)
                    )
                    // Closes the workflow tag right after the fetch starts, not when it answers;
                    // branch 3 closes the same tag on the error path.
                    endingRequest("CardHolderSubmittedApprovedExpenseFragment.getApprovalWorkFlow")
                }
            }
            3 -> {
                binding as VolleyError
                with(fragment) {
                    endingRequest("CardHolderSubmittedApprovedExpenseFragment.getApprovalWorkFlow")
                    errorUtils.handleError(binding, ErrorDisplayMode.DEFAULT)
                }
            }
            4 -> {
                binding as FragmentCardHolderSubmittedApprovedExpenseBinding
                with(fragment) {
                    // In this file branch 4 is created only after branch 2 has stored a non-empty
                    // list, so last() finds a step.
                    val process = approvalSteps.last()
                    binding.secondTextView.text =
                        "${process.approverFirstName} ${process.approverLastName}"
                    // The date is replaced only when actionDate has text; a non-numeric value
                    // becomes null through toLongOrNull before it reaches formatDate, and an empty
                    // value leaves fifthTextView's earlier text.
                    if (process.actionDate.isNullOrEmpty().not()) {
                        val date = DateViewHelpers.formatDate(context, process.actionDate?.toLongOrNull(), null)
                        binding.fifthTextView.text = date
                    }
                    // The adapter gets the whole step list, while the header above names only the
                    // last step's approver.
                    binding.recyclerView.adapter = ApprovalStepsAdapter(requireContext(), approvalSteps)
                }
            }
            5 -> {
                binding as Holder
                // Comment rows carry LayoutCommentsBinding because branch 6 attaches this branch
                // to the comment ItemType; a row with no bound item keeps its date text.
                val adapterBinding = binding.binding as LayoutCommentsBinding
                adapterBinding.item?.let { comments ->
                    adapterBinding.date.text =
                        DateViewHelpers.formatDate(fragment.context, comments.commentDateTime, null)
                }
            }
            6 -> {
                binding as ItemType
                binding.onBind = SubmittedApprovedBindingLambda(fragment, 5)
            }
            7 -> {
                binding as FragmentCardHolderSubmittedApprovedExpenseBinding
                with(fragment) {
                    val merchant = expenses?.merchant
                    // A null merchant stays null. An empty merchant is replaced by the display
                    // name of the category found by belongsToTransactionId, or by "Other" when
                    // none is found. Any other merchant is shown as is, so merchant "" with no
                    // matching category shows Other.
                    binding.sixteenthTextView.text = if (merchant != null && merchant.isEmpty()) sessionContext.getSelectedCategory(expenses?.belongsToTransactionId)?.displayName ?: "Other" else merchant
                    binding.eleventhTextView.text = expenses?.state?.type
                    binding.fourteenthTextView.text = DateViewHelpers.signedAmount(uiUtils.formattedCurrencyFromDouble(expenses?.totalExpenseAmount), navigationData?.clearingType)
                    // A stateColor of 0 leaves the background unchanged; any other value is read
                    // as a colour resource.
                    if(expenses == null || expenses?.stateColor != 0)
                        binding.eleventhTextView.setBackgroundColor(resources.getColor(expenses?.stateColor ?: 0, null))

                    val type = expenses?.expenseSourceType
                    // Non-card sources show their type, with OutOfPocket shown through a string
                    // resource, and hide secondLayout.
                    if(type != "Card") {
                        binding.tenthTextView.text = if(expenses?.expenseSourceType == "OutOfPocket") getString(R.string.out_of_pocket) else expenses?.expenseSourceType
                        binding.secondLayout.visibility = View.GONE
                    }
                    else {
                        // Only the first split's settlementType is checked, even when there are
                        // several splits; anything other than Personal_Expense hides the label.
                        val txnType = fragment.expenses?.splitDetail?.get(0)?.settlementType
                        if (txnType == "Personal_Expense") {
                            binding.tenthTextView.text = "Personal"
                        } else {
                            binding.tenthTextView.visibility = View.GONE
                        }
                    }

                    // Mileage reuses sixteenthTextView for a fixed title, overriding the merchant
                    // text set above; it shows start, end and mileage from the first split, and it
                    // hides the receipt section.
                    if(expenses?.expenseSourceType == "Mileage"){
                        binding.sixteenthTextView.text = "Mileage"
                        binding.thirdLayout.visibility = View.GONE
                        binding.firstLayout.visibility = View.VISIBLE
                        binding.fourthLayout.visibility = View.VISIBLE
                        binding.seventhLayout.visibility = View.VISIBLE
                        binding.eighteenthTextView.text = fragment.expenses?.splitDetail?.get(0)?.startLocation ?: ""
                        binding.fifteenthTextView.text = fragment.expenses?.splitDetail?.get(0)?.endLocation ?: ""
                        binding.eighthTextView.text = getString(R.string.miles_, fragment.expenses?.splitDetail?.first()?.mileage?.toInt())
                        binding.thirteenthTextView.text = DateViewHelpers.formatDate(context, fragment.expenses?.transactionDate, "UTC")
                        binding.receiptBinding.root.visibility = View.GONE
                    }
                    // From here on the first split must exist: !! throws NullPointerException when
                    // expenses or splitDetail is null, and first() throws on an empty list.
                    binding.sixthTextView.text = DateViewHelpers.formatDate(requireContext(), fragment.expenses?.transactionDate, "UTC")
                    if (fragment.expenses?.splitDetail!!.first().segments.isNotEmpty()) {
                        binding.segmentDisplay.visibility = View.VISIBLE
                        // The second argument is true only when the state type reads Approved;
                        // segmentDisplay is only ever made visible here, never hidden.
                        binding.segmentDisplay.updateSegments(fragment.expenses?.splitDetail!!.first().segments, fragment.expenses?.state?.type == "Approved")
                    }
                    binding.seventhTextView.text = fragment.expenses?.splitDetail!!.first().description
                    // The receipt action runs only for a non-empty receiptId, which is passed to
                    // ExpenseActionLambda with index 15.
                    if (fragment.expenses?.receiptId != null && fragment.expenses?.receiptId?.isNotEmpty() == true){
                        fragment.expenses?.receiptId?.takeUnless { it.isEmpty() }?.let {
                            withViewBinding(ExpenseActionLambda(fragment, 15, it))
                        }
                    }
                    // The category falls back to the other string when the first split's
                    // categoryId matches no category.
                    binding.fourthTextView.text = sessionContext.getSelectedCategory(fragment.expenses?.splitDetail?.first()?.categoryId)?.displayName ?: getString(R.string.other)

                    binding.twelfthTextView.text = uiUtils.formattedCurrencyFromDouble(expenses?.splitDetail?.get(0)?.tax)
                    val recyclerView = binding.secondRecyclerView
                    // The comment list is only ever made visible here, so an empty list keeps the
                    // layout's own visibility; the adapter is attached in both cases.
                    if(fragment.expenses?.comments?.comments != null
                        && fragment.expenses?.comments?.comments?.isNotEmpty() == true)
                        recyclerView.visibility = View.VISIBLE
                    val commentsAdapter = LastAdapter(fragment.expenses?.comments?.comments, 3)
                    val commentProperties = ItemType(R.layout.layout_comments, null)
                    // Branch 6 sets the row bind callback to branch 5 before the item type is
                    // mapped to Comment rows.
                    SubmittedApprovedBindingLambda(fragment, 6).invoke(commentProperties)
                    commentsAdapter.map(Comment::class.java, commentProperties).into(recyclerView)
                }
            }
            8 -> {
                binding as Expenses
                with(fragment) {
                    // Stored before the chained branches run, since 14, 15, 7, 13 and 1 all read
                    // fragment.expenses.
                    expenses = binding
                    val accountId = navigationData?.accountId ?: ""
                    val userId = navigationData?.userId ?: ""
                    BindingViewModel.startingRequest("CHSubmittedApprovedVM.accountDetails")
                    // Statement summaries use the navigation account and user ids and report to
                    // the view-model callback with index 0.
                    viewModel.accountRepository.fetchStatementSummaries(
                        accountId,
                        userId,
                        ApprovedViewModelCallback(viewModel, 0)
                    )
                    // Order matters: 13 runs after 7 and settles thirdLayout, constraintLayout and
                    // sixthLayout, and 1 then sets fifthTextView's visibility from the stored
                    // state.
                    withViewBinding(SubmittedApprovedBindingLambda(fragment, 14))
                    withViewBinding(SubmittedApprovedBindingLambda(fragment, 15))
                    withViewBinding(SubmittedApprovedBindingLambda(fragment, 7))
                    withViewBinding(SubmittedApprovedBindingLambda(fragment, 13))
                    withViewBinding(SubmittedApprovedBindingLambda(fragment, 1))
                }
            }
            9 -> {
                binding as Holder
                val adapterBinding = binding.binding as AdapterSplitTxnItemBinding
                // Splits are numbered in reverse of adapter position: with 3 splits, position 0
                // shows 3 and position 2 shows 1.
                adapterBinding.item?.let { txn ->
                    adapterBinding.splitTitle.text = fragment.getString(
                        R.string.expense_sheet_split_index,
                        "${fragment.expenses?.splitDetail?.let { it.size - binding.adapterPosition }}"
                    )
                    // Two decimals follow the currency text and a space, so an amount of 12.5
                    // shows as 12.50; String.format uses the default locale, so the decimal
                    // separator can differ.
                    adapterBinding.splitAmount.text = String.format(
                        "%s %s",
                        fragment.getString(R.string.currency_text),
                        String.format("%.2f", txn.amount))
                    // Split rows on this screen offer no remove control.
                    adapterBinding.splitRemove.visibility = View.GONE
                }
            }
            10 -> {
                binding as Holder
                // A row tap opens a bottom sheet whose action is built from the tapped holder and
                // the fragment.
                ContentBottomSheet(1, ExpenseActionLambda(binding, 13, fragment)).showFromFragment(fragment, null)
            }
            11 -> {
                binding as ItemType
                // Row binding goes to branch 9 and row taps to branch 10 for every split item.
                binding.onBind = SubmittedApprovedBindingLambda(fragment, 9)
                binding.onClick = SubmittedApprovedBindingLambda(fragment, 10)
            }
            12 -> {
                binding as FragmentCardHolderSubmittedApprovedExpenseBinding
                with(fragment) {
                    // A new adapter is built on each call; branch 13 calls this only for card
                    // expenses with more than one split.
                    val splitAdapter = LastAdapter(expenses?.splitDetail, 3)
                    val splitProperties = ItemType(R.layout.adapter_split_txn_item, null)
                    SubmittedApprovedBindingLambda(fragment, 11).invoke(splitProperties)
                    splitAdapter
                        .map(SplitTxnDetails::class.java, splitProperties)
                        .into(binding.splitExpenseRecyclerView)
                }
            }
            13 -> {
                binding as FragmentCardHolderSubmittedApprovedExpenseBinding
                with(fragment) {
                    // equals with ignoreCase false is case-sensitive, like the == checks
                    // elsewhere. A card with 2 splits gets the split list in place of the
                    // single-expense layouts; 0 or 1 split, with a null list counted as 0, gets
                    // the single layouts.
                    if(expenses?.expenseSourceType.equals("Card", false)
                        && (expenses?.splitDetail?.size ?: 0) > 1) {
                        binding.eighthLayout.visibility = View.VISIBLE
                        binding.thirdLayout.visibility = View.GONE
                        binding.constraintLayout.visibility = View.GONE
                        binding.sixthLayout.visibility = View.GONE
                        withViewBinding(SubmittedApprovedBindingLambda(fragment, 12))
                    } else {
                        binding.eighthLayout.visibility = View.GONE
                        binding.constraintLayout.visibility = View.VISIBLE
                        binding.sixthLayout.visibility = View.VISIBLE
                        // Mileage keeps thirdLayout hidden, matching what branch 7 set.
                        if(expenses?.expenseSourceType == "Mileage")
                            binding.thirdLayout.visibility = View.GONE
                        else binding.thirdLayout.visibility = View.VISIBLE
                    }
                }            }
            14 -> {
                binding as FragmentCardHolderSubmittedApprovedExpenseBinding
                with(binding.eleventhTextView) {
                    // stateTextColor and stateColor are read as colour resource ids; unlike branch
                    // 7, this branch does not skip a stateColor of 0.
                    setTextColor(ContextCompat.getColor(context, fragment.expenses?.stateTextColor ?: 0))
                    setBackgroundColor(ContextCompat.getColor(context, fragment.expenses?.stateColor ?: 0))
                    text = fragment.expenses?.state?.type
                }
                // firstTextView repeats the state type, and branch 0 shows or hides it along with
                // the panel.
                binding.firstTextView.text = fragment.expenses?.state?.type
            }

            else -> {
                // The status image and the progress bar follow the state name.
                binding as FragmentCardHolderSubmittedApprovedExpenseBinding
                val status = fragment.expenses?.state?.name
              // Approved and Rejected pass 0 to calculateProgressPercent, and ReadyToSubmit sets 0
              // directly. Any other state, a null one included, passes the number of stored
              // approval steps, so 3 stored steps pass 3.
              if (status == WorkFlowStage.Approved.toString()){
                    binding.imageView.setImageResource(R.drawable.ic_expand_circle_down_light_orange)
                  binding.progressBar.progress = fragment.viewModel.calculateProgressPercent(0)
                } else if (status == WorkFlowStage.ReadyToSubmit.toString()) {
                    binding.imageView.setImageResource(R.drawable.ic_expand_circle_down_light_orange)
                  binding.progressBar.progress = 0
                } else if (status == WorkFlowStage.Rejected.toString()) {
                    binding.imageView.setImageResource(R.drawable.ic_reject_orange_icon)
                  binding.progressBar.progress = fragment.viewModel.calculateProgressPercent(0)
                } else {
                    binding.imageView.setImageResource(R.drawable.ic_expand_circle_down_grey)
                    binding.progressBar.progress = fragment.viewModel.calculateProgressPercent(fragment.approvalSteps.size)
                }
            }
        }
    }
}

/** The name the dashboard's click dispatcher uses for the same callbacks. */
internal typealias CardHolderSubmittedApprovedLambda = SubmittedApprovedBindingLambda

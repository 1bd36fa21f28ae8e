/*
 * Carries out one of many view-update or response-handling steps for the card holder expense
 * report fragment f, chosen by the fixed integer ind. Branches cast value to whatever they expect:
 * the bottom-sheet binding, a list row Holder, an ItemType, a response result, a list or an error.
 * Response branches store data on f and then queue more work through f.withViewBinding with a new
 * instance of this class. For example, 7 stores reportResponse and queues 13, 8 stores
 * transactions and queues 10, and 2 queues 16, which falls through to the else branch. Branches 5
 * and 12 install branches 4 and 11 as row binders, and the fragment fields isLoaded, transactions,
 * reportResponse and expense carry state between calls.
 */
package app.expense

import app.expense.ReportTotalBinder as AmountBindingLambda
import app.expense.ViewAnimationLambda as AnimationBindingLambda
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.res.ResourcesCompat
import app.bottomsheet.ConfigEntry
import app.dashboard.adapters.ApprovalStepsAdapter
import app.dashboard.adapters.EllipsizeLayoutListener
import app.dashboard.callbacks.AppStateHolder
import app.dashboard.callbacks.ScreenActionLambda
import app.dashboard.handlers.ClickDispatcher
import app.dashboard.handlers.ClickDispatcher2
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import app.lambdas.ActionLambda
import app.ui.cardprofile.ExpenseActionLambda
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import com.android.volley.VolleyError
import app.util.DateViewHelpers
import com.renlavex.data.enums.ResponseResults
import com.renlavex.data.model.ApprovalStepDetails
import com.renlavex.ui.dashboard.management.expense.CardHolderExpenseReportFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.Comments
import com.evravex.renlavex.data.ExpenseReportResponse
import com.evravex.renlavex.data.InfoFlags
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.data.WorkFlowStage
import com.evravex.renlavex.databinding.ExpensesRowItemBinding
import com.evravex.renlavex.databinding.FragmentChExpenseReportBottomSheetBinding
import com.evravex.renlavex.databinding.LayoutCommentsBinding

/**
 * The ind given at construction picks the branch, and the type value must have depends on that
 * ind; a mismatched value throws ClassCastException at the cast.
 */
class CardHolderExpenseReportLambda(private val f: CardHolderExpenseReportFragment, private val ind: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (ind) {
            // Branches 0 and 1 differ only in the last argument given to the amount binder, and
            // value must be a Double or null.
            0 -> f.withViewBinding(AmountBindingLambda(value as Double?, f, 0))
            1 -> f.withViewBinding(AmountBindingLambda(value as Double?, f, 1))
            2 -> {
                // value must be a Pair whose second element is a list; the first element is not
                // read.
                val transactionList = (value as Pair<*, *>).second as List<*>
                if (transactionList.isNotEmpty()) {
                    // Only the first element is checked for an expense; if it is null or has no
                    // expense, the expense setup is skipped but the whole list is still bound at
                    // the end.
                    val transaction = transactionList.getOrNull(0) as Transaction?
                    if (transaction != null) {
                        val expense = transaction.meta.expense
                        if (expense != null) {
                            // With an expense present, it is handed to the action lambda, branch
                            // 16 (the state-based progress in the else branch) is queued, and then
                            // the buttons are refreshed.
                            f.withViewBinding(ExpenseActionLambda(f, 12, expense))
                            f.withViewBinding(CardHolderExpenseReportLambda(f, 16))
                            f.updateButtonVisibility()
                        }
                    }

                    // The list is bound whenever it is non-empty, whether or not the first entry
                    // had an expense.
                    f.withViewBinding(ExpenseActionLambda(transactionList, 11, f))
                }
            }
            3 -> {
                val mBinding: FragmentChExpenseReportBottomSheetBinding = value as FragmentChExpenseReportBottomSheetBinding
                // isLoaded flips on every call, so successive calls alternate: true loads
                // slide_down and shows the approver views, false loads slide_up and hides them.
                if (f.isLoaded)
                {
                    val slideLeft = AnimationUtils.loadAnimation(f!!.context, R.anim.slide_down)
                    f.isLoaded = false
                    f.withViewBinding(AnimationBindingLambda(slideLeft, 8, 0f, 0))

                    // The approver shown is the last step in f.transactions; an empty list gives
                    // null text.
                    mBinding.secondTextView.setText(f.transactions.lastOrNull()?.let { "${it.approverFirstName} ${it.approverLastName}" })
                    mBinding.firstTextView.visibility = View.VISIBLE
                    mBinding.secondLabelTextView.visibility = View.VISIBLE
                    mBinding.imageView.visibility = View.VISIBLE
                    f.updateButtonVisibility()
                } else {
                    val slideRight = AnimationUtils.loadAnimation(f!!.context, R.anim.slide_up)
                    f.isLoaded = true
                    f.withViewBinding(AnimationBindingLambda(slideRight, 0, 180f, 0))

                    // The views below are set INVISIBLE, not GONE, so they keep their layout space
                    // while hidden.
                    mBinding.secondTextView.setText(f?.getString(R.string.vetter_will_review))
                    mBinding.secondLabelTextView.visibility = View.INVISIBLE
                    mBinding.imageView.visibility = View.INVISIBLE
                    mBinding.firstTextView.visibility = View.INVISIBLE
                }
            }
            4 -> {
                // value is a list holder for a comment row, and the date is only formatted once an
                // item has been bound to it.
                val lcbb = (value as Holder).binding as LayoutCommentsBinding
                val comment = lcbb.item
                if (comment != null) {
                    lcbb.date.text =
                        DateViewHelpers.formatDate(
                            f.requireContext(),
                            comment.commentDateTime,
                            null
                        )
                }
            }
            // Comments
            5 -> {
                val mBinding = value as ItemType
                // Installs branch 4 as the bind callback, so each comment row gets its date
                // formatted when bound.
                mBinding.onBind = CardHolderExpenseReportLambda(f,4)
            }
            6 -> {
                val response = value as ResponseResults
                // The loading flag is cleared before the result is checked, so it clears on OK,
                // ERROR and any other result alike.
                AppStateHolder.isLoading.value = Pair(false, "CardHolderExpenseReportFragment.getComments")
                if (response == ResponseResults.OK) {
                    f.withViewBinding(ExpenseActionLambda(response, 9, f))
                } else if (response == ResponseResults.ERROR) {
                    // Only an ERROR that carries a VolleyError is reported; any other result
                    // besides OK does nothing more.
                    response.asVolleyError?.let {
                        f.errorUtils.handleError(it, ScreenActionLambda.LAMBDA_3)
                    }
                }
            }
            7 -> {
                val response =value as  ResponseResults
                var reportResponse:ExpenseReportResponse?=null
                (response.response as? ExpenseReportResponse)?.apply { reportResponse= this }

                reportResponse?.run{
                    f.reportResponse = this
                    f.withViewBinding(CardHolderExpenseReportLambda(f, 13))
                }
            }
            8 -> {
                // An empty list leaves the earlier f.transactions in place and skips the rebind,
                // but the request is still ended below.
                val transactions = value as List<ApprovalStepDetails>
                if (transactions.isNotEmpty()) {
                    f.transactions = transactions
                    f.withViewBinding(CardHolderExpenseReportLambda(f, 10))
                }

                // The same request key is ended here and in the error branch 9, so the request is
                // closed on both paths.
                f.endingRequest("CardHolderExpenseReportFragment.getApprovalWorkFlow")
            }
            9 -> {
                val reply = value as VolleyError
                f.endingRequest("CardHolderExpenseReportFragment.getApprovalWorkFlow")
                f.errorUtils.handleError(reply, ScreenActionLambda.LAMBDA_3)
            }
            10 -> {
                val mBinding: FragmentChExpenseReportBottomSheetBinding = value as FragmentChExpenseReportBottomSheetBinding
                val approverStep = f.transactions.lastOrNull()
                // With no approval steps the name becomes an empty string instead of null.
                val approverName = approverStep?.let { "${it.approverFirstName} ${it.approverLastName}" } ?: ""
                mBinding.secondTextView.setText(approverName)
                // The date label is only rewritten when the last step has a non-empty actionDate,
                // and that value is parsed as epoch text with toLongOrNull.
                if (approverStep?.actionDate.isNullOrEmpty().not()) {
                    val localDateTime = approverStep?.actionDate?.toLongOrNull()
                    val date = DateViewHelpers.formatDate(f.context, localDateTime, null)
                    mBinding.secondLabelTextView.setText(date)
                }
                // The adapter gets a new instance over the full f.transactions list on each call.
                mBinding.reportRecyclerView.adapter =
                    ApprovalStepsAdapter(
                        mBinding.root.context,f.transactions
                    )
            }
            11 -> {
                val mBinding = (value as Holder).binding as ExpensesRowItemBinding
                // Rows flagged EndOfList skip all content binding, but they still get the click
                // listener at the end.
                if (mBinding.item?.infoFlag != InfoFlags.EndOfList) {
                    val expense = mBinding.item?.meta?.expense
                    val txn = mBinding.item?.data
                    if(mBinding.item?.data!=null)
                        // Replaces the row's category text with the session's display name for its
                        // category id, or "Other" when no category matches.
                        mBinding.item?.data!!.transactionCategory=f.sessionContext.getSelectedCategory(mBinding.item?.data!!.transactionCategoryId)?.displayName?:"Other"

                    var merchantImage = ""
                    with(mBinding.transPrimary) {
                        mBinding.txnCell.visibility = View.VISIBLE
                        mBinding.root.setBackgroundColor(ResourcesCompat.getColor(f.resources,android.R.color.transparent,null))
                        addOnLayoutChangeListener(EllipsizeLayoutListener(value, mBinding, 1))
                    }
                    // Set transaction date, hidden when the expense has none
                    if (expense != null && expense.transactionDate == 0L) {
                        mBinding.transSecondary.visibility = View.INVISIBLE
                    } else {
                        mBinding.transSecondary.visibility = View.VISIBLE
                        mBinding.transSecondary.text = DateViewHelpers.formatDate(mBinding.root.context, expense?.transactionDate, "UTC")
                    }
                    // Set amount
                    mBinding.transAmount.text= DateViewHelpers.signedAmount(f.uiUtils.formatAmount(expense?.transactionAmount?.amount)!!, mBinding.item?.data?.clearingType)
                    // Set logo; only card expenses carry a merchant logo
                    val expenseType = expense?.expenseType
                    if(expenseType == ExpenseSheetType.Card.toString()) {
                        merchantImage = txn?.merchantLogoUrl ?: ""

                    }
                    // Initials are the first character of the merchant name in upper case, so
                    // "acme" gives "A", and a missing or empty name gives "".
                    val initials= txn?.merchantName?.firstOrNull()?.toString()?.uppercase() ?: ""
                    mBinding.merchantLogo.loadLogo(if(merchantImage.isNullOrEmpty()) "" else merchantImage,initials)
                }
                // The click listener is set for every row, including EndOfList rows.
                mBinding.txnCell.setOnClickListener(ClickDispatcher2(value, 8,f))
            }
            12 -> {
                val mBinding = value as ItemType
                // Installs branch 11 as the bind callback for expense rows.
                mBinding.onBind = CardHolderExpenseReportLambda(f,11)
            }
            13 -> {
                val binding = value as FragmentChExpenseReportBottomSheetBinding
                with(binding) {
                    // With no report on the stored response, none of the header fields are
                    // written.
                    f.reportResponse.report?.run {
                        val reportTotalAmount = f.uiUtils.formatAmount(totalAmount)
                        totalTextView.text = reportTotalAmount

                        if (actionHistory != null) {
                            // The date comes from the first action whose actionTaken is exactly
                            // "Submit"; without one, dateTextView keeps its old text.
                            val submitAction = actionHistory.find { action -> action.actionTaken == "Submit" }
                            if (submitAction != null) {
                                val mDate = DateViewHelpers.formatDate(f.context, submitAction.actionDtm, "UTC")
                                dateTextView.text=mDate
                            }
                        }
                        merchantTextView.text = this.reportName
                        thirdLabelTextView.text=this.description
                    }
                }
            }
            14 -> {
                val binding = value as FragmentChExpenseReportBottomSheetBinding
                binding.cardDetailsView.visibility=View.GONE
                binding.closeButton.setOnClickListener(ClickDispatcher(19,f))
                // The observer is bound to the fragment's view lifecycle, so it is removed once
                // this fragment's view is destroyed.
                f.activity?.let { it1 -> AppStateHolder.isLoading.observe(f.viewLifecycleOwner,
                    LiveDataObserver(3,ActionLambda(29,
                        binding)
                    )) }
            }
            15 -> {
                val buttonType = value as ConfigEntry
                // value is a config entry whose value is set to the localized reject label.
                buttonType.value = f.getString(R.string.reject)
            }
            else -> {
                // Reached for ind 16, which branch 2 queues, and for any other unlisted ind.
                val mBinding: FragmentChExpenseReportBottomSheetBinding = value as FragmentChExpenseReportBottomSheetBinding
                val expenseState = f.expense.state
                // Stages are matched by comparing the enum name with the WorkFlowStage text.
                if (expenseState.name == WorkFlowStage.Approved.toString()) {
                    val currentProgress = 0
                    // Approved and Rejected both pass 0 to progressPercent, and ReadyToSubmit sets
                    // 0 directly; any other state passes the step count, so 3 approval steps give
                    // progressPercent(3).
                    mBinding.progressBar.progress = f.viewModel.progressPercent(currentProgress)
                    mBinding.imageView.setImageResource(R.drawable.ic_approved)
                } else if (expenseState.name == WorkFlowStage.ReadyToSubmit.toString()) {
                    mBinding.imageView.setImageResource(R.drawable.ic_approved)
                    mBinding.progressBar.progress =0
                } else if (expenseState.name == WorkFlowStage.Rejected.toString()) {
                    val currentProgress = 0
                    mBinding.progressBar.progress = f.viewModel.progressPercent(currentProgress)
                    mBinding.imageView.setImageResource(R.drawable.ic_partially_approved)
                } else {
                    val currentProgress = f.transactions.size
                    mBinding.progressBar.progress = f.viewModel.progressPercent(currentProgress)
                    mBinding.imageView.setImageResource(R.drawable.ic_pending)
                }
            }
        }
    }
}

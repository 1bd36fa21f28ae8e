package app.ui.cardprofile

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import app.bottomsheet.BottomSheetController
import app.bottomsheet.setFragmentContentChecked
import app.dashboard.callbacks.ScreenActionLambda
import app.expense.CardDetailsSwitchMap
import app.expense.CardHolderExpenseReportLambda
import app.expense.ExpenseDetailsCardHolderHandler
import app.expense.ExpenseFragmentAction
import app.expense.ExpenseReportDetailsAction
import app.expense.SplitDetailsFragment
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import com.github.nitrico.lastadapter.LastAdapter
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.management.expense.AddExpenseFragment
import com.renlavex.ui.dashboard.management.expense.CardHolderExpenseReportFragment
import com.renlavex.ui.dashboard.management.expense.CreateExpenseReportDetailsFragment
import com.renlavex.ui.dashboard.management.expense.EditExpenseReportDetailsFragment
import com.renlavex.ui.dashboard.management.expense.ExpenseDetailsCardHolderFragment
import com.renlavex.ui.dashboard.management.expense.SubmitMultipleExpensesFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.Comment
import com.evravex.renlavex.data.Comments
import com.evravex.renlavex.data.Expense
import com.evravex.renlavex.data.ExpenseFilter
import com.evravex.renlavex.data.SelectedCategories
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.databinding.AdapterSplitTxnItemBinding
import com.evravex.renlavex.databinding.FragmentAddExpensesBinding
import com.evravex.renlavex.databinding.FragmentChExpenseReportBottomSheetBinding
import com.evravex.renlavex.databinding.FragmentCreateExpenseReportDetailsBottomSheetBinding
import com.evravex.renlavex.databinding.FragmentExpenseDetailsCardholderBinding

/**
 * The expense screens' one-argument callbacks, chosen by kind; first and second are the values
 * the caller captured. The argument is the screen's view binding, a request result, a picked
 * filter, a sheet button or the sheet's (sheet, controller) pair, as each kind expects.
 */
class ExpenseActionLambda(val first: Any?, val kind: Int, val second: Any?) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // The comments of the expense being edited, listed under the form.
            5 -> bindComments(
                (value as FragmentAddExpensesBinding).commentList, first as Comments,
                ExpenseFragmentAction(second as AddExpenseFragment, 7)
            )
            // A category picked in the category sheet: shown, kept as the expense's category id,
            // and the sheet closes.
            8 -> {
                val fragment = first as AddExpenseFragment
                val category = (value as ExpenseFilter).content as SelectedCategories?
                (fragment.viewBinding as FragmentAddExpensesBinding).totalValue.setText(category?.displayName)
                fragment.extraText = category?.categoryCd
                (second as ContentBottomSheet).dismiss()
            }
            // The report's comments, answered to the comments request.
            9 -> {
                val binding = value as FragmentChExpenseReportBottomSheetBinding
                val comments = (first as ResponseResults).response as Comments
                binding.commentsLabel.visibility = View.VISIBLE
                bindComments(binding.commentListBottom, comments, CardHolderExpenseReportLambda(second as CardHolderExpenseReportFragment, 5))
            }
            // The report's transactions, each row bound through CardHolderExpenseReportLambda.
            11 -> {
                val binding = value as FragmentChExpenseReportBottomSheetBinding
                val rows = ItemType(R.layout.expenses_row_item)
                CardHolderExpenseReportLambda(second as CardHolderExpenseReportFragment, 12).invoke(rows)
                LastAdapter(first as List<*>, 3).map(Transaction::class.java, rows).into(binding.reportExpenseItems)
            }
            // The expense of the first transaction becomes the report's expense.
            12 -> (first as CardHolderExpenseReportFragment).expense = second as Expense
            // A tapped split row opens its details in the sheet.
            13 -> {
                val controller = (value as Pair<*, *>).second as BottomSheetController
                val split = ((first as Holder).binding as AdapterSplitTxnItemBinding).item
                controller.dataRequest.setFragmentContentChecked(SplitDetailsFragment().apply {
                    arguments = Bundle().apply { putSerializable("split_details", split) }
                })
            }
            // The sheet's "add" button counts the selected expenses; an empty selection disables it.
            16 -> {
                val button = value as AppCompatButton
                val selected = first as List<*>
                button.isEnabled = selected.isNotEmpty()
                button.text = (second as CreateExpenseReportDetailsFragment).getString(R.string.add_expenses_count, selected.size)
            }
            // The multiple-expenses list in the sheet, with its "add" action.
            17 -> {
                val pair = value as Pair<*, *>
                val controller = pair.second as BottomSheetController
                val submitFragment = first as SubmitMultipleExpensesFragment
                controller.dataRequest.setFragmentContentChecked(submitFragment)
                val action = CardDetailsSwitchMap(
                    second as CreateExpenseReportDetailsFragment, submitFragment, pair.first as ContentBottomSheet
                )
                controller.eventHandler.addAction { action.invoke(this) }
            }
            // The report is deleted: its dialog closes and the success message shows.
            18 -> if (value == ResponseResults.OK) {
                (second as Dialog).dismiss()
                ExpenseReportDetailsAction(first as CreateExpenseReportDetailsFragment, 3).invoke(true)
            }
            // The report's comments, answered to the comments request.
            21 -> bindComments(
                (value as FragmentCreateExpenseReportDetailsBottomSheetBinding).commentList,
                (first as ResponseResults).response as Comments,
                ExpenseReportDetailsAction(second as CreateExpenseReportDetailsFragment, 8)
            )
            // The submitted expenses: the dialog closes; an error goes to the error handler.
            23 -> {
                val results = value as ResponseResults
                if (results == ResponseResults.OK) {
                    (first as Dialog).dismiss()
                } else {
                    results.asVolleyError?.let {
                        (second as EditExpenseReportDetailsFragment).errorUtils.handleError(it, ScreenActionLambda.LAMBDA_3)
                    }
                }
            }
            // The expense's comments, listed under its details.
            26 -> bindComments(
                (value as FragmentExpenseDetailsCardholderBinding).commentList, first as Comments,
                ExpenseDetailsCardHolderHandler(second as ExpenseDetailsCardHolderFragment, 3)
            )
            else -> Unit
        }
    }

    /** Lists the comments in the layout_comments rows; binderSetup gives the rows their binder. */
    private fun bindComments(list: androidx.recyclerview.widget.RecyclerView, comments: Comments, binderSetup: (Any?) -> Any?) {
        if (comments.comments.isNotEmpty()) list.visibility = View.VISIBLE
        val rows = ItemType(R.layout.layout_comments)
        binderSetup.invoke(rows)
        LastAdapter(comments.comments, 3).map(Comment::class.java, rows).into(list)
    }
}

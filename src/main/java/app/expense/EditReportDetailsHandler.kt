/*
 * Drives the edit-expense-report bottom sheet from one callback type whose `caseIndex` picks the
 * event being handled: a loaded report, wiring the buttons and text fields, filling the expense
 * list, binding one row, handling sheet dismissal, filling config entries, or refreshing button
 * and empty-state visibility. The cases hand work to each other by creating new instances with
 * other indices. Case 4 registers case 10 for the row layout, case 10 sets case 9 as the row
 * binder, and cases 3, 4 and 9 finish by calling index 14, which falls into the `else` refresh.
 * All of them read and change `fragment.expenseItems`, the list that the row checkboxes, the
 * buttons and the empty state follow.
 */
package app.expense

import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible

import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.ItemType
import app.bottomsheet.BottomSheetController
import app.bottomsheet.ContentItem
import app.bottomsheet.ConfigEntry as HeaderBuilder
import app.dashboard.handlers.ActionLambda
import app.renlavex.ui.DrawableDividerItemDecoration

import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.management.expense.EditExpenseReportDetailsFragment
import com.renlavex.ui.dashboard.management.expense.viewmodel.EditExpenseReportDetailsViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.ExpenseReportResponse
import com.evravex.renlavex.data.ExpensesWrapper
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.databinding.EditExpensesRowItemBinding
import com.evravex.renlavex.databinding.FragmentEditExpenseReportDetailsBottomSheetBinding

class EditReportDetailsHandler(private val fragment: EditExpenseReportDetailsFragment, private val caseIndex: Int) :
    Function1<Any?, Unit> {
    /**
     * The cast on `it` in each branch must match what the caller passes for that index; a
     * mismatched type throws a ClassCastException.
     */
    override fun invoke(it: Any?) {
        when (caseIndex) {
            0 -> {
                val response = (it as ResponseResults).response
                // A response that is not an `ExpenseReportResponse` is ignored, so nothing is
                // loaded or shown for it.
                val expenseReportResponse = response as? ExpenseReportResponse
                expenseReportResponse?.let { report ->
                    fragment.withViewBinding(ReportLoadAction(0, report))
                }
            }
            1 -> {
                val binding = it as FragmentEditExpenseReportDetailsBottomSheetBinding
                // Index 0 of `ReportClickListener` is the move flow and index 1 is the
                // delete-confirmation flow.
                binding.btnMoveReport.setOnClickListener(ReportClickListener(fragment, 0))
                binding.btnDeleteReport.setOnClickListener(ReportClickListener(fragment, 1))
                binding.reportName.lineEdit.addTextChangedListener(ExpenseReportDetailsTextWatcher(fragment, 0))
                (binding.description).addTextChangedListener(ExpenseReportDetailsTextWatcher(fragment, 1))
            }
            2 -> {
                // Only the Boolean is used; the second element of the pair is ignored.
                val (isSizeSame, _) = it as Pair<Boolean, Any>

                when {
                    // If the sizes match, both buttons are enabled. Otherwise they are disabled
                    // only when the view model has no pending operations, and with pending work
                    // the buttons keep their state. For example, `(false, x)` with two pending
                    // operations changes nothing.
                    isSizeSame -> {
                        fragment.withViewBinding {
                            btnMoveReport.isEnabled = true
                            btnDeleteReport.isEnabled = true
                        }
                    }
                    (fragment.viewModel as EditExpenseReportDetailsViewModel)
                        .pendingOperations.isEmpty() -> {
                        fragment.withViewBinding {
                            btnMoveReport.isEnabled = false
                            btnDeleteReport.isEnabled = false
                        }
                    }
                }
            }
            3 -> {
                // The cast checks the argument type only; after it, the buttons and empty state
                // are refreshed.
                it as Unit
                fragment.withViewBinding(EditReportDetailsHandler(fragment, 14))
            }
            4 -> {
                (it as List<Transaction>?)?.let { transactions ->
                    fragment.expenseItems.run {
                        clear()
                        addAll(transactions.map { transaction ->
                            ExpensesWrapper(transaction, false)
                        })
                    }

                    (LastAdapter(fragment.expenseItems, 3))
                        .map<ExpensesWrapper>(R.layout.edit_expenses_row_item, EditReportDetailsHandler(fragment, 10))
                        .into(
                            (fragment.viewBinding).rvExpenses
                        ).notifyDataSetChanged()
                    // Runs after the list is filled so that button enablement and the empty state
                    // reflect the new items.
                    fragment.withViewBinding(EditReportDetailsHandler(fragment, 14))
                }
            }
            5 -> {
                val binding = it as FragmentEditExpenseReportDetailsBottomSheetBinding
                com.bumptech.glide.d.adapterRefreshingList(binding.rvExpenses).add(
                    DrawableDividerItemDecoration((fragment.requireContext())))
            }
            6 -> {
                it as ResponseResults
                // Shows the generic error message and then requests the report again, so a failed
                // response leads to a retry.
                fragment.withViewBinding(
                    ActionLambda(
                        fragment.getString(R.string.something_went_wrong),
                        fragment,
                        lazy(MainHandlerSupplier.MAIN_HANDLER_POST),
                        20
                    ))
                fragment.loadExpenseReport()
            }

            7 -> {
                it as ContentBottomSheet
                // Dismisses the fragment's stored sheet rather than the sheet passed in; if
                // `bottomSheet` is null, nothing happens.
                fragment.bottomSheet?.dismiss()
            }

            8 -> {
                val bottomSheetController = it as BottomSheetController
                // Dismissing through the controller routes to case 7, which closes the fragment's
                // sheet.
                bottomSheetController.setOnDismissAction(EditReportDetailsHandler(fragment, 7))
            }

            9 -> {
                val holder = it as Holder
                val binding = holder.binding as EditExpensesRowItemBinding
                binding.item?.let { item ->
                    val transaction = item.transaction
                    // The category display name is written back into the transaction data. If no
                    // category matches the id, the name falls back to "Other", so the primary text
                    // below never shows a missing category.
                    transaction.data.transactionCategory =
                        fragment.sessionContext.getSelectedCategory(
                            transaction.data.transactionCategoryId
                        )
                            ?.displayName
                            ?: "Other"
                    binding.txnCell.visibility = View.VISIBLE
                    binding.expenseCheckBox.visibility = View.VISIBLE
                    binding.transReceipt.visibility = View.GONE
                    binding.transDispute.visibility = View.GONE
                    // Rows are recycled, so the background is reset from the checkbox state on
                    // every bind; otherwise a reused row could keep another item's highlight.
                    binding.root.setBackgroundColor(
                        ResourcesCompat.getColor(
                            fragment.resources,
                            if (binding.expenseCheckBox.isChecked)
                                R.color.colorSelectionRow
                            else
                                android.R.color.transparent,
                            null
                        )
                    )

                    // Mileage expenses are labelled "Mileage". Other expenses show the merchant
                    // name, or the category name when the merchant name is empty.
                    binding.transPrimary.text =
                        when (transaction.meta.expense?.expenseType) {
                            "Mileage" -> {
                                "Mileage"
                            }
                            else -> {
                                if (transaction.data.merchantName.isEmpty())
                                    transaction.data.transactionCategory
                                else
                                    transaction.data.merchantName
                            }

                        }

                    binding.transSecondary.text = app.util.DateViewHelpers.formatDate(
                        fragment.requireContext(),
                        transaction.meta.expense?.transactionDate,
                        "UTC"
                    )
                    binding.transAmount.text =
                        fragment.uiUtils.formatAmount(transaction.meta.expense?.transactionAmount?.amount)
                    // The listener is set on each bind, replacing the one from the row's previous
                    // item.
                    binding.expenseCheckBox.setOnCheckedChangeListener { _, isChecked ->

                        binding.root.setBackgroundColor(
                            ResourcesCompat.getColor(
                                fragment.resources,
                                if (isChecked) R.color.colorSelectionRow else android.R.color.transparent,
                                null
                            )
                        )
                        // The wrapper is found by transaction equality so that the checked state
                        // survives rebinding. The refresh afterwards enables Move and Delete as
                        // soon as any item is checked.
                        fragment.expenseItems.find { wrapper -> wrapper.transaction == transaction }?.isChecked = isChecked
                        fragment.withViewBinding(EditReportDetailsHandler(fragment, 14))
                    }

                    binding.transStatus.run {
                        // The state colour is applied only when it is non-zero and the status view
                        // is visible. With no expense, the comparison is still true, but the `let`
                        // skips the call.
                        if (transaction.meta.expense?.stateColor != 0) {
                            if (isVisible) transaction.meta.expense?.let { expense ->
                                setBackgroundColor(
                                    resources.getColor(
                                        expense.stateColor,
                                        null
                                    )
                                )
                            }
                        }
                    }
                }
            }

            10 -> {
                val listBinder = it as ItemType
                listBinder.onBind = EditReportDetailsHandler(fragment, 9)
            }

            11 -> {
                val data = it as HeaderBuilder
                // The entry's value becomes the localized "other" label.
                data.value = fragment.getString(R.string.other)
            }

            12 -> {
                val data = it as HeaderBuilder
                data.value = fragment.getString(R.string.no_categories_selected)
                // Both the key and the value of the entry are replaced with localized strings.
                data.key = fragment.getString(R.string.selected_categories)
            }

            13 -> {
                val action = (it as ContentItem)
                action.title = fragment.getString(R.string.str_cancel)
                action.isVisible = true
                action.iconRes = 2132017152
                // The extras mark this action as neither primary nor negative.
                action.onClick = ExpenseDetailsActions.onCancel
                action.extras = mutableMapOf(
                    "isPrimaryAction" to false,
                    "isNegativeAction" to false
                )
            }

            else -> {
                // Buttons show only when the list has items and enable only when at least one is
                // checked. The empty icon and message show only when the list is empty. For
                // example, three items with none checked give visible but disabled buttons and a
                // visible list.
                val binding = it as FragmentEditExpenseReportDetailsBottomSheetBinding
                binding.run {
                    btnMoveReport.isEnabled = fragment.expenseItems.any { item -> item.isChecked }
                    btnMoveReport.visibility = if (fragment.expenseItems.isNotEmpty()) View.VISIBLE else View.GONE
                    btnDeleteReport.isEnabled = fragment.expenseItems.any { item -> item.isChecked }
                    btnDeleteReport.visibility = if (fragment.expenseItems.isNotEmpty()) View.VISIBLE else View.GONE
                    ivNoContentIcon.visibility = if (fragment.expenseItems.isEmpty()) View.VISIBLE else View.GONE
                    ivNoContentMessage.visibility = if (fragment.expenseItems.isEmpty()) View.VISIBLE else View.GONE
                    rvExpenses.visibility = if (fragment.expenseItems.isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
        }

    }
}

/*
 * Acts as one callback whose behaviour is picked by the kind given at construction, serving the
 * expense report details fragment. Depending on kind, it fills config entries and menu items,
 * binds and handles clicks on rows, and handles fetch results and sheet state. Some branches build
 * further instances with other kinds: 5 registers 6 as the report result handler, 8 and 19 install
 * 7, 17 and 18 on item types, and 21 installs 20 as a sheet state listener. Each branch casts
 * param to the type it needs, so a param of another type throws ClassCastException. Shared state
 * lives on the fragment: listItems, expenseAdapter, the bottom sheets and expenseReportResponse.
 */
package app.expense

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import app.bottomsheet.BottomSheetController
import app.bottomsheet.ConfigEntry
import app.bottomsheet.ContentItem
import app.renlavex.ui.DrawableDividerItemDecoration
import app.renlavex.ui.ReportBindingAction
import app.dashboard.callbacks.ScreenActionLambda
import app.dashboard.handlers.ActionLambda
import app.dispatch.ActionRunnable
import app.text.StringUtils
import app.ui.cardprofile.ExpenseActionLambda
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.management.expense.CreateExpenseReportDetailsFragment
import com.renlavex.ui.dashboard.management.expense.ReportDetailsDialogLambda
import com.evravex.renlavex.R
import com.evravex.renlavex.data.ExpenseReportResponse
import com.evravex.renlavex.data.ExpenseSummary
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.databinding.AddExpenseInReportItemBinding
import com.evravex.renlavex.databinding.FragmentCreateExpenseReportDetailsBottomSheetBinding
import com.evravex.renlavex.databinding.LayoutCommentsBinding

class ExpenseReportDetailsAction(private val fragment: CreateExpenseReportDetailsFragment, private val kind: Int) : Function1<Any?, Unit> {
    override operator fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                // Kinds 0, 16, 22 and 25 each only set a ConfigEntry value to a fixed string
                // resource.
                val v = param as ConfigEntry
                v.value = fragment.getString(R.string.reportsDetailsHelp)
            }

            1 -> {
                // Kinds 1, 13 and 24 call observeViewModel, as does any kind left unlisted; kind
                // 13 first dismisses the pending sheet.
                fragment.observeViewModel()
            }

            // A null list is still published to loadingState, but only a non-null list replaces
            // listItems and runs the binding action with 5.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val list = param as List<Transaction>?
                fragment.loadingState.value = list
                if (list != null) {
                    fragment.listItems.clear()
                    fragment.listItems.addAll(list)
                    // The whole adapter is refreshed because listItems was replaced wholesale.
                    fragment.expenseAdapter.notifyDataSetChanged()
                    fragment.withViewBinding(ReportBindingAction(list, 5))
                }
            }

            // Only true shows the delete success message; false does nothing.
            3 -> if ((param as Boolean))
                fragment.withViewBinding(
                    ActionLambda(
                        fragment.getString(R.string.reportDeleteSuccess),
                        Handler(Looper.getMainLooper()), fragment, 17
                    )
                )

            4 -> {
                // The summary is handed to the binding action with 19.
                val expenseItem = param as ExpenseSummary
                fragment.withViewBinding(ExpenseActionLambda(expenseItem, 19, fragment))
            }

            5 -> {
                // Closes the pending sheet, then reloads the report and its expenses; a null
                // reportId is sent as an empty string. The report result arrives at kind 6.
                fragment.pendingBottomSheet?.dismiss()
                fragment.viewModel.fetchExpenseReport(fragment.reportId?:"",ExpenseReportDetailsAction(fragment,6))
                fragment.viewModel.fetchExpensesForReport(fragment.reportId?:"")

            }

            6 -> {
                // A response that is not an ExpenseReportResponse is ignored, so
                // fragment.expenseReportResponse keeps its old value.
                val expenseReportResponse =
                    (param as ResponseResults).response as? ExpenseReportResponse
                expenseReportResponse?.let {
                    fragment.expenseReportResponse = it
                    fragment.withViewBinding(ExpenseActionLambda(it, 20, fragment))
                }
            }

            7 -> {
                // Row binder installed by kind 8: it formats the comment date with a null zone
                // argument and hides the divider and profile picture. Rows with no item are left
                // as they are.
                val row = (param as Holder).binding as LayoutCommentsBinding
                row.item?.let { item ->
                    row.date.text = app.util.DateViewHelpers.formatDate(fragment.context, item.commentDateTime, null)
                    row.divider.visibility = View.GONE
                    row.profilePic.visibility = View.GONE
                }
            }

            // Comment rows bind through kind 7.
            8 -> {
                (param as ItemType).onBind = ExpenseReportDetailsAction(fragment,7)
            }

            9 -> {
                val results = param as ResponseResults
                // The loading task is removed before the result is examined, so it clears on
                // success, error and any other result alike.
                fragment.viewModel.removeLoadingTask("getComments")
                when (results) {
                    ResponseResults.OK -> fragment.withViewBinding(
                        ExpenseActionLambda(
                            results,
                            21,
                            fragment
                        )
                    )

                    // An ERROR result without a Volley error attached is passed over without
                    // handling.
                    ResponseResults.ERROR -> results.asVolleyError?.let {
                        fragment.errorUtils.handleError(
                            it, ScreenActionLambda.LAMBDA_3
                        )
                    }

                    else -> {}
                }
            }


            10 -> {
                // Title, button and textLabel10 get CreateReportClickListener kinds 0, 1 and 2
                // respectively, and the recycler list gets a divider decoration.
                val binding = (param as FragmentCreateExpenseReportDetailsBottomSheetBinding)
                binding.textTitle.setOnClickListener(
                    CreateReportClickListener(
                        fragment,
                        0
                    )
                )
                binding.button.setOnClickListener(
                    CreateReportClickListener(
                        fragment,
                        1
                    )
                )
                binding.textLabel10.setOnClickListener(
                    CreateReportClickListener(
                        fragment,
                        2
                    )
                )

                com.bumptech.glide.d.adapterRefreshingList(binding.recyclerList).add(
                    DrawableDividerItemDecoration(
                        fragment.requireContext()
                    )
                )
            }

            11 -> {
                // The first element must be a Boolean. When it is false, hideSheetG runs only once
                // viewModel.pendingTasks is empty, so the sheet stays while other tasks are
                // pending.
                if ((param as Pair<*, *>).first as Boolean) {
                    fragment.withViewBinding(ExpenseUiLambda.toggleVisibilityA)
                } else
                    if(fragment.viewModel.pendingTasks.isEmpty()) {
                        fragment.withViewBinding(ExpenseUiLambda.hideSheetG)
                    }
            }

            // The sheet's state changes go to ReportDetailsDialogLambda.
            12 -> {
                (param as BottomSheetController).state.stateListener =
                    ReportDetailsDialogLambda(fragment)
            }

            13 -> {
                fragment.pendingBottomSheet?.dismiss()
                fragment.observeViewModel()
            }

            14 -> {
                // Runs ActionRunnable 24 on the main thread 5000 ms later.
                Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(24, fragment), 5000)
            }

            15 ->{
                // Kinds 5 and 13 dismiss pendingBottomSheet; this kind dismisses
                // reportBottomSheet.
                fragment.reportBottomSheet?.dismiss()
            }

            16 -> {
                val v = param as ConfigEntry
                v.value = fragment.getString(R.string.action_remove_from_report)
            }

            17 -> {
                val row = (param as Holder).binding as AddExpenseInReportItemBinding
                // The merchant name is sentence-cased here and again when set on transPrimary.
                val merchantName = row.item?.data?.merchantName?.let {
                   StringUtils.toSentenceCase(it)
                }
                // Writes the category display name into the row's data itself, using "Other" when
                // the lookup returns null.
                val data = row.item?.data?.apply {
                    val cat = fragment.sessionContext.getSelectedCategory(transactionCategoryId)
                    transactionCategory = cat?.displayName ?: "Other"
                }
                // Rows without meta.expense keep their current view state; only expense rows are
                // restyled.
                row.item?.meta?.expense?.let { expense ->
                    row.txnCell.visibility = View.VISIBLE
                    row.transReceipt.visibility = View.GONE
                    row.transDispute.visibility = View.GONE
                    row.root.setBackgroundColor(
                        ResourcesCompat.getColor(
                            fragment.resources,
                            android.R.color.transparent,
                            null
                        )
                    )
                    // Expense dates are formatted in UTC, unlike comment dates in kind 7.
                    row.transSecondary.text = app.util.DateViewHelpers.formatDate(
                        fragment.requireContext(),
                        expense.transactionDate,
                        "UTC"
                    )
                    row.transAmount.text = app.util.DateViewHelpers.signedAmount(
                        fragment.uiUtils.formattedCurrencyFromDouble(expense.transactionAmount.amount),
                        data?.clearingType
                    )
                    row.transStatus.apply {
                        // The background is applied only for a nonzero stateColor on a visible
                        // status view, but the text colour is always set from stateTextColor.
                        if (expense.stateColor != 0 && row.transStatus.visibility == View.VISIBLE)
                            setBackgroundColor(row.transStatus.resources.getColor(expense.stateColor, null))
                        setTextColor(row.transStatus.resources.getColor(expense.stateTextColor, null))
                    }
                    // Priority for the primary text: "Mileage" for mileage expenses, then merchant
                    // name, then category name.
                    row.transPrimary.text =
                        if (expense.expenseType == "Mileage") "Mileage"
                        else if (!merchantName.isNullOrEmpty()) StringUtils.toSentenceCase(
                            merchantName
                        )
                        else data?.transactionCategory
                }
            }

            18 -> {
                val item =
                    (param as Holder).binding as AddExpenseInReportItemBinding
                // A clicked row without an item throws NullPointerException.
                val reportListItem = item.item!!
                val expense = reportListItem.meta.expense
                // OutOfPocket and Mileage open pendingBottomSheet with an ActionLambda carrying
                // the type. Card opens reportBottomSheet with ExpenseActionLambda 22. Any other
                // type, or null, does nothing.
                expense?.expenseType?.let {
                    when (it) {
                        "OutOfPocket" -> {
                            fragment.pendingBottomSheet = ContentBottomSheet(
                                1,
                                ActionLambda(
                                    ExpenseType.OutOfPocket,
                                    reportListItem,
                                    fragment,
                                    18
                                )
                            )
                            fragment.pendingBottomSheet?.showFromFragment(fragment, null)
                        }

                        "Mileage" -> {
                            fragment.pendingBottomSheet = ContentBottomSheet(
                                1,
                                ActionLambda(
                                    ExpenseType.Mileage,
                                    reportListItem,
                                    fragment,
                                    18
                                )
                            )
                            fragment.pendingBottomSheet?.showFromFragment(fragment, null)
                        }
                        "Card"->{
                            fragment.reportBottomSheet = ContentBottomSheet(
                                1,
                                ExpenseActionLambda(
                                    reportListItem,
                                    22,
                                    fragment
                                )
                            )
                            fragment.reportBottomSheet?.showFromFragment(fragment, null)
                        }

                        else -> {}
                    }
                }
            }

            19 -> {
                val v = param as ItemType
                // Expense rows bind through kind 17 and click through kind 18.
                v.onBind = ExpenseReportDetailsAction(fragment,17)
                v.onClick = ExpenseReportDetailsAction(fragment,18)
            }

            20 -> {
                // Kind 21 installs this kind as a state listener, so each call of that listener
                // dismisses contentBottomSheet.
                fragment.contentBottomSheet?.dismiss()
            }

            21 -> {
                (param as BottomSheetController).state.stateListener =
                    ExpenseReportDetailsAction(fragment, 20)
            }

            22 -> {
                val v = param as ConfigEntry
                v.value = fragment.getString(R.string.action_add_to_report)
            }

            23 -> {
                // A non-primary, non-negative menu entry with no id set whose click runs
                // hideSheetI.
                val menuItem = param as ContentItem
                menuItem.isVisible = true
                menuItem.iconRes = R.drawable.menu_icon
                menuItem.title = fragment.getString(R.string.exitwithoutsaving)
                menuItem.extras = mapOf("isPrimaryAction" to false, "isNegativeAction" to false)
                menuItem.onClick = ExpenseUiLambda.hideSheetI
            }

            24 -> fragment.observeViewModel()

                25 -> {
                val v = param as ConfigEntry
                v.value = fragment.getString(R.string.leaveWithoutSubmitting)
            }

            else -> when (kind) {
                // Reached through the nested when; same as kind 23 except for the "cancel" id,
                // title and showSheetA handler.
                26 -> {
                    val menuItem = param as ContentItem
                    menuItem.isVisible = true
                    menuItem.title = fragment.getString(R.string.saveandexit)
                    menuItem.id = "cancel"
                    menuItem.iconRes = R.drawable.menu_icon
                    menuItem.extras = mapOf("isPrimaryAction" to false, "isNegativeAction" to false)
                    menuItem.onClick = ExpenseUiLambda.showSheetA
                }

                else -> {
                    // Any kind above 26, or below 0, also ends up calling observeViewModel.
                    fragment.observeViewModel()
                }
            }
        }
    }

}

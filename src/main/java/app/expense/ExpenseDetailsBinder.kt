/*
 * Fills the expense details screen and its split-transaction list from one Expenses object, with
 * the behaviour chosen by the integer mode given to the constructor. Mode 3 fills the fragment
 * binding and, through host.withViewBinding, starts new binders: mode 2 for the mileage layout,
 * mode 7 for the split list and mode 0 for the receipt fetch. Mode 7 builds a LastAdapter whose
 * row ItemType is set up by mode 6. Mode 6 installs mode 4 as the row bind callback and mode 5 as
 * the row click callback. Mode 1 sets up a bottom sheet that shows SplitDetailsFragment for the
 * expense. Modes 3 and 5 read host.viewModel, cast to ExpenseViewModel, for the loaded expense
 * data.
 */
package app.expense

import com.renlavex.ui.dashboard.management.expense.ExpenseViewModel
import com.renlavex.ui.dashboard.management.expense.SplitDetailsActivity
import com.evravex.renlavex.R
import com.evravex.renlavex.data.Expenses
import com.evravex.renlavex.data.SplitTxnDetails
import com.evravex.renlavex.data.WorkFlowStage
import com.evravex.renlavex.databinding.AdapterSplitTxnItemBinding
import com.evravex.renlavex.databinding.FragmentExpenseDetailsBinding
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.cardprofile.ExpenseActionLambda
import app.bottomsheet.BottomSheetController
import app.bottomsheet.SheetCornerButton
import app.bottomsheet.SheetContentBuilder
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.ItemType
import app.text.StringUtils
import java.util.Locale

/**
 * The argument's type depends on mode: 0, 2, 3 and 7 take the fragment binding, 1 a Pair holding
 * the sheet controller, 4 and 5 a row holder, 6 an ItemType. A mismatch throws
 * ClassCastException.
 */
class ExpenseDetailsBinder(
    private val expenses: Expenses,
    private val host: ExpenseDetailsFragment,
    private val mode: Int
) : (Any?) -> Unit {

    /**
     * Takes the same values with host first, so both argument orders build an identical binder.
     */
    constructor(host: ExpenseDetailsFragment, expenses: Expenses, mode: Int) : this(expenses, host, mode)

    override fun invoke(it: Any?) {

        when (mode) {
            0 -> {
                val binding = it as FragmentExpenseDetailsBinding

                // Hands the binding and host to an ExpenseActionLambda in mode 29 as the callback
                // for the fetch keyed by receiptId. Mode 3 starts this mode only when receiptId is
                // non-empty.
                host.expenseHelper.fetchReceipt(
                    expenses.receiptId, ExpenseActionLambda(
                        binding,
                        29, host
                    )
                )

                return

            }

            1 -> {
                // Only the pair's second element is used, and it must be a BottomSheetController.
                // The first element is ignored.
                val pair = it as Pair<*, *>
                val sheetController = pair.second as BottomSheetController

                sheetController.state.sheetState = SheetCornerButton.Cancel
                sheetController.state.stateListener = ExpenseDetailsActions.stateListener

                sheetController.dataRequest.apply {
                    config.isCancelable = false
                    // The sheet fragment gets the whole expense under the key "Expense".
                    val content = SplitDetailsFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("Expense", expenses)
                        }
                    }
                    SheetContentBuilder.setFragmentContentChecked(this, content)

                    // ExpenseSheetHandler is given the same fragment instance that the sheet
                    // shows.
                    sheetController.eventHandler.apply {
                        addAction(
                            ExpenseDetailsHandler(
                                host,
                                8
                            )
                        )
                        addAction(
                            ExpenseSheetHandler(host, content, 1)
                        )
                    }

                    // Runs mode 9 on the sheet options right away, after the content and actions
                    // have been registered.
                    ExpenseDetailsHandler(host, 9).invoke(sheetController.options)
                }

                return


            }

            2 -> {
                // Mileage layout: hides the receipt and fee rows and reuses the category and
                // subheader views for the first split's end and start locations.
                val binding = it as FragmentExpenseDetailsBinding
                binding.receiptValue.visibility = View.GONE
                binding.receiptLabel.visibility = View.GONE
                binding.feeText.visibility = View.GONE

                binding.headerText.text = host.getString(R.string.false_0)
                // first() throws NoSuchElementException on an empty split list, so this mode needs
                // at least one split.
                binding.subheaderText.text =
                    expenses.splitDetail.first().startLocation
                binding.amountText.text = host.getString(R.string.string_0)
                binding.categoryText.text = expenses.splitDetail.first().endLocation
                binding.valueText.visibility = View.VISIBLE
                binding.titleText.apply {
                    visibility = View.VISIBLE
                    // A null mileage on the first split is formatted into the text as "null".
                    text = host.getString(
                        R.string.transaction_details,
                        expenses.splitDetail.firstOrNull()?.mileage?.toString()
                    )
                }
                binding.currencyText.visibility = View.VISIBLE
                binding.exchangeText.apply {
                    visibility = View.VISIBLE
                    // Formats the date with "UTC", while mode 3 passes null for the same call.
                    text = app.util.DateViewHelpers.formatDate(
                        host.context,
                        expenses.transactionDate,
                        "UTC"
                    )
                }
                return
            }

            3 -> {
                val binding = it as FragmentExpenseDetailsBinding
                // The match is case-sensitive. Mileage expenses hand the top fields to mode 2
                // instead of setting them here, and the rest of mode 3 still runs.
                if (expenses.expenseSourceType.equals("Mileage", ignoreCase = false)) {
                    host.withViewBinding(ExpenseDetailsBinder(host, expenses, 2))
                } else {
                    binding.receiptValue.text = host.uiUtils.formattedCurrencyFromDouble(
                        expenses.splitDetail.firstOrNull()?.tax
                    )
                    // Falls back to the "other" string when no split exists, the lookup returns
                    // null, or displayName is null.
                    binding.categoryText.text =
                        host.sessionContext.getSelectedCategory(expenses.splitDetail.firstOrNull()?.categoryId)?.displayName
                            ?: host.getString(
                                R.string.other
                            )
                    binding.subheaderText.text =
                        app.util.DateViewHelpers.formatDate(host.context, expenses.transactionDate, null)
                    // Shows the merchant in sentence case. If that comes out empty, it shows the
                    // category looked up by belongsToTransactionId, or the literal "Other". A null
                    // merchant leaves the text null.
                    binding.feeText.text = (host.viewModel as ExpenseViewModel).actionResultData.value?.merchant?.let {
                        StringUtils.toSentenceCase(
                            it
                        )
                    }?.let {
                        if (it.isEmpty()) {
                            host.sessionContext.getSelectedCategory(
                                (host.viewModel as ExpenseViewModel).actionResultData.value?.belongsToTransactionId
                            )?.displayName ?: "Other"
                        } else it
                    }
                }

                // The state badge is shown only when the host asks for it, using the expense's own
                // state colours and type text.
                if (host.showState) {
                    binding.taxText.apply {
                        visibility = View.VISIBLE
                        binding.spacer.visibility = View.VISIBLE
                        setTextColor(ContextCompat.getColor(context, expenses.stateTextColor))
                        setBackgroundColor(ContextCompat.getColor(context, expenses.stateColor))
                        text = expenses.state.type
                    }
                }

                binding.totalText.apply {
                    // A Card expense shows "Personal" only when the first split is settled as
                    // "Personal_Expense". splitDetail[0] throws if the list is empty.
                    text = when (expenses.expenseSourceType) {
                        "Card" -> if (expenses.splitDetail[0].settlementType == "Personal_Expense")
                            "Personal" else ""
                        "OutOfPocket" -> host.getString(R.string.expense_out_of_pocket)
                        "Mileage" -> host.getString(R.string.expense_mileage)
                        else -> ""
                    }

                    // An empty label hides the view. Nothing here makes it visible again.
                    if (text.isNullOrEmpty())
                        visibility = View.GONE
                }
                // Formats the loaded total amount and signs it by the navigation clearingType,
                // which can be null.
                binding.vatText.text = app.util.DateViewHelpers.signedAmount(
                    host.uiUtils.formattedCurrencyFromDouble((host.viewModel as ExpenseViewModel).actionResultData.value?.totalExpenseAmount),
                    host.navigationData?.clearingType
                )
                when {
                    // With several splits, only card expenses get the split list (mode 7), but the
                    // header group is hidden for every source type.
                    expenses.splitDetail.size > 1 -> {
                        if (expenses.expenseSourceType.equals("Card", ignoreCase = false)) {
                            host.withViewBinding(
                                ExpenseDetailsBinder(expenses, host, 7)
                            )
                        }
                        binding.headerGroup.visibility = View.GONE
                    }
                    else -> {
                        // Segments come from the first split. They are drawn through
                        // host.viewBinding rather than the argument, and marked approved only when
                        // state.type is "Approved".
                        expenses.splitDetail.firstOrNull()?.segments?.let { segments ->
                            (host.viewBinding as FragmentExpenseDetailsBinding).segmentDisplay.updateSegments(
                                segments,
                                expenses.state.type == "Approved"
                            )
                        }
                        val splitTxnDetails = expenses.splitDetail.firstOrNull()

                        val label = binding.labelText
                        val note = binding.noteText

                        // The note is hidden only for a present, empty description. A null
                        // description or a missing split takes the else branch and sets the label
                        // text to null.
                        if (splitTxnDetails?.description?.isEmpty() == true) {
                            note.visibility = View.GONE
                            label.visibility = View.GONE
                        } else {

                            val settingResponse =
                                host.sessionContext.settingResponse
                            // Capitalises the setting's label in the default locale and appends
                            // "*" when the description is mandatory, so "purpose" with mandatory
                            // true becomes "Purpose*".
                            note.text = (settingResponse?.description?.label ?: "").replaceFirstChar {
                                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                            }.plus(
                                if (host.sessionContext.settingResponse?.description?.mandatory == true)
                                    "*" else ""
                            )
                            label.text = expenses.splitDetail.firstOrNull()?.description
                        }
                    }
                }
                // Mileage expenses never show the receipt area.
                val b1 = expenses.expenseSourceType == "Mileage"
                val dueText = binding.dueText
                val receiptView = binding.receiptView
                if (!b1) {
                    // Without a receipt, the area is hidden for reporting admins, for a manager
                    // viewing another user's expense, or when the workflow stage is "Approved".
                    // The owner's id falls back to "" when no data is loaded. Otherwise the area
                    // is left as it is.
                    if (expenses.receiptId.isNullOrEmpty()) {
                        if (host.sessionContext.isReportingAdmin || (host.sessionContext.isManagerInSelectedComp &&
                                    host.sessionContext.loggedInUser?.id != ((host.viewModel as ExpenseViewModel).actionResultData.value?.userId ?: "")) ||
                            expenses.workFlowStage == "Approved"
                        ) {
                            receiptView.visibility = View.GONE
                            dueText.visibility = View.GONE
                        }
                    } else {
                        // Keeps the receipt id on the host before either branch uses it.
                        host.ocrDate = expenses.receiptId

                        // Admins and approved expenses go through BindingLambda mode 2 with the
                        // stored id. Everyone else fetches the receipt via mode 0.
                        if (host.sessionContext.isReportingAdmin ||
                            (expenses.workFlowStage ?: "") == "Approved"
                        ) {
                            host.withViewBinding(
                                BindingLambda(
                                    host,
                                    2,
                                    host.ocrDate ?: ""
                                )
                            )
                        } else {
                            if ((expenses.receiptId?.length ?: 0) > 0) {
                                host.withViewBinding(
                                    ExpenseDetailsBinder(host, expenses, 0)
                                )
                            }
                        }
                    }
                } else {
                    receiptView.visibility = View.GONE
                    dueText.visibility = View.GONE
                }
                return

            }

            4 -> {
                // Row bind callback, installed by mode 6.
                val viewHolder = it as Holder
                val binding = viewHolder.binding

                (binding as AdapterSplitTxnItemBinding).item?.apply {
                    // Numbers rows downward from the split count. With 3 splits, position 0 shows
                    // "3" and position 2 shows "1".
                    binding.splitTitle.text = host.getString(
                        R.string.split_payment,
                        (expenses.splitDetail.size - viewHolder.adapterPosition).toString()
                    )
                    // The amount is printed with two decimals in the default locale, after the
                    // currency string resource.
                    binding.splitAmount.text = String.format(
                        "%s %s",
                        host.getString(R.string.string_1),
                        String.format("%.2f", amount)
                    )
                    // The remove button is always hidden, so rows here cannot be removed.
                    binding.splitRemove.visibility = View.GONE
                }
                return

            }

            5 -> {
                // Row click callback, installed by mode 6. It opens the split's details, and the
                // result comes back through the host's activityLauncher.
                val viewHolder = it as Holder
                val intent = Intent(host.context, SplitDetailsActivity::class.java)
                intent.putExtra(
                    "split_details",
                    (viewHolder.binding as AdapterSplitTxnItemBinding).item
                )
                // Passes on the submission date from the fragment's own arguments. It is null if
                // absent.
                intent.putExtra(
                    "submission_date",
                    host.arguments?.getString("submission_date")
                )
                intent.putExtra("is_expense_approved", expenses.state == WorkFlowStage.Approved)
                intent.putExtra("expense_id", (host.viewModel as ExpenseViewModel).actionResultData.value?.id)
                host.activityLauncher.launch(intent)
                return

            }

            6 -> {
                val itemBinder = it as ItemType
                // Each callback is a fresh binder over the same expense and host.
                itemBinder.onBind = ExpenseDetailsBinder(host, expenses, 4)
                itemBinder.onClick = ExpenseDetailsBinder(host, expenses, 5)
                return

            }

            else -> {
                // Reached for every mode not listed above. Mode 3 uses it with 7 for card expenses
                // that have several splits.
                val binding = it as FragmentExpenseDetailsBinding
                binding.footerGroup.visibility = View.VISIBLE

                // splitDetail[0] throws on an empty list. When the first split is the default one
                // the whole list is reversed, so [D, A, B] is shown as [B, A, D].
                val displayedExpenses = if (expenses.splitDetail[0].default == true) { // Set default item to bottom of list
                    expenses.splitDetail.reversed()
                } else expenses.splitDetail

                val adapter = LastAdapter(displayedExpenses, 3)
                val itemBinder = ItemType(R.layout.adapter_split_txn_item, null)
                // Configures the row callbacks synchronously, before the item type is mapped to
                // SplitTxnDetails.
                ExpenseDetailsBinder(host, expenses, 6).invoke(itemBinder)
                adapter.map(SplitTxnDetails::class.java, itemBinder)
                    .into(binding.itemsList)
                return

            }
        }
    }
}

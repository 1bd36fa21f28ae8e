/*
 * Handles the result of deleting a receipt from the expense library's remove dialog. On result
 * ordinal 0 it deletes the stored image and the ExpenseReceipt row, drops the item from the list
 * adapter, and reloads when no receipt with an id remains. On ordinal 3 it reads an expense id
 * from the error JSON and opens a second dialog whose second button is given that id. Both
 * branches dismiss the remove dialog; any other result only hides the progress bar and re-enables
 * the button.
 */
package com.renlavex.ui.dashboard.management.expense

import android.app.Application
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ExpenseRemoveFailedBinding
import com.evravex.renlavex.databinding.ExpenseRemoveReceiptDialogBinding
import com.evravex.renlavex.databinding.FragmentExpenseLibraryBinding
import com.github.nitrico.lastadapter.LastAdapter
import app.holder.UiHelpers.Companion.inflateBinding
import app.expense.ExpenseLibraryFragment
import app.expense.FilterPredicates
import sequence.JsonArraySequence
import uicontext.ContextHelpers
import app.cards.ui.DismissDialogClickListener
import app.cards.ui.MultiActionClickListener
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implemented as a function type, so it can be passed wherever a (ResponseResults) -> Unit
 * callback is expected.
 */
class ReceiptDeleteResultHandler(
    private val dialog: Dialog,
    private val viewHolder: RecyclerView.ViewHolder,
    private val receipt: ReceiptRecord,
    private val binding: ExpenseRemoveReceiptDialogBinding,
    private val fragment: ExpenseLibraryFragment
) : (ResponseResults) -> Unit {

    override fun invoke(isDeleted: ResponseResults) {
        // Runs for every result, before branching, so the dialog is usable again even when no
        // branch matches.
        binding.progressBar.visibility = View.GONE
        binding.secondButton.isClickable = true
        when (isDeleted.ordinal) {
            0 -> {
                val context = fragment.requireContext()
                val fileUri = receipt.imageUri
                // The stored uri is deleted through contentResolver only when this check passes.
                if (com.bumptech.glide.d.isAppProviderUri(context, fileUri)) {
                    val contentResolver = context.contentResolver
                    contentResolver.delete(receipt.imageUri!!, null, null)
                }
                dialog.dismiss()
                // Sets ExpenseMgmtFragment.searchQuery to the receipt-removed string.
                ExpenseMgmtFragment.searchQuery.value = fragment.getString(R.string.receipt_removed)
                fragment.databaseService.database
                    .delete(
                        "ExpenseReceipt", "id = ?",
                        arrayOf(receipt.id)
                    )
                val adapter =
                    (fragment.viewBinding as FragmentExpenseLibraryBinding).recyclerView.adapter as? LastAdapter
                if (adapter != null) {
                    // The list is replaced without the receipt, and the removal is announced at
                    // the holder's current position.
                    adapter.dataList = adapter.dataList - receipt
                    adapter.notifyItemRemoved(viewHolder.adapterPosition)
                    val adapterList = adapter.dataList
                    val receiptList = ArrayList<ReceiptRecord>()
                    // Items that are not ReceiptRecord are skipped. An empty result makes all()
                    // true, so removing the last receipt triggers a reload.
                    for (item in adapterList) {
                        if (item is ReceiptRecord) receiptList.add(item)
                    }
                    // Reload when no remaining receipt carries an id.
                    if (receiptList.all { it.id.isNullOrEmpty() }) {
                        fragment.loadReceipts()
                    }
                }
            }
            3 -> {
                val expenseErrorMsg = isDeleted.errorMsg
                if (expenseErrorMsg != null) {
                    var codeParams: JSONArray? = null
                    try {
                        // If the message is not JSON or has no codeParams, codeParams stays null.
                        codeParams = JSONObject(expenseErrorMsg).getJSONArray("codeParams")
                    } catch (ex: Exception) {
                    }
                    val expenseId = JsonArraySequence(5, codeParams)
                        .filter { FilterPredicates.isExpenseIdEntry(it) == true }
                        .map(FilterPredicates.secondEntryText)
                        .firstOrNull() as String?
                    Log.d(
                        "ExpenseLibrary",
                        "Delete receipt error; " + isDeleted.errorCode + " / " + isDeleted.errorMsg
                    )
                    // A missing expense id is only logged; the failure dialog is still shown with
                    // a null id.
                    if (expenseId == null || expenseId.isEmpty()) {
                        Log.d(
                            "removeFailedDialog",
                            "expenseId is null or empty; no network call will be made"
                        )
                    }
                    val context = fragment.requireContext()
                    // An Application context is swapped for a dialog context before the Dialog is
                    // built, since a dialog window needs one that can show windows.
                    val dialogContext = if (context is Application) ContextHelpers.dialogContextFor(context) else context
                    val dialog2 = Dialog(dialogContext)
                    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    val viewBinding = inflateBinding(ExpenseRemoveFailedBinding::class.java, dialog2.layoutInflater)
                    dialog2.setContentView(viewBinding.root)
                    dialog2.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog2.window?.setLayout(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                    try {
                        val inflatedBinding = viewBinding as ExpenseRemoveFailedBinding
                        inflatedBinding.apply {
                            firstButton.setOnClickListener(
                                DismissDialogClickListener(dialog2, 8)
                            )
                            secondButton.setOnClickListener(
                                MultiActionClickListener(dialog2, expenseId, fragment)
                            )
                        }
                    } catch (ex: Exception) {
                    }
                    dialog2.show()
                }
                // The remove dialog is dismissed after the failure dialog is shown, and also when
                // the error message is null.
                dialog.dismiss()
            }
        }
    }
}

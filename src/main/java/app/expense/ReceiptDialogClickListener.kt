/*
 * Click handler for two receipt dialogs. It keeps its constructor arguments in shared untyped
 * fields and casts them back in onClick according to disc, which whichever constructor ran has
 * set. With disc 1 it shows progress, makes secondButton unclickable and queues a request for the
 * receipt's URL, whose result goes to ReceiptDeleteResultHandler. Otherwise it clears the receipt
 * image, attaches the dialog-close handling and then sets CANCEL on the shared LiveData.
 */
package app.expense

import android.app.Dialog
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.viewbinding.ViewBinding
import app.errors.RequestManager
import app.network2.JsonRequest
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.management.expense.ExpenseReceiptManager
import com.renlavex.ui.dashboard.management.expense.ReceiptDeleteResultHandler
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord
import com.evravex.renlavex.databinding.ExpenseRemoveReceiptDialogBinding
import com.evravex.renlavex.databinding.ExpenseUploadReciptLayoutBinding

// disc 1 handles the remove-receipt dialog, any other value the upload-receipt dialog.
class ReceiptDialogClickListener : View.OnClickListener {
    /**
     * Only the constructors set this, to 1 for the remove-receipt form and 0 for the upload form;
     * onClick treats every value other than 1 like 0.
     */
    val disc: Int
    /**
     * Holds the ReceiptRecord when disc is 1 and the LifecycleOwner when disc is 0. The other Any?
     * fields are paired with disc in the same way, so they must be read together with it.
     */
    val recordOrOwner: Any?
    val fragmentOrLiveData: Any?
    val viewBinding: ViewBinding?
    val dialog: Dialog
    val rowOrManager: Any?

    constructor(dialog: Dialog, row: ViewHolder, record: ReceiptRecord, binding: ExpenseRemoveReceiptDialogBinding, fragment: ExpenseLibraryFragment) {
        disc = 1
        this.viewBinding = binding
        this.fragmentOrLiveData = fragment
        recordOrOwner = record
        this.dialog = dialog
        this.rowOrManager = row
    }

    constructor(binding: ExpenseUploadReciptLayoutBinding, data: MutableLiveData<*>, lifecycleOwner: LifecycleOwner, receiptManager: ExpenseReceiptManager, dialog: Dialog) {
        disc = 0
        viewBinding = binding
        this.fragmentOrLiveData = data
        recordOrOwner = lifecycleOwner
        this.rowOrManager = receiptManager
        this.dialog = dialog
    }

    override fun onClick(view: View) {
        val rowOrManager = this.rowOrManager
        val recordOrOwner = this.recordOrOwner
        val fragmentOrLiveData = this.fragmentOrLiveData
        val viewBinding = this.viewBinding
        when (disc) {
            1 -> {
                val binding = viewBinding as ExpenseRemoveReceiptDialogBinding
                val fragment = fragmentOrLiveData as ExpenseLibraryFragment
                val record = recordOrOwner as ReceiptRecord
                val dialog = this.dialog
                val holder = rowOrManager as ViewHolder
                binding.progressBar.visibility = View.VISIBLE
                binding.secondButton.isClickable = false
                val helper = fragment.expenseHelper
                val callback = ReceiptDeleteResultHandler(dialog, holder, record, binding, fragment)
                val keys = helper.currentClientInfo
                val clientId = keys.clientId.orEmpty()
                val userId = keys.userId

                // An empty or null clientId never reaches the network: the handler is invoked at
                // once with an error result instead.
                if (clientId.isEmpty()) {
                    callback.invoke(ResponseResults.error("ClientId is empty"))
                } else {
                    // A null record id leaves the path segment empty. With id 42, clientId c1 and
                    // userId 7 the URL is baseUrl followed by
                    // /expense-management/receipts/42?clientId=c1&userId=7.
                    val endpoint = record.id ?: ""
                    val base = helper.urlProvider.baseUrl
                    val url = base + "/expense-management" + "/receipts/" + endpoint + "?clientId=" + clientId + "&userId=" + userId
                    val apiClient = helper.apiClient
                    println("Sending request to: $url")
                    val request = JsonRequest(url, callback)
                    // The request is only queued here; its response or error reaches the
                    // ReceiptDeleteResultHandler later.
                    RequestManager.addToQueue(apiClient.requestQueue, request)
                }
            }

            else -> {
                val binding = viewBinding as ExpenseUploadReciptLayoutBinding
               val data = fragmentOrLiveData as MutableLiveData<Any?>
                val owner = recordOrOwner as LifecycleOwner
                val manager = rowOrManager as ExpenseReceiptManager
                val dialog = this.dialog
                binding.receiptView.clearImage()
                ExpenseReceiptManager.observeDialogClose(data, owner, manager, dialog)
                // LiveData.value must be set on the main thread, where click handlers run. The
                // close handling is attached on the line before this value changes.
                data.value = ResponseResults.CANCEL
            }
        }
    }
}

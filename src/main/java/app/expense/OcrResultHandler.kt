/*
 * Uploads a receipt bitmap for OCR and reports the outcome through a LiveData of ResponseResults.
 * invoke does nothing when resultData already holds CANCEL. Otherwise it builds the receipts URL
 * and ids and calls uploadReceipt, whose callback hides the progress bar on every path and then
 * sets OK, ERROR or CANCEL. On success the OCR response is attached to the receipt record, which
 * is then saved through the LocalDataStore if isUriReadable accepts the image URI.
 */
package app.expense

import android.graphics.Bitmap
import android.view.View
import app.dashboard.actions3.ExpenseModeReset
import com.renlavex.ui.dashboard.management.expense.datamodels.OCRResponse

internal class OcrResultHandler(
    private val resultData: androidx.lifecycle.MutableLiveData<com.renlavex.data.enums.ResponseResults>,
    private val viewModel: com.renlavex.ui.dashboard.management.expense.ExpenseReceiptManager,
    private val expenseData: com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord,
    private val progressBar: android.widget.ProgressBar?,
    private val imageUri: android.net.Uri,
    private val activity: android.app.Activity,
    private val saveCallback: app.data.LocalDataStore,
) : Function1<Bitmap, Unit> {
    override fun invoke(bitmap: Bitmap) {
        if (resultData.value != com.renlavex.data.enums.ResponseResults.CANCEL) {
            val receiptUrl = viewModel.urlProvider.baseUrl() + "/expense-management" + "/receipts"
            val fileName = expenseData.displayName
            // Drops only the last extension: "scan.jpg" becomes "scan", "a.b.png" becomes "a.b",
            // and a name with no dot is used whole.
            val componentId = fileName.substringBeforeLast(".", fileName)
            val info = viewModel.currentClientInfo
            // A missing client id is sent as an empty string, as is a missing user id below.
            val clientId = info.clientId ?: ""
            val userId = info.userId

            viewModel.uploadReceipt(
                receiptUrl,
                componentId,
                null,
                null,
                clientId,
                userId.orEmpty(),
                bitmap
            ) { result ->
                when (result.ordinal) {
                    // Ordinal 0 is the success path and 3 shows a network error dialog, while any
                    // other ordinal counts as a cancel.
                    0 -> {
                        progressBar?.let { it.visibility = View.GONE }
                        // A response that is not an OCRResponse ends the callback early with
                        // ERROR, after the progress bar is already hidden.
                        val output = (result.response as? OCRResponse) ?: run {
                            resultData.value = com.renlavex.data.enums.ResponseResults.ERROR
                            return@uploadReceipt
                        }
                        android.util.Log.d("ExpenseLibrary", "Received OCR response of:\n$output")
                        expenseData.attachOcrResponse(output)
                        expenseData.clientId = viewModel.sessionContext.currentSelectedClient.value?.client?.id.orEmpty()
                        if (com.bumptech.glide.d.isUriReadable(activity, imageUri)) {
                            saveCallback.saveExpenseReceipt(expenseData)
                            ExpenseModeReset.invoke()
                        }
                        // OK is set even when the URI check fails and the receipt is not saved.
                        resultData.value = com.renlavex.data.enums.ResponseResults.OK
                    }
                    3 -> {
                        progressBar?.let { it.visibility = View.GONE }
                        val message = result.errorMsg.toString()
                        app.keys.AppUtils.showOkDialogWithDefaults(activity, "Network error. Please try again", message)
                        resultData.value = com.renlavex.data.enums.ResponseResults.ERROR
                    }
                    else -> {
                        progressBar?.let { it.visibility = View.GONE }
                        resultData.value = com.renlavex.data.enums.ResponseResults.CANCEL
                    }
                }
            }
        }
    }
}

/** The name the virtual-card flow uses for the same upload callback. */
internal typealias ReceiptUploadCallback = OcrResultHandler

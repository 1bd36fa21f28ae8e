package app.expense

import android.graphics.Bitmap
import android.net.Uri
import android.widget.ProgressBar
import androidx.lifecycle.MutableLiveData
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord

/**
 * The expense library's receipt picture decoded: it goes up for OCR as the virtual-card flow's
 * upload callback (OcrResultHandler) sends it, with the library fragment's receipt manager,
 * activity and local store; the outcome reaches [resultData].
 */
internal class ReceiptLoadedCallback(
    private val resultData: MutableLiveData<ResponseResults>,
    private val fragment: ExpenseLibraryFragment,
    private val record: ReceiptRecord,
    private val progressBar: ProgressBar?,
    private val imageUri: Uri,
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) = OcrResultHandler(
        resultData, fragment.expenseHelper, record, progressBar, imageUri, fragment.requireActivity(), fragment.databaseService
    ).invoke(bitmap)
}

package app.expense

import com.android.volley.Response
import com.google.gson.Gson
import com.renlavex.ui.dashboard.management.expense.ExpenseViewModel
import com.renlavex.ui.dashboard.management.expense.datamodels.OCRResponse

/** The OCR analysis of an attached receipt: its merchant, amount and date go to ocrLiveData. */
class OcrSuccessListener(
    private val viewModel: ExpenseViewModel,
    private val kind: Int
) : Response.Listener<Any?> {
    override fun onResponse(response: Any?) {
        val json = response?.toString() ?: return
        viewModel.ocrLiveData.value = Gson().fromJson(json, OCRResponse::class.java)?.analysis
    }
}

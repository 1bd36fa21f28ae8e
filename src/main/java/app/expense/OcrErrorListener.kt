package app.expense

import com.android.volley.Response
import com.android.volley.VolleyError
import com.renlavex.ui.dashboard.management.expense.ExpenseViewModel

/** The OCR analysis failed: the error is shown and the form keeps what the user typed. */
class OcrErrorListener(
    private val viewModel: ExpenseViewModel,
    private val kind: Int
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        error?.let { viewModel.dataSource.handle(it) }
    }
}

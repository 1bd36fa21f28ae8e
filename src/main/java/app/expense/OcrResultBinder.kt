/*
 * Applies the result of a receipt OCR request to the add-expense form. On OK it hides the progress
 * bar and stores the returned receipt id on the fragment and the expense. It also re-emits the
 * receipt view's loaded content with that id and passes the analysis to
 * AddExpenseFragment.applyOcrAnalysis. ERROR only hides the progress bar, and other results are
 * ignored.
 */
package app.expense

import android.util.Log
import android.view.View
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.management.expense.AddExpenseFragment
import com.renlavex.ui.dashboard.management.expense.datamodels.OCRResponse
import com.evravex.renlavex.databinding.FragmentAddExpensesBinding

class OcrResultBinder(val results: ResponseResults, val helper : AddExpenseFragment) : (FragmentAddExpensesBinding) -> Unit {
    override fun invoke(it: FragmentAddExpensesBinding) {
        val pb = it.ocrProgress
        when (results) {
            ResponseResults.OK -> {
                val al = it.receiptView
                val loadedContent = al.loadedContent.value
                pb.visibility = View.GONE
                // The safe cast yields null for any other payload type. The receipt id then
                // becomes an empty string, and null analysis is passed on.
                val response = results.response as? OCRResponse
                Log.v("OCR response==", response.toString())
                helper.isReceiptSubmitted = true
                // ocrCurrency is given the receipt ID, and the loaded content's id is taken from
                // it just below.
                helper.ocrCurrency = response?.receiptID
                helper.expense?.receiptId = response?.receiptID ?: ""
                loadedContent?.id = helper.ocrCurrency ?: ""
                // setValue is called again with the changed object, so observers of loadedContent
                // see the new id.
                loadedContent?.let { al.loadedContent.setValue(it) }
                AddExpenseFragment.applyOcrAnalysis(helper, response?.analysis)
            }

            ResponseResults.ERROR -> {
                pb.visibility = View.GONE
            }

            else -> {
            }
        }
    }
}

/*
 * Applies an OCR receipt result to the card holder expense details screen. The result kind is
 * fixed at construction, and the screen binding arrives as value when the lambda is invoked.
 */
package app.expense

import android.util.Log
import android.view.View
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.management.expense.ExpenseDetailsCardHolderFragment
import com.renlavex.ui.dashboard.management.expense.datamodels.OCRResponse
import com.evravex.renlavex.databinding.FragmentExpenseDetailsCardholderBinding

class ExpenseDetailsOcrLambda(private val results: ResponseResults, private val f: ExpenseDetailsCardHolderFragment) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val b = value as FragmentExpenseDetailsCardholderBinding
        // OK and ERROR both hide the progress bar, and any other result leaves the screen
        // unchanged.
        when (results) {
            ResponseResults.OK -> {
                b.progressBar.visibility = View.GONE
                // On OK the payload must be an OCRResponse, and its receipt ID is stored only if
                // the fragment currently holds an expense.
                val ocrResponse = results.apply { }.response as OCRResponse
                Log.v("OCR response==",ocrResponse.toString())
                f.expense?.receiptId=ocrResponse.receiptID
                f.expense?.receiptId = ocrResponse.receiptID
                val merchant=ocrResponse.analysis?.merchant
                val date=ocrResponse.analysis?.date

            }
            ResponseResults.ERROR -> {
                b.progressBar.visibility = View.GONE
            }
            else -> {}
        }
    }
}

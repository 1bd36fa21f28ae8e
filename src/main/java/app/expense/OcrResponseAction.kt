/*
 * Applies an OCR request result to the expense details screen. OK and ERROR both hide the receipt
 * loading view, and any other result changes nothing. On OK, the receipt id goes to the fragment
 * and, as text, to the current Expenses result. The analysis then goes to fillFromOcr.
 */
package app.expense

import android.util.Log
import android.view.View
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.management.expense.datamodels.OCRResponse
import com.evravex.renlavex.data.Expenses
import com.evravex.renlavex.databinding.FragmentExpenseDetailsBinding

internal class OcrResponseAction(
    private val results: ResponseResults,
    private val fragment: ExpenseDetailsFragment
) :
    Function1<FragmentExpenseDetailsBinding, Unit> {
    override fun invoke(p1: FragmentExpenseDetailsBinding) {
        when (results) {
            ResponseResults.OK -> {
                fragment.viewBinding.receiptView.binding.loadingView.visibility = View.GONE
                // A response of another type becomes null, leaving ocrDate null and passing null
                // to fillFromOcr.
                val response = results.response as? OCRResponse
                Log.v("OCR response==","$response")
                // This stores the receipt id. If it is null, receiptId below is set to an
                // empty string.
                fragment.ocrDate = response?.receiptID
                (fragment.viewModel.actionResultData.value as Expenses?)?.let {
                    it.receiptId =  fragment.ocrDate?.toString() ?: ""
                }

                fragment.fillFromOcr(response?.analysis)

            }

            ResponseResults.ERROR -> {
                fragment.viewBinding.receiptView.binding.loadingView.visibility = View.GONE
            }

            else -> {}
        }
    }

}

/*
 * Forwards an OCR analysis result to AddExpenseFragment.handleOcrAnalysis for the stored fragment.
 */
package app.expense

import com.renlavex.ui.dashboard.management.expense.AddExpenseFragment
import com.renlavex.ui.dashboard.management.expense.datamodels.OCRResponse
import kotlin.jvm.internal.Lambda

class OcrAnalysisHandler(
    @JvmField val fragment: AddExpenseFragment
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Throws ClassCastException unless value is an OCRResponse.OCRAnalysis.
     */
    override fun invoke(value: Any?) {
        val analysis = value as OCRResponse.OCRAnalysis
        AddExpenseFragment.handleOcrAnalysis(fragment, analysis)
    }
}

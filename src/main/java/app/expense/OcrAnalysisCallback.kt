/*
 * Passes each OCR analysis result to the fragment's fillFromOcr, wherever a one-argument function
 * is expected.
 */
package app.expense

import com.renlavex.ui.dashboard.management.expense.datamodels.OCRResponse
import kotlin.jvm.internal.Lambda

class OcrAnalysisCallback(val presenter: ExpenseDetailsFragment) : Lambda<Unit>(1), Function1<OCRResponse.OCRAnalysis, Unit> {
    override fun invoke(it: OCRResponse.OCRAnalysis) {
        presenter.fillFromOcr(it)
    }
}

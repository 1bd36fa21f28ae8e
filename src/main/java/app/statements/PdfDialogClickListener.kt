/*
 * Handles clicks on the statement PDF screen. Mode 1 looks at the clicked view's id: share
 * dismisses the lazily created viewer and shares the fragment's pdfBytes. Download dismisses it,
 * logs an analytics event, then saves the bytes. Every other mode shows the viewer.
 */
package app.statements

import android.view.View
import com.renlavex.ui.dashboard.home.statements.ViewStatementPDFFragment
import com.renlavex.util.firebase.FirebaseLogEvents
import com.evravex.renlavex.R

class PdfDialogClickListener(private val fragment: ViewStatementPDFFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                fragment.lazyPdfViewer.value.show()
            }
            1 -> {
                val id = view.id
                // Clicks on views other than the share and download buttons are ignored.
                if (id == R.id.btnSharePDF) {
                    fragment.lazyPdfViewer.value.dismiss()
                    fragment.sharePdfFile(fragment.pdfBytes)
                } else if (id == R.id.btnDownloadPDF) {
                    fragment.lazyPdfViewer.value.dismiss()
                    FirebaseLogEvents.Feature.Dashboard.DownloadStatements.invoke(
                        fragment.userLevel?.replacePrefix(), "Downloaded"
                    )
                    // The saved file is named from the statement date in milliseconds, turned into
                    // a string.
                    fragment.savePdfFileInDownloads(fragment.pdfBytes, fragment.statementDateMillis.toString())
                }
            }
            else -> {
                fragment.lazyPdfViewer.value.show()
            }
        }
    }
}

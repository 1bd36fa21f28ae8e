/*
 * Tracks reading of the PDF: loadComplete stores the page count in pendingCount, and onPageChanged
 * signals pendingLiveData once the last page is shown. Loading must therefore finish before page
 * changes count.
 */
package paperless

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.evravex.renlavex.paperless.PaperLessOptInActivity

class PaperlessPageListener(
    private val `$capturedActivity`: PaperLessOptInActivity
) : OnPageChangeListener, OnLoadCompleteListener {
    override fun onPageChanged(p0: Int, pageCount: Int) {
        // Reaching the last page marks the document as read
        if (p0 == `$capturedActivity`.viewModel.pendingCount - 1) {
            `$capturedActivity`.viewModel.pendingLiveData.postValue(true)
        }
    }

    override fun loadComplete(p0: Int) {
        `$capturedActivity`.viewModel.pendingCount = p0
    }
}

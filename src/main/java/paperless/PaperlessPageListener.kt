package paperless

import app.callbacks2.IntListener
import app.callbacks2.PageListener
import com.evravex.renlavex.paperless.PaperLessOptInActivity

class PaperlessPageListener(
    private val `$capturedActivity`: PaperLessOptInActivity
) : PageListener, IntListener {
    override fun onPageChanged(p0: Int) {
        // Reaching the last page marks the document as read
        if (p0 == `$capturedActivity`.viewModel.pendingCount - 1) {
            `$capturedActivity`.viewModel.pendingLiveData.postValue(true)
        }
    }

    override fun onLoadComplete(p0: Int) {
        `$capturedActivity`.viewModel.pendingCount = p0
    }
}

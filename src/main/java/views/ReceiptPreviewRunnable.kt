package views

import android.net.Uri
import android.view.View
import com.renlavex.clearspendviews.AddReceiptView

/**
 * Shows a receipt image in the receipt view once it is read (kind 0): the drop zone with the
 * image in place of the prompt. Posted to the UI thread.
 */
class ReceiptPreviewRunnable(private val view: AddReceiptView, private val kind: Int, private val uri: Uri) : Runnable {
    override fun run() {
        view.binding.promptLayout.visibility = View.GONE
        view.binding.dropZoneLayout.visibility = View.VISIBLE
        view.binding.uploadIcon.visibility = View.VISIBLE
        view.glide.load(uri).into(view.binding.uploadIcon)
    }
}

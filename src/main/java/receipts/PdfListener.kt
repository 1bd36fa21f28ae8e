package receipts

import android.util.Log
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener

/**
 * Listener of the full receipt's PDF view: kind 7 hears it load, kind 8 hears it fail. The view
 * shows the pages itself, so a load needs nothing more; a failure is logged.
 */
class PdfListener(private val kind: Int) : OnLoadCompleteListener, OnErrorListener {
    override fun loadComplete(nbPages: Int) {}

    override fun onError(t: Throwable) {
        Log.e("FullReceipt", "The receipt could not be shown", t)
    }
}

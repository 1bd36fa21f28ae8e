package app.callbacks3

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.github.barteksc.pdfviewer.listener.OnErrorListener

/**
 * Listeners with nothing to carry, by [kind]: 0 pads a screen's root by the system bars (edge to
 * edge); the others take an outcome that needs no answer (1: a confirmed alert, 8: a document
 * that failed to open, 14: a device update).
 */
class MultiTaskListener(private val kind: Int) : OnApplyWindowInsetsListener, ResultCallback, OnErrorListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        return insets
    }

    override fun onResult(result: Any?) = Unit

    override fun onError(t: Throwable) {
        t.printStackTrace()
    }
}

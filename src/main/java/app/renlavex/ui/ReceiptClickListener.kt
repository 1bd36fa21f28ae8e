package app.renlavex.ui

import android.view.View
import com.renlavex.clearspendviews.AddReceiptView

/** The loaded receipt's icon (kind 0) and title (kind 1): both open the image's options. */
class ReceiptClickListener(private val view: AddReceiptView, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.openImageOptions()
    }
}

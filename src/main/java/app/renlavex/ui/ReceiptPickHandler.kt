package app.renlavex.ui

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import app.expense.ImageUriCallback
import com.bumptech.glide.d
import com.renlavex.clearspendviews.AddReceiptView
import com.renlavex.data.enums.ResponseResults

/**
 * The receipt view's picker links: a tap opens the photo picker (kind 5) or the file picker
 * (kind 6); the picked image comes back as a result and is loaded into the view.
 */
class ReceiptPickHandler(private val view: AddReceiptView, private val kind: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        if (value is ResponseResults) {
            // A cancelled or unreadable pick leaves the view as it is.
            if (value == ResponseResults.OK) {
                view.imageSource = ImageSource.Gallery
                view.loadImage(value.response as Uri)
            }
            return
        }
        val activity = AddReceiptView.getHostActivity(view) as ComponentActivity
        val mimeType = if (kind == 5) "image/*" else "*/*"
        val onPicked = ImageUriCallback(activity, this)
        d.launchForResult(ActivityResultContracts.GetContent() as ActivityResultContract<Any?, Any?>, activity, mimeType, {}) { onPicked(it as Uri?) }
    }
}

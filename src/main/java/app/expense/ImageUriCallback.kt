/*
 * Checks a picked content URI before passing it on. A null URI, or content whose bounds don't
 * decode to a positive width and height, is reported as `CANCEL`. Otherwise the URI is wrapped in
 * `ok`.
 */
package app.expense

import android.app.Activity
import android.graphics.BitmapFactory
import android.net.Uri
import app.renlavex.ui.ReceiptPickHandler
import com.renlavex.data.enums.ResponseResults

class ImageUriCallback(
    private val activity: Activity,
    private val callback: ReceiptPickHandler,
) : (Uri?) -> Unit {

    override fun invoke(uri: Uri?) {
        if (uri == null) {
            callback(ResponseResults.CANCEL)
            return
        }
        // Only the bounds are decoded to check that the picked content is an image
        val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // `use` closes the stream. If `openInputStream` returns null, nothing is decoded and both
        // sizes keep their initial zero, so the result is `CANCEL`.
        activity.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, opts) }
        val ok = opts.outWidth > 0 && opts.outHeight > 0
        if (ok) {
            callback(ResponseResults.ok(uri))
        } else {
            callback(ResponseResults.CANCEL)
        }
    }
}

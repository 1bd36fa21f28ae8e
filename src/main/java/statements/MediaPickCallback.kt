package statements

import android.net.Uri
import android.util.Log
import androidx.activity.result.ActivityResultCallback
import com.evravex.renlavex.base.BaseViewModelFragment

/**
 * The photo picker's answer for a screen that picks a receipt ([host], kind 5: the expense form):
 * a picked image goes to the path callback that the screen set with selectPic.
 */
class MediaPickCallback(
    private val kind: Int,
    private val host: BaseViewModelFragment<*, *>
) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(uri: Uri?) {
        if (uri != null) {
            host.onReceivePath(uri.toString())
        } else {
            Log.d("PhotoPicker", "No media selected")
        }
    }
}

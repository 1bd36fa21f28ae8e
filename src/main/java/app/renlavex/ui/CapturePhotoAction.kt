package app.renlavex.ui

import android.Manifest
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import app.dispatch.ActionRunnable
import com.bumptech.glide.Glide
import com.bumptech.glide.d
import com.renlavex.clearspendviews.AddReceiptView
import java.io.File

/**
 * The receipt view's own actions, by [kind]: 0 its image loader, 1 clears the loaded image (the
 * prompt shows again), 2 takes a picture with the camera (after the camera permission) and loads
 * it, 3 shows the content once the picture is processed.
 */
class CapturePhotoAction(private val view: AddReceiptView, private val kind: Int) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> return Glide.with(view)
            1 -> {
                view.clearImage()
                view.loadImage(null)
            }
            2 -> {
                val activity = AddReceiptView.getHostActivity(view) as ComponentActivity
                val file = File(activity.cacheDir, "receipts/receipt_${System.currentTimeMillis()}.jpg")
                val uri: Uri = d.fileProviderUri(file, activity, true)
                d.launchForResult(ActivityResultContracts.RequestPermission() as ActivityResultContract<Any?, Any?>, activity, Manifest.permission.CAMERA, {}) { granted ->
                    // Without the permission nothing is taken and the view stays as it is.
                    if (granted == true) {
                        d.launchForResult(ActivityResultContracts.TakePicture() as ActivityResultContract<Any?, Any?>, activity, uri, {}) { taken ->
                            if (taken == true) {
                                view.imageSource = ImageSource.Camera
                                view.loadImage(uri)
                            }
                        }
                    }
                }
            }
            else -> view.post(ActionRunnable(3, view))
        }
        return Unit
    }
}

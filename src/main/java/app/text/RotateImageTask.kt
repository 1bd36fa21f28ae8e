/*
 * Rotates a loaded bitmap by a fixed number of degrees, updates the EXIF orientation, compresses
 * and saves the result, then passes the new uri on.
 */
package app.text

import androidx.exifinterface.media.ExifInterface
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.util.Log
import app.phone.DataSize
import app.phone.DataUnit
import app.renlavex.ui.CapturePhotoAction
import app.ui.actions.ViewBindingAction

class RotateImageTask(
    private val onComplete: CapturePhotoAction,
    private val exif: ExifInterface,
    private val degrees: Int,
    private val uri: Uri,
    private val context: Context,
    private val callback: ViewBindingAction,
    private val imageSizer: DataSize
) : (Bitmap) -> Unit {
    override fun invoke(image: Bitmap) {
        // Runs before the degree check, so it is called even when the check then throws.
        onComplete.invoke()

        // Negative values pass too: -90 and 270 are accepted, while 45 throws
        // IllegalArgumentException.
        require(degrees % 90 == 0) { "degree should be a multiple of 90" }
        // Step the orientation through its rotation order and write it into the Orientation tag.
        exif.rotate(degrees)

        val initialSize = DataSize.normalize(DataSize(com.bumptech.glide.d.uriLength(context, uri), DataUnit.Byte))
        val extension = com.bumptech.glide.d.fileExtensionOf(context, uri)
        Log.i("Uri->tryRotateSaveImage", "Input file size: ${initialSize} (${extension})")

        val matrix = when (degrees) {
            // At 0 degrees the input bitmap itself is compressed, with no copy made.
            0 -> image
            else -> Matrix().apply { postRotate(degrees.toFloat()) }
                .run { Bitmap.createBitmap(image, 0, 0, image.width, image.height, this, true) }
        }

        // Only the second part of the compression result, the encoded bytes, is written.
        val data = com.bumptech.glide.d.compressInDefaultTiers(matrix, imageSizer).second as ByteArray
        val newUri = com.bumptech.glide.d.saveImageBytes(uri, context, data)

        // Release resources, run callback.
        image.recycle()
        callback.invoke(newUri)
    }
}

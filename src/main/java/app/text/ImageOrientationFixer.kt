/*
 * Loads an image from a content URI after reading its EXIF orientation. When EXIF can't be read or
 * no rotation is needed, loading goes through loadWithJpegFallback, which pairs an error handler
 * built with 1 replaced by 0 and a SettingsStore carrying the file size, extension, target, JPEG
 * format and quality levels. Otherwise a RotateImageTask holding the angle, the ExifInterface and
 * the same sink and target is handed over with an error handler built with code 1. Both paths
 * report to resultSink.
 */
package app.text

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import app.phone.DataSize
import app.phone.DataUnit
import app.renlavex.ui.CapturePhotoAction
import app.ui.actions.ViewBindingAction
import app.ui.cardflow.SettingsStore
import com.bumptech.glide.d

class ImageOrientationFixer(
    private val uri: Uri,
    private val context: Context,
    private val target: DataSize,
    private val resultSink: ViewBindingAction,
    private val cache: CapturePhotoAction,
) {
    operator fun invoke() {
        // Any failure opening or parsing the stream gives null and leads to the unrotated path
        // instead of throwing. use closes the stream once ExifInterface is built.
        val exifInterface: ExifInterface? = try {
            context.contentResolver.openInputStream(uri)?.use {
                ExifInterface(it)
            }
        } catch (e: Exception) {
            null
        }

        if (exifInterface == null) {
            loadWithJpegFallback(uri, context, target, resultSink)
            return
        }

        // Determine rotation from the EXIF orientation value
        val degrees = when (exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            // Orientation values are the standard EXIF ones: 6 and 7 give 90 degrees, 3 and 4 give
            // 180, and 5 and 8 give 270.
            6,
            7 -> 90

            3,
            4 -> 180

            5,
            8 -> 270

            else -> 0
        }

        // Normal orientation (1), value 2 and any unknown value land here with 0 and skip
        // rotation.
        if (degrees == 0) {
            loadWithJpegFallback(uri, context, target, resultSink)
            return
        }

        d.decodeBitmap(
            uri,
            context,
            UriErrorHandler(resultSink, uri, 1),
            RotateImageTask(cache, exifInterface, degrees, uri, context, resultSink, target)
        )
    }

    companion object {
        fun loadWithJpegFallback(
            uri: Uri,
            context: Context,
            target: DataSize,
            resultSink: ViewBindingAction,
        ) {
            // The quality levels run from high to low, 80 then 60 then 40, and all go to
            // SettingsStore together with the target size.
            val format = Bitmap.CompressFormat.JPEG
            val qualityLevels = arrayOf(80, 60, 40)
            // The raw byte length of the URI is wrapped as a DataSize in bytes and normalized
            // before it is compared against target.
            val fileSize = DataSize.normalize(
                DataSize(d.uriLength(context, uri), DataUnit.Byte)
            )
            val ext = d.fileExtensionOf(context, uri)

            d.decodeBitmap(
                uri,
                context,
                UriErrorHandler(resultSink, uri, 0),
                SettingsStore(fileSize, ext, target, format, qualityLevels, resultSink, uri, context, 2)
            )
        }
    }
}

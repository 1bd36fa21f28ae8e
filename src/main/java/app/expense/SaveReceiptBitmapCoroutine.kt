/*
 * Writes a receipt bitmap for an expense and records where it ended up. The target file is
 * receipts/<expenseId>/<fileName> under the app's files directory. A compress format is worked out
 * from the default format and the file's extension, and one of three save routes is chosen from
 * the provider check and whether the two extensions match. The receipt model's imageUri is set
 * last, to whatever uri the chosen route leaves in uriRef.
 */
package app.expense

import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import com.bumptech.glide.d
import com.renlavex.ui.dashboard.management.expense.ExpenseReceiptManager
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord
import adapters.BindingAdapters
import java.io.File
import kotlin.jvm.internal.Ref

class SaveReceiptBitmapCoroutine(
    private val receiptModel: ReceiptRecord,
    private val host: ExpenseReceiptManager,
    private val expenseId: String,
    private val fileName: String,
    private val bitmap: Bitmap
) {

    fun save() {
        val file = File(host.context.filesDir, "receipts/$expenseId/$fileName")
        val context = host.context
        val fileProviderUri: Uri = d.fileProviderUri(file, context, false)
        // A null default format is replaced again by the default's first element when the format
        // is resolved below.
        val format = BindingAdapters.defaultFormat().first as Bitmap.CompressFormat?
        // Held in refs so the save helpers can replace the target uri and format
        val uriRef = Ref.ObjectRef<Uri>()
        uriRef.element = fileProviderUri
        val pathString = fileProviderUri.path ?: ""
        // For a path ending in scan.jpg, the last part jpg becomes jpeg. A path with no dot gives
        // an empty ext.
        val parts = pathString.split(".")
        val ext =
            if (parts.size > 1)
                parts.last().replace("jpg", "jpeg") else ""

        val formatRef = Ref.ObjectRef<Bitmap.CompressFormat>()
        formatRef.element = BindingAdapters.resolveFormat(
            format ?: BindingAdapters.defaultFormat().first as Bitmap.CompressFormat,
            ext
        )
        val extension = BindingAdapters.extension(formatRef.element)
        try {
            // Three routes: a uri that fails the provider check, an extension differing from the
            // uri's own one, or a match. Only the last writes the compressed bytes straight to the
            // original uri.
            if (!d.isAppProviderUri(context, fileProviderUri)) {
                Log.w("Image (Bitmap)->Uri", "Write disabled at expected path, saving to app directory")
                d.saveBitmapToTemp(context, formatRef, uriRef, bitmap)
            } else if (extension != ext) {
                if (ext.isNotEmpty())
                    Log.w(
                        "Image (Bitmap)->Uri",
                        "New format ($extension) is not the same as the uri format ($ext), saving as a new file"
                    )
                else {
                    Log.i("Image (Bitmap)->Uri", "Saving image as ($extension)")
                }
                d.saveBitmapAsNewFile(
                    pathString,
                    ext,
                    extension,
                    bitmap,
                    formatRef,
                    100,
                    uriRef,
                    context
                )
            } else {
                // Both the match route and the new-file route compress at quality 100.
                val second = d.compressBitmap(bitmap, formatRef.element, 100).second as ByteArray
                d.saveImageBytes(fileProviderUri, context, second)
            }
        } catch (e: Exception) {
            // Failures are only printed, and the model still gets a uri: the original one unless a
            // save helper replaced it before failing.
            e.printStackTrace()
        }
        receiptModel.imageUri = uriRef.element
    }
}

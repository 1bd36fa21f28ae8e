/*
 * Turns the raw bytes of a downloaded receipt into a result for the callback. A decodable image
 * becomes a bitmap, a PDF stays as bytes, and anything else becomes an error. Successful receipts
 * are also saved through the receipt manager on the IO dispatcher without waiting for the save.
 * The launchAsync flag decides whether the callback runs on the main dispatcher or directly on the
 * current thread.
 */
package app.expense

import com.android.volley.Response
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.receipt.ReceiptCallback
import com.bumptech.glide.d
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.management.expense.ExpenseReceiptManager
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Handles a receipt's binary response as an image or a PDF.
 */
class ReceiptDecodeHandler(
    val launchAsync: Boolean,
    val callback: ReceiptCallback,
    val expenseData: ReceiptRecord,
    val `host`: ExpenseReceiptManager,
    val reportId: String,
    val reportName: String,
) : Response.Listener<Any> {

    override fun onResponse(p1: Any?)
    {
        // The cast throws if the response is not a byte array, so the request must deliver raw
        // bytes.
        val data = p1 as ByteArray
        val cb = callback
        val rec = expenseData
        val host = `host`
        val reportId = reportId
        val reportName = reportName
        // Decoding is tried before the type is checked. It yields null for bytes that are not a
        // supported image.
        val bmp: Bitmap? = BitmapFactory.decodeByteArray(data, 0, data.size)
        val mime = d.guessMimeType(data)

        val result: ResponseResults =
            when {
                // When a type says image but the bytes fail to decode, this branch does not match.
                // The receipt then ends as an error unless the type also contains pdf.
                mime.contains("image") && bmp != null ->
                {
                    GlobalScope.launch(Dispatchers.IO) {
                        host.saveReceiptImage(rec, reportId, reportName, bmp)
                    }
                    // The result is built right away, while the save may still be running.
                    ResponseResults.ok(bmp)
                }
                mime.contains("pdf") ->
                {
                    GlobalScope.launch(Dispatchers.IO) {
                        host.saveReceiptImage(rec, reportId, reportName, data)
                    }
                    ResponseResults.ok(data)
                }
                else ->
                    ResponseResults.error("Unable to parse response as a image or pdf: $mime")
            }
        // The main-dispatcher path runs the callback later, after onResponse has returned.
        if (launchAsync)
        {
            GlobalScope.launch(Dispatchers.Main) {
                cb.invoke(result)
            }
        }
        else
        {
            cb.invoke(result)
        }
    }
}

/*
 * Builds a Volley POST that uploads a receipt bitmap as multipart form data, with name, tenant,
 * user and optional expense fields. getBody compresses the bitmap, assembles the form parts and
 * streams each one through writeMultipartBody, then closes the body with the final boundary.
 * getBodyContentType advertises the same boundary. getHeaders merges the caller's headers with two
 * tenant headers read from the session's selected account, and results are delivered to the
 * success or error callback.
 */
package app.expense

import android.graphics.Bitmap
import android.util.Log
import app.segment.ui.ApiErrorCallback
import app.segment.ui.ApiSuccessCallback
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.renlavex.ui.dashboard.management.expense.ExpenseReceiptManager
import app.keys.AppUtils.Companion.parseCacheEntry
import app.dashboard.callbacks.AppConstants
import app.network2.MultipartFormData
import app.phone.DataSize
import app.phone.DataUnit
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Collections
import kotlin.math.min

class MultipartUploadRequest(
    url: String,
    private val expensePresenter: ExpenseReceiptManager,
    private val receiptBitmap: Bitmap,
    private val imageName: String,
    private val tenantName: String,
    private val tenantId: String,
    private val userId: String,
    private val expenseId: String?,
    private val headers: LinkedHashMap<String, String>?,
    private val responseListener: ApiSuccessCallback,
    private val errorListener: ApiErrorCallback
) : Request<NetworkResponse>(Request.Method.POST, url, errorListener) {

    /**
     * Fixed once per request at construction, so the body and the content type agree whenever each
     * is read. Every part reaches it through its context.
     */
    val boundary = "apiclient-" + System.currentTimeMillis()
    val lineEnd = "\r\n"
    val dashes = "--"

    init {
        // Uses the shared timeout, allows one retry and passes a backoff multiplier of 1.
        setRetryPolicy(DefaultRetryPolicy(AppConstants.API_TIMEOUT_TIME.toInt(), 1, 1f))
    }

    override fun deliverResponse(response: NetworkResponse) = responseListener.onResponse(response)

    override fun deliverError(error: VolleyError) = errorListener.onErrorResponse(error)

    @Throws(IOException::class)
    override fun getBody(): ByteArray {
        val bos = ByteArrayOutputStream()
        // The file part's name is this timestamp plus the extension returned by compression, so
        // each upload gets a time-based file name.
        val fileName = System.currentTimeMillis()
        // Triple of file extension, compressed bytes and content type
        val result = com.bumptech.glide.d.compressInDefaultTiers(
            receiptBitmap, DataSize(5, DataUnit.MB),
            Bitmap.CompressFormat.JPEG, 4
        )
        val compressFormatContentType = result.third
        // A null or empty expenseId yields a null entry, which filterNotNullTo drops before
        // writing.
        val formItems = arrayOf(
            MultipartFormData(this, "name", imageName),
            MultipartFormData(this, "displayName", tenantName),
            MultipartFormData(this, "clientId", tenantId),
            MultipartFormData(this, "userId", userId),
            if (!expenseId.isNullOrEmpty()) MultipartFormData(this, "expenseId", expenseId)
            else null,
            MultipartFormData(
                this,
                "$fileName.${result.first}",
                result.second,
                compressFormatContentType
            ),
        )

        DataOutputStream(bos).use { dos ->
            writeMultipartBody(
                formItems.filterNotNullTo(ArrayList()),
                dos,
            )

            // The closing delimiter adds trailing dashes after the boundary and ends the body.
            dos.writeBytes(dashes + boundary + dashes + lineEnd)
        }

        return bos.toByteArray()
    }


    override fun getHeaders(): Map<String, String> {
        var abs = ""
        var tenantCode = ""
        val sel = expensePresenter.sessionContext.getCurrentSelectedAccount()
        val user = sel?.user
        if (user != null) {
            abs = user.tenantSymbol ?: ""
            tenantCode = user.bank?.dsBankName ?: ""
        }

        val tenantHeaders = mapOf(
            "X_SPENDLABS_ABS_TENNANT" to abs,
            "X_SPENDLABS_ISSUER" to tenantCode
        )

        // Map addition lets the tenant headers replace any entries with the same name in the
        // caller's map. Without a selected user, both tenant values are empty strings.
        return (headers ?: Collections.emptyMap()) + tenantHeaders
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<NetworkResponse> {
        return try {
            // Any failure while building the cache entry is returned as a ParseError and is not
            // thrown.
            parseCacheEntry(response).let {
                Response.success(response, it)
            }
        } catch (e: Exception) {
            Response.error(ParseError(e))
        }
    }

    override fun getBodyContentType(): String {
        return "multipart/form-data;boundary=$boundary"
    }

    companion object {
        /**
         * Writes each part as a boundary line, the part header and its content-type header. When
         * content is present, it then writes a line end, the bytes and another line end. A
         * separate text summary of the parts is logged at the end.
         */
        @JvmStatic
        fun writeMultipartBody(formData: ArrayList<MultipartFormData>, dos: DataOutputStream) {
            val content = StringBuilder()
            for (data in formData) {
                content.append("-- Boundary\n")
                content.append(data)
                content.append('\n')
                try {
                    val request = data.context
                    val dashes = request.dashes
                    val lineEnd = request.lineEnd
                    // The boundary, dashes and line end come from the part's own request, so parts
                    // must belong to the request whose body they are written into.
                    dos.writeBytes(dashes + request.boundary + lineEnd)
                    dos.writeBytes(data.buildHeader() + lineEnd)
                    dos.writeBytes(data.contentTypeHeader())
                    if (data.content.isNotEmpty()) {
                        dos.writeBytes(lineEnd)
                        val bis: InputStream = ByteArrayInputStream(data.content)
                        // Content is copied in chunks of at most 1 MiB. A 3 MiB part is written in
                        // three 1 MiB chunks, and the loop ends when a zero-length read returns 0.
                        var bufferSize = min(1024 * 1024, bis.available())
                        val buffer = ByteArray(bufferSize)

                        // Read file
                        var bytesRead = bis.read(buffer, 0, bufferSize)
                        while (bytesRead > 0) {
                            dos.write(buffer, 0, bufferSize)
                            val bytesAvailable: Int = bis.available()
                            val maxBufferSize = 1024 * 1024
                            bufferSize = min(bytesAvailable, maxBufferSize)
                            bytesRead = bis.read(buffer, 0, bufferSize)
                        }
                        dos.writeBytes(lineEnd)
                    }
                } catch (ignored: Exception) {
                }
            }
            Log.d("MultipartRequest", "Sending Multipart of:\n$content")
        }
    }
}

package app.segment.ui

import android.util.Log
import com.renlavex.data.enums.ResponseResults
import com.google.gson.Gson

/**
 * Kinds 0 and any unlisted kind pass the raw ApiResult; kinds 1 to 3 wrap it in
 * ResponseResults.error.
 */
class ApiErrorCallback(val kind: Int, val callback: (Any?) -> Unit) : ErrorCallback {
    override fun onError(error: ApiResult) {
        when (kind) {

            0 -> {
                Log.e("testLog", Gson().toJson(error))

                callback(error)
            }


            1 -> {
                callback(ResponseResults.error(error))
            }

            2 -> {
                callback(ResponseResults.error(error))
            }

            3 -> {
                val ocrApiError = ResponseResults.error(error)

                println("OCR error: ${ocrApiError.errorMsg}")
                callback(ocrApiError)
            }
            else -> {
                callback(error)
            }
        }
    }
}

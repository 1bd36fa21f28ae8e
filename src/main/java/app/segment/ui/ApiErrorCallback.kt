/*
 * Implements a Volley error listener whose kind number decides how the VolleyError reaches the
 * callback. Kinds 1, 2 and 3 wrap the error with ResponseResults.error, and kind 3 also prints its
 * message. Kind 0 and any unknown kind pass the raw error, and kind 0 also logs it as JSON. The
 * callback is declared as (Nothing) -> Any? so that a function of any parameter type fits, and the
 * private overload casts it back when it is called.
 */
package app.segment.ui

import android.util.Log
import com.android.volley.Response
import com.android.volley.VolleyError
import com.renlavex.data.enums.ResponseResults
import com.google.gson.Gson

class ApiErrorCallback(val kind: Int, val callback: (Nothing) -> Any?) : Response.ErrorListener {
    /** Hands [value] to the callback, whatever the type its caller gave it (the kind fixes it). */
    @Suppress("UNCHECKED_CAST")
    private fun callback(value: Any?) = (callback as (Any?) -> Any?)(value)

    override fun onErrorResponse(error: VolleyError) {
        when (kind) {

            0 -> {
                // Gson turns the whole VolleyError object into JSON for the log.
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
                // The wrapped result exposes errorMsg, which is printed before the same object
                // goes to the callback.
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

package app.data

import app.network.callbacks.ApiResult
import app.network.callbacks.ErrorCallback
import app.network.callbacks.ResponseCallback
import org.json.JSONArray
import kotlin.coroutines.Continuation

/**
 * kind picks how delegate is cast; a mismatched delegate, or a null p for nonzero kind, throws at
 * callback time.
 */
class ResultCallback(private val kind: Int, private val delegate: Any) : ErrorCallback {
    override fun onResult(p: ApiResult?) {
        when (kind) {
            // A failed request is answered with an empty array
            0 -> (delegate as ResponseCallback).onResponse(JSONArray())
            // The waiting coroutine is resumed with the error
            else -> (delegate as Continuation<Any?>).resumeWith(Result.failure(p!!))
        }
    }
}

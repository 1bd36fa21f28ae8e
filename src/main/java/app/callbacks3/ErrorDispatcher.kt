package app.callbacks3

import app.network.ApiResult
import app.network.ErrorCallback
import com.renlavex.data.enums.ResponseResults

class ErrorDispatcher(
    val listener: ResultCallback,
    val variant: Int
) : ErrorCallback {

    override fun onError(e: ApiResult) {
        when (variant) {
            // Every variant wraps the failure in ResponseResults.error and passes it to the
            // listener.
            0 -> {
                listener.onResult(ResponseResults.error(e))
            }
            else -> {
                listener.onResult(ResponseResults.error(e))
            }
        }
    }
}

package adapters

import app.callbacks3.ResultCallback
import com.renlavex.data.enums.ResponseResults

/**
 * Reports a fixed outcome to a ResultCallback, by [kind]: 7 reports LOGOUT (the inactivity dialog
 * could not be shown, so the session ends as when its countdown runs out).
 */
class ResultAdapter(private val kind: Int, private val callback: ResultCallback) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            7 -> callback.onResult(ResponseResults.LOGOUT)
        }
        return null
    }
}

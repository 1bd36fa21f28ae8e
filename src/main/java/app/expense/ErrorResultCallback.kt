package app.expense

import app.renlavex.ui.ReceiptsResponseHandler
import com.renlavex.data.enums.ResponseResults
import g2.m_2
import g2.p_2

class ErrorResultCallback(val callback: ReceiptsResponseHandler<Any?>, val idType: Int) : m_2 {
    override fun a(result: p_2?) {
        // Both branches wrap result, possibly null, as an error, so idType does not change what
        // the callback receives.
        when (idType) {
            0 -> {
                callback.invoke(ResponseResults.error(result))
            }

            else -> {
                callback.invoke(ResponseResults.error(result))
            }
        }
    }
}

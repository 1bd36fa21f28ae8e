package requests

import android.content.Context
import app.keys.AppUtils
import com.android.volley.Response
import com.android.volley.VolleyError
import com.evravex.renlavex.R
import com.renlavex.data.enums.ResponseResults

/** A request's failure, shown in [context] as the app's notice dialog with the server's message. */
class ContextErrorListener : Response.ErrorListener {
    var context: Context? = null

    override fun onErrorResponse(error: VolleyError?) {
        val context = context ?: return
        AppUtils.showOkDialogWithDefaults(context, R.string.notice, ResponseResults.error(error).errorMsg)
    }
}

/*
 * Runs one of two actions chosen by caseId, using state from the captured ErrorHandler. Case 0
 * ignores its argument and queues a JSON request for the current session user's URL through the
 * FidoRepository's request queue. The response is handled by one callback and errors by another.
 * Any other caseId styles the given TextPaint as a link.
 */
package app.dashboard.callbacks

import android.content.res.Resources
import android.graphics.Paint
import android.text.TextPaint
import android.util.TypedValue
import app.errors.RequestManager
import app.fido2.FidoRepository
import app.fido2.JsonResponseCallback
import app.fido2.PaymentResultCallback
import app.holder.UiHelpers
import app.network2.JsonRequest2
import com.evravex.renlavex.R
import org.json.JSONObject

class ViewActionLambda(val holder: ErrorHandler, val caseId: Int) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (caseId) {
            0 -> {
                val fidoRepository = holder.biometricHelpers.get() as FidoRepository
                val userId = fidoRepository.sessionContext.userId
                val url = fidoRepository.endpoints.urlForUser(userId)
                val callback = JsonResponseCallback(0, fidoRepository)
                // No request body is sent, because options stays null.
                var options: JSONObject? = null
                val errorCallback = PaymentResultCallback(fidoRepository, 1)
                RequestManager.addToQueue(fidoRepository.api.requestQueue, JsonRequest2(0, url, options, callback, errorCallback))
            }

            else -> {
                val paint: Paint = value as TextPaint
                // The 16sp size is converted with the system display metrics rather than the app
                // context's resources.
                paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16.0f, Resources.getSystem().displayMetrics)
                paint.typeface = UiHelpers.resolveFontTypeface(holder.appContext, 0, 3)
                paint.color = holder.appContext.resources.getColor(R.color.link, null)
                paint.isUnderlineText = false
            }
        }
    }
}

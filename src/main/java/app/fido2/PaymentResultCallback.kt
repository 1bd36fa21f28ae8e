/*
 * Sends every Volley error, whatever the caseId, to the owner's user-state login-error handler. A
 * null error throws at the !!.
 */
package app.fido2

import com.android.volley.Response
import com.android.volley.VolleyError
import common.ResultCallbacks

class PaymentResultCallback(val owner: FidoRepository, val caseId: Int) : Response.ErrorListener {
  override fun onErrorResponse(error: VolleyError?) {
    when (caseId) {
      else -> owner.userState.handleLoginError(error!!, ResultCallbacks.ON_ERROR)
    }
  }

}

package app.fido2

import common.ResultCallbacks
import g2.m_2
import g2.p_2

/**
 * Every caseId takes the same path: the error goes to owner.userState as a login error, and a null
 * error throws.
 */
class PaymentResultCallback(val owner: FidoRepository, val caseId: Int) : m_2 {
  override fun a(error: p_2?) {
    when (caseId) {
      else -> owner.userState.handleLoginError(error!!, ResultCallbacks.ON_ERROR)
    }
  }

}

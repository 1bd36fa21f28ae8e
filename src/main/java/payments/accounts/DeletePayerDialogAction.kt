/*
 * Dialog callback that deletes one payer when the dialog result is OK. It marks the fragment busy,
 * builds the payer URL and queues the request; any other result does nothing.
 */
package payments.accounts

import android.app.Dialog
import com.renlavex.data.enums.ResponseResults
import com.evravex.renlavex.data.Payers
import app.network2.JsonRequest2
import app.errors.RequestManager as RequestQueueHelper
import app.network.callbacks.ResponseHandler

class DeletePayerDialogAction(
  val fragment: PaymentAccountsFragment,
  val payers: Payers,
) : (Dialog, ResponseResults) -> Unit {
  override fun invoke(p1: Dialog, p2: ResponseResults) {
    if (p2 == ResponseResults.OK) {
        fragment.startingRequest("PaymentAccountsFrag.navmenu_delete_account")
        val sfUtils = fragment.sfUtils

        // A payer with no registrationId throws here, after startingRequest has already run.
        val payee_id = payers.registrationId!!
        val billPaymentId = fragment.getSessionContext().billPaymentIdInContext.value.toString()
        // Example: the API base URL followed by
        // /billpayment/{billPaymentId}/payers/{registrationId}.
        val jsonUrl = sfUtils.apiV2Url + "/billpayment/" + billPaymentId + "/payers/" + payee_id

        val networkService = fragment.getNetworkService()
        // method 3 deletes the payer
        val request = JsonRequest2(
                3, jsonUrl,
                null,
                ResponseHandler(29, fragment),
                ErrorResponseCallback(0, fragment))
        RequestQueueHelper.addToQueue(networkService.requestQueue, request)
    }
  }

}

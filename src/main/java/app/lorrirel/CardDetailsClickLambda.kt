/*
 * No-argument callback for CardDetailsFragment whose behaviour is chosen by kind. Kind 0 forwards
 * to the fragment's onDismiss, and kind 1 starts a network request for the selected card's
 * details. Any other kind dismisses the sheet the fragment last stored.
 */
package app.lorrirel

import app.network2.StringRequest
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.virtucalcarddetails.ViewVirtualCardViewModel
import kotlin.jvm.internal.Lambda
import app.data.GsonResponseCallback
import app.errors.RequestManager
import app.network.callbacks.ResponseHandler
import app.dashboard.actions2.UrlBuilder
import app.lorrirel.VirtualCardCallback as ServiceClient

public class CardDetailsClickLambda(
    val fragment: CardDetailsFragment,
    val kind: Int
) : Lambda<Unit?>(0), Function0<Unit?> {

    override fun invoke(): Unit? {
        when (kind) {
            0 -> {
                fragment.onDismiss.invoke()
            }
            1 -> {
                // Requests the full card details of the selected virtual card.
                val viewModel = fragment.viewModel as ViewVirtualCardViewModel
                // Loading is switched on before the request is queued; nothing in this method
                // switches it off.
                viewModel.loadingLive.value = true
                var clientId = viewModel.currentClientInfo.clientId
                // A null client id becomes an empty string, so buildUrl always receives a non-null
                // segment.
                val clientId1 = clientId ?: ""
                val id = viewModel.cardNumberDetails?.data?.id
                // The card id comes from the arguments copied into cardNumberDetails by
                // renderContent; when it is missing, an empty segment is used.
                val id1 = id ?: ""
                val url = UrlBuilder.buildUrl(
                    viewModel.apiClient,
                    "/virtual-card/get-detail/",
                    clientId1,
                    "/id/",
                    id1
                )
                val responseHandler = ResponseHandler(24, viewModel)
                // The same object is handed to GsonResponseCallback and to StringRequest as its
                // error listener.
                val errorHandler = ServiceClient(viewModel, 1)
                val networkManager = viewModel.networkManager
                val request = StringRequest(
                    url,
                    GsonResponseCallback(networkManager, responseHandler, errorHandler, 7),
                    errorHandler
                )
                // The request goes onto the network manager's shared queue, so the result arrives
                // asynchronously.
                RequestManager.addToQueue(networkManager.requestQueue, request)
            }
            else -> {
                val contentBottomSheet = fragment.sheet
                if (contentBottomSheet != null) {
                    contentBottomSheet.dismiss()
                } else {
                    // Null is returned only when no sheet is stored.
                    return null
                }
            }
        }
        return Unit
    }

    /** The details screen's action link runs it. */
    fun onClick() = invoke()
}

/*
 * Starts a virtual-card save request when invoked with isUpdate, which picks both the
 * update-or-create endpoint and the API method. Branch 0 targets the virtual-card endpoints and
 * the default branch targets the Cr endpoints. Each branch hands the result to a pair of
 * CardFlowCallbacks branches.
 */
package app.virtualcard.flow

import androidx.compose.runtime.MutableState
import app.cardoptions.CardOption
import app.config.EndpointConfig
import app.network.callbacks.ResponseHandler
import app.network.callbacks.ResultCallback
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.CreateVirtualCardViewModel
import kotlin.jvm.internal.Lambda

/**
 * Saves a virtual account, or a virtual account Cr, depending on caseIndex.
 */
class VirtualAccountSaveLambda(
    private val model: CreateVirtualCardViewModel,
    private val stateHolder: MutableState<*>,
    private val caseIndex: Int,
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(isUpdate: Boolean) {
        when (caseIndex) {
            0 -> {
                // stateHolder must hold a CardOption, and its id goes into the request body.
                val state = (stateHolder.value as CardOption).id
                // Set before the call; only the CardFlowCallbacks success or error branch clears
                // it again.
                model.loadingState.value = true
                val endpoints = model.environment
                val url = if (isUpdate) {
                    EndpointConfig.accountsUrl(endpoints.baseUrl(), "/virtual-card/update")
                } else {
                    EndpointConfig.accountsUrl(endpoints.baseUrl(), "/virtual-card/create")
                }
                // buildCardRequest receives isUpdate as well, so the body can differ between
                // create and update.
                val payload = model.buildCardRequest(state, isUpdate)
                // Branch 5 stores the returned virtual account and branch 4 reports a failure.
                val h1 = CardFlowCallbacks(model, 5)
                val h2 = CardFlowCallbacks(model, 4)
                // A bound method reference is chosen, so one call with the same arguments serves
                // both create and update.
                val request = if (isUpdate) {
                    model.apiService::updateVirtualAccount
                } else {
                    model.apiService::createVirtualAccount
                }
                request(url, payload, ResponseHandler(19, h1), ResultCallback(18, h2))
            }
            else -> {
                val state = (stateHolder.value as CardOption).id
                model.loadingState.value = true
                val endpoints = model.environment
                val url = if (isUpdate) {
                    EndpointConfig.accountsUrl(endpoints.baseUrl(), "/virtual-card/cr/update")
                } else {
                    EndpointConfig.accountsUrl(endpoints.baseUrl(), "/virtual-card/cr/create")
                }
                val payload = model.buildCardRequest(state, isUpdate)
                // Branch 7 stores the returned Cr in model.creditRequest and branch 6 reports a
                // failure.
                val h1 = CardFlowCallbacks(model, 7)
                val h2 = CardFlowCallbacks(model, 6)
                val request = if (isUpdate) {
                    model.apiService::updateVirtualAccountCr
                } else {
                    model.apiService::createVirtualAccount
                }
                request(url, payload, ResponseHandler(20, h1), ResultCallback(19, h2))
            }
        }
    }
}

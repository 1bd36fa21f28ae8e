/*
 * Requests the wallet provisions for the current card on this device and publishes the result to
 * the view model. The body filters by account id and the device's android_id setting and asks for
 * page "1" with ten entries. The request is put on the view model's network queue, and the
 * function returns before any response arrives. On success, the JSON is mapped to
 * WalletProvisionDetails in cardTypeLiveData, which ManageCardStateHandler case 14 reads; on
 * failure, the error goes to walletError.
 */
package app.cards.ui

import android.provider.Settings
import app.text.StringUtils
import app.network2.JsonRequest2
import app.errors.RequestManager as TaskQueue
import filters.FilterBuilder
import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardFragment
import org.json.JSONObject

suspend fun ManageCardFragment.loadWalletProvisions() {
    val deviceId = Settings.Secure.getString(dashBoardActivity.contentResolver, "android_id")
    val queryBody = JSONObject().apply {
        put("filter", FilterBuilder.build {
            it.addClause(viewModel.account?.id, "cardId")
            it.addClause(deviceId, "deviceId")
        })
        put("pageToken", "1")
        put("pageSize", 10)
    }
    val requestUrl = StringUtils.concat(viewModel.environmentConfig.baseUrl(), "/mobile/wallet/provisions/getWalletProvisions")
    val provisionRequest = JsonRequest2(
        1, requestUrl, queryBody,
        { response ->
            viewModel.cardTypeLiveData.value =
                    viewModel.commonMapper.fromJson(response.toString(), com.evravex.renlavex.data.WalletProvisionDetails::class.java)
        },
        { error ->
            viewModel.walletError.value = error
        }
    )
    // Only enqueues the request; results arrive later through the two callbacks above.
    TaskQueue.addToQueue(viewModel.networkService.requestQueue, provisionRequest)
}

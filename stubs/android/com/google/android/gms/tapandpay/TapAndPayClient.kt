// Part of the TapAndPay stand-in (see TapAndPay.kt): a device with no wallet set up.
package com.google.android.gms.tapandpay

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.google.android.gms.tapandpay.issuer.TokenInfo
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class TapAndPayClient internal constructor(val context: Context) {

    val environment: Task<String> get() = unavailable()

    val activeWalletId: Task<String> get() = unavailable()

    val stableHardwareId: Task<String> get() = unavailable()

    fun listTokens(): Task<List<TokenInfo>> = unavailable()

    fun createWallet(activity: Activity, requestCode: Int) = cancel(activity, requestCode)

    fun pushTokenize(activity: Activity, request: PushTokenizeRequest, requestCode: Int) = cancel(activity, requestCode)

    fun tokenize(
        activity: Activity,
        issuerTokenId: String?,
        tokenServiceProvider: Int,
        displayName: String,
        network: Int,
        requestCode: Int
    ) = cancel(activity, requestCode)

    /** No wallet, so its data never changes and the listener is never called. */
    fun registerDataChangedListener(listener: TapAndPay.DataChangedListener) {}

    private fun <T> unavailable(): Task<T> =
        Tasks.forException(ApiException(Status(TapAndPayStatusCodes.TAP_AND_PAY_UNAVAILABLE, "No wallet on this device")))

    /** The wallet screen is not shown: the request's result comes back cancelled. */
    private fun cancel(activity: Activity, requestCode: Int) {
        (activity as? ComponentActivity)?.activityResultRegistry?.dispatchResult(requestCode, Activity.RESULT_CANCELED, null)
    }
}

// Stand-in for Google Pay's TapAndPay client (play-services-tapandpay, which no registry serves): a
// device wallet service, not rebuilt. It answers as a device with no wallet set up: each query fails
// with TAP_AND_PAY_UNAVAILABLE, and each wallet screen (create wallet, push provisioning, tokenize)
// returns RESULT_CANCELED to the caller at once, so the app's "not available" paths run.
package com.google.android.gms.tapandpay

import android.app.Activity
import android.content.Context

object TapAndPay {
    @JvmStatic
    fun getClient(context: Context): TapAndPayClient = TapAndPayClient(context)

    @JvmStatic
    fun getClient(activity: Activity): TapAndPayClient = TapAndPayClient(activity)

    fun interface DataChangedListener {
        fun onDataChanged()
    }
}

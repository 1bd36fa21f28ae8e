// Part of the TapAndPay stand-in (see TapAndPay.kt).
package com.google.android.gms.tapandpay

object TapAndPayStatusCodes {
    const val TAP_AND_PAY_UNAVAILABLE = 15009
}

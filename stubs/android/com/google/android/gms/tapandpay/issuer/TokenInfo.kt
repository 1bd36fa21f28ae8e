// Part of the TapAndPay stand-in (see TapAndPay.kt): a token in the device wallet.
package com.google.android.gms.tapandpay.issuer

class TokenInfo(val issuerTokenId: String, val fpanLastFour: String, val tokenState: Int)

// Part of the TapAndPay stand-in (see TapAndPay.kt): a push-provisioning request.
package com.google.android.gms.tapandpay.issuer

/**
 * Keeps the builder's values; this stub's pushTokenize cancels without reading the request,
 * whereas Google Pay's pushTokenize opens provisioning with it.
 */
class PushTokenizeRequest private constructor(builder: Builder) {
    val network = builder.network
    val tokenServiceProvider = builder.tokenServiceProvider
    val opaquePaymentCard = builder.opaquePaymentCard
    val lastDigits = builder.lastDigits
    val displayName = builder.displayName
    val userAddress = builder.userAddress

    class Builder {
        internal var network = 0
        internal var tokenServiceProvider = 0
        internal var opaquePaymentCard = ByteArray(0)
        internal var lastDigits = ""
        internal var displayName = ""
        internal var userAddress: UserAddress? = null

        fun setNetwork(value: Int) = apply { network = value }
        fun setTokenServiceProvider(value: Int) = apply { tokenServiceProvider = value }
        fun setOpaquePaymentCard(value: ByteArray) = apply { opaquePaymentCard = value }
        fun setLastDigits(value: String) = apply { lastDigits = value }
        fun setDisplayName(value: String) = apply { displayName = value }
        fun setUserAddress(value: UserAddress) = apply { userAddress = value }
        fun build() = PushTokenizeRequest(this)
    }
}

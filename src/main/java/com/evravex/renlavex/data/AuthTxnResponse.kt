/*
 * Holds one card authorization transaction, with its status kept as raw text.
 */
package com.evravex.renlavex.data

import com.evravex.renlavex.data.enums.TxnStatus
import java.io.Serializable

class AuthTxnResponse : Serializable {
    var transactionId: String? = null
    var cardHash: String? = null
    var cardLastFour: String? = null
    var cardId: String? = null
    var merchant: String = ""
    var status: String = ""
    var expiryTime: String? = null
    var amount: Double = 0.0
    var currency: String? = null
    var cardType: String? = null
    var authStartTime: Long = 0
    var requestTime: Long = 0
    var slAccountId: String = ""

    /**
     * This value is recomputed from status on every read, so changing status changes it. What
     * unrecognised text maps to is decided by TxnStatus.parse.
     */
    val txnStatus: TxnStatus get() = TxnStatus.parse(status)
}

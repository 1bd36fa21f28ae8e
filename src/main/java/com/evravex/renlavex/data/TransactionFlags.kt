/*
 * Mutable boolean flags on a transaction for dispute, chargeback, fraud, card and payment states,
 * all false initially.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class TransactionFlags: Serializable {
    var disputed = false
    var virtualCard = false
    var chargeback = false
    var disputeAllowed = false
    var disputeResolved = false
    var fraud = false
    var forcePosted = false
    var isPayment = false
}

package com.evravex.renlavex.data

/**
 * Holds virtual accounts, a status and a total; only this class can set the status and total.
 */
class VirtualCardResponse {
    var virtualCard: List<VirtualAccount>? = null
    var responseStatus: Any? = null
        private set
    var total = 0
        private set

}

/*
 * Pairs a transaction's data and meta; the companion invoke builds a default instance, then
 * applies a configuration block.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class Transaction(
    var data: Data = Data(),
    var meta: Meta = Meta()
): Serializable {

    val costCentre: String="Unknown"
    val glCode: String="Unknown"
    val projectCode: String="Unknown"


    /**
     * Marked transient, so Java serialization leaves this flag out.
     */
    @Transient var infoFlag: InfoFlags = InfoFlags.Data


    companion object {
        inline operator fun invoke(
            config: Transaction.() -> Unit = {},
        ) = Transaction().apply(config)
    }
}

/*
 * Holds one account's card details, institution and user, and builds a ContentValues row from them
 * keyed by column name. Only some card fields go into the row; the caller supplies the ids and the
 * transaction average.
 */
package com.evravex.renlavex.data

import android.content.ContentValues
import helpers.putAllValues
import java.io.Serializable

class Account : Serializable {
    var institution: Institution? = null
    var user: User? = null
    var nameOnCard: String = ""
    var expiry: String = ""
    var cardNumber: String = ""
    var cardNum: String = ""
    var lastFour: String = ""
    var accountType: String = ""

    /**
     * The account id, user id and averageTxnOnCard come only from these arguments, because the
     * object has no fields for them.
     */
    fun getContentValues(
        accountId: Int,
        userId: Int,
        averageTxnOnCard: Int,
    ): ContentValues {
        return ContentValues().apply {
            putAllValues(
                "id" to accountId,
                "nameOnCard" to nameOnCard,
                "expiry" to expiry,
                "lastFour" to lastFour,
                "accountType" to accountType,
                "userId" to userId,
                "averageTxnOnCard" to averageTxnOnCard,
            )
        }
    }
}

package com.evravex.renlavex.data

import java.io.Serializable

/**
 * Data class representing the response from retrieving a control account for a user.
 *
 * This class is used to store details of a user's control account information, including
 * the account ID, account name, status, card holder's name, and type.
 *
 * All properties are nullable to allow for flexibility in the amount of information provided.
 * The class implements Serializable, allowing instances to be read from or written to a stream.
 *
 */
class ControlAccountResponse : Serializable {
    var id: String? = null // Unique identifier for the account.
    var firstName: String? = null // First name of the account holder.
    var lastName: String? = null // Last name of the account holder.
    var nameOnCard: String? = null // Name on the associated card.
    var accountId: String? = null // Identifier for the account.
    var accountName: String? = null // Name of the account.
    var accountLastFour: String? = null // Last four digits of the account number.
    var accountStatus: String? = null // Current status of the account.
    var lastFour: String? = null // Last four digits of the associated card number.
    var accountType: String? = null // Type of the account.
    var minimumAmountDue: String? = null
    var paperless: Boolean? = null // Indicates whether the account is set to receive paperless statements.
    var typeOfAccount: String? = null // Additional details about the type of account.

    /**
     * Indicates whether some other object is "equal to" this one.
     * Two objects are equal when they are of this class and all their properties are equal.
     *
     * @param other The object to compare with this object.
     * @return True if the objects are equal, false otherwise.
     */
    override fun equals(other: Any?): Boolean = if (this === other) true
    else other?.javaClass?.let {
        (ControlAccountResponse::class.java == it) && (other as ControlAccountResponse).let { o ->
            id == o.id && firstName == o.firstName && lastName == o.lastName &&
                nameOnCard == o.nameOnCard && accountId == o.accountId && accountName == o.accountName &&
                accountLastFour == o.accountLastFour && accountStatus == o.accountStatus &&
                lastFour == o.lastFour && accountType == o.accountType &&
                minimumAmountDue == o.minimumAmountDue && paperless == o.paperless &&
                typeOfAccount == o.typeOfAccount
        }
    } ?: false

    /**
     * Returns a hash code value for this object.
     *
     * @return A hash code value for this object.
     */
    override fun hashCode(): Int {
        var result: Int = 0
        // Reordering these fields changes every hash value. nameOnCard, lastFour and accountType
        // are not hashed, so instances that differ only in them share a hash code.
        arrayOf( accountId ,accountLastFour,accountName,accountStatus,firstName,lastName,id,minimumAmountDue,paperless,typeOfAccount ).forEach {
            // Null fields add 0, and Int overflow wraps silently. With every field null the hash
            // is 0. If only paperless is true, it gives 1231, then 31 * 1231 = 38161 after
            // typeOfAccount.
            result = 31 * result + (it?.hashCode() ?: 0)
        }

        return result
    }
}

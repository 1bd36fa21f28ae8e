/*
 * Models a card transaction as a mutable, serializable record plus view-ready values derived from
 * it. The state getter parses txnStatus into TransactionStates, and the colour, text and
 * visibility getters branch on that result on every read. Instances are built by a configuring
 * lambda that runs after all property defaults exist, which generateRandom uses for sample data.
 * Ordering comes from the companion comparators.
 */
package com.evravex.renlavex.data

import android.view.View.GONE
import android.view.View.VISIBLE
import com.renlavex.data.model.ExpenseReportList
import com.google.gson.Gson
import com.evravex.renlavex.R
import java.io.Serializable
import kotlin.random.Random
import text.CharacterSet
import parsing.AmountParser

class Transaction_old : Comparable<Any>, Serializable {

    companion object {
        /**
         * Sorts by amount descending: for 5.0 and 3.0 the second is smaller, so -1 puts 5.0 first.
         */
        val AmountComparator = Comparator<Transaction_old> { object1, object2 ->
            when {
                object2.amount < object1.amount -> -1
                object2.amount > object1.amount -> 1
                else -> 0
            }
        }

        // Newest transactions first.
        val DatComparator = Comparator<Transaction_old> { object1, object2 ->
            object2.transactionDtm.compareTo(object1.transactionDtm)
        }

        /**
         * Every timestamp gets date, and the remaining descriptive fields get random text.
         */
        fun generateRandom(date: Long): Transaction_old {
            return Transaction_old {
                transactionDtm = date
                createdDtm = date
                settleDtm = date

                val textSource = Random.Default
                val randomSource = Random
                val numberType = CharacterSet.Letters

                // Set random descriptive fields.
                merName = AmountParser.randomText(textSource, 20, 7, numberType)
                merAddress = AmountParser.randomText(textSource, 15, 6, numberType)
                merState = AmountParser.randomText(textSource, 2, 2, numberType)
                merCity = AmountParser.randomText(textSource, 15, 6, numberType)
                merZip = AmountParser.randomText(textSource, 6, 6, CharacterSet.Numbers)

                // The product lies in [0, 9999) and is 0 whenever nextInt returns 0.
                amount = randomSource.nextDouble() * randomSource.nextInt(10_000)

                // Set the status of the transaction.
                val states = TransactionStates.values()
                // The upper bound is exclusive, so only Approved through Declined are drawn;
                // Posted, None and Pending never occur.
                val stateName = states[randomSource.nextInt(0, 5)].name
                approvalStatus = stateName
                txnStatus = stateName

                costCentre = AmountParser.randomText(textSource, 8, 6, numberType)
                glCode = AmountParser.randomText(textSource, 6, 4, numberType)
                projectCode = AmountParser.randomText(textSource, 20, 16, numberType)

                clearingType = "Description"

                // Sets the account's lastFour; this transaction's own lastFour stays null.
                with(account) {
                    lastFour = "...%s".format(AmountParser.randomText(textSource, 4, 4, CharacterSet.Numbers))
                }

                // Transaction Category ID
                transactionCategory.id = AmountParser.randomText(textSource, 20, 7, numberType)

                // About half the samples get a pending id, which halves disputeView.
                if (randomSource.nextBoolean()) {
                    dsPendingId = "final"
                }
            }
        }

        /**
         * generateRandom picks by index and state matches exact names, so reordering or renaming
         * constants changes both.
         */
        enum class TransactionStates {
            Approved,
            Rejected,
            Dispute,
            Incomplete,
            Declined,
            Posted,
            None,
            Pending
        }
    }

    var isEnabled: Boolean = false
    var id: String? = null
    var transactionType: String? = null
    /**
     * Account ID referenced by this transaction.
     */
    var dsAccountId: String? = null
    var dsCategoryId: String? = null
    var createdDtm: Long = 0
    var lastFour: String? = null
    var accountStatus: String? = null
    var clearingType: String? = null
    var merName: String = ""
    var merAddress: String = ""
    var merCity: String = ""
    var merState: String = ""
    var merCountry: String = ""
    var merZip: String = ""
    var latitude: Any? = null
    var longitude: Any? = null
    var isMerchAddressVisible: Boolean = false
    var transactionDescription: String? = null
    var amount: Double = 0.0
    var txnDisplayDate: String? = null
    var batchDtm: Long = 0
    var txnOriginIndicator: String? = null
    var settleDtm: Long = 0
    var txnPostedDate: String? = null
    var transactionDtm: Long = 0
    var txnStatus: String? = null
    var ruleStatus: String? = null
    var approvalStatus: String? = null
    var salesTax: String? = null
    var vat: String? = null
    var isReceiptUploaded: Boolean = false
    var dsTransactionId: String? = null
    var dsPendingId: String? = null
    var cardholderAmt: Double? = null
    var currency: String? = null
    var receiptId: String? = null
    var expenseComments: Any? = null
    /**
     * Transient, so neither Java serialization nor Gson in toString writes it.
     */
    @Transient
    var infoFlag: InfoFlags = InfoFlags.Data    // Just a local flag - not for serialise.

    /**
     * Java deserialization skips this class's initializers, so without this reset the transient
     * flag would read back as null.
     */
    private fun readObject(input: java.io.ObjectInputStream) {
        input.defaultReadObject()
        infoFlag = InfoFlags.Data
    }

    var expenseReport: ExpenseReportList.ExpenseReport = ExpenseReportList.ExpenseReport()
    var transactionCategory: TransactionCategory = TransactionCategory()
    var account: Account = Account()

    var glCode: String = ""
    var projectCode: String = ""
    var costCentre: String = ""
    /**
     * Various processing flags associated with the Transaction.
     */
    var flags: TransactionFlags = TransactionFlags()
    /**
     * Dispute details if applicable.
     */
    var dispute: Dispute = Dispute()

    @JvmOverloads
    constructor(config: Transaction_old.() -> Unit = {}) {
        this.config()
    }

    /**
     * Returns a colour resource for the state of this transaction.
     *
     * Approved and Posted share one colour, Declined and Rejected another,
     * and Incomplete, Pending and Dispute a third.
     *
     * @return A colour ID, or 0 when there is no state.
     */
    val stateColor: Int
        get() =
            when (state) {
                TransactionStates.Approved,
                TransactionStates.Posted    -> R.color.color_20BB5E
                TransactionStates.Declined,
                TransactionStates.Rejected  -> R.color.color_ff4d4d
                TransactionStates.Incomplete,
                TransactionStates.Pending,
                TransactionStates.Dispute   -> R.color.color_FFA43C
                // With no else branch, a new TransactionStates constant will not compile until it
                // is mapped here.
                TransactionStates.None      -> 0
            }

    val stateView: Int
        get() = when (state) {
            // None covers a null txnStatus or any string that is not an exact constant name.
            TransactionStates.None      -> GONE
            else -> VISIBLE
        }

    /**
     * Only Approved, Rejected and Dispute get a string, Rejected using the declined text; every
     * other state yields 0.
     */
    val stateText: Int
        get() =
            when (state) {
                TransactionStates.Approved  -> R.string.approved
                TransactionStates.Rejected  -> R.string.declined

                TransactionStates.Dispute   -> R.string.dispute

                else                        -> 0
            }

    val stateTextColor: Int
        get() =
            when (state) {
                TransactionStates.Approved,
                TransactionStates.Posted    -> R.color.white
                TransactionStates.Declined,
                TransactionStates.Rejected  -> R.color.color_ffffff
                TransactionStates.Dispute   -> R.color.color_660507
                else                        -> 0
            }

    val showApprovedItems: Int
        get() = if (state == TransactionStates.Approved) VISIBLE else GONE
    /**
     * A Declined transaction returns GONE here; only Rejected shows these items.
     */
    val showDeclinedItems: Int
        get() = if (state == TransactionStates.Rejected) VISIBLE else GONE

    /**
     * valueOf is case-sensitive and throws on unknown names, so "approved" or "In Dispute" gives
     * None; a null status is replaced before the call, which then throws too.
     */
    val state: TransactionStates
        get() = try {
            TransactionStates.valueOf(txnStatus ?: "")
        } catch (e: Exception) {
            TransactionStates.None
        }

    override operator fun compareTo(other: Any): Int {
        return 0
    }

    /**
     * Blank parts keep their separators: an empty city yields "1 Main, , ST, 12345".
     */
    val fullMerchAddress: String
        get() = "%s, %s, %s, %s".format(merAddress, merCity, merState, merZip)

    /**
     * City wins over state: "Austin" and "TX" give "Austin"; state is used only when city is
     * blank.
     */
    val shortMerchAddress: String
        get() = when {
            merCity.isBlank() && merState.isBlank() -> ""
            merCity.isNotBlank()                    -> merCity
            merState.isNotBlank()                   -> merState
            else -> "%s, %s".format(merCity, merState)
        }

    /**
     * Alpha for the view: half when a pending id is set, full otherwise.
     */
    val disputeView: Float
        get() = if (dsPendingId.isNullOrBlank()) 1.0f else 0.5f

    /**
     * Separate from state, since "In Dispute" is no constant name; case is ignored and a null
     * status gives false.
     */
    val txnStatusInDispute: Boolean
        get() = txnStatus.equals("In Dispute", ignoreCase = true)

    /**
     * Combines infoFlag's ordinal with the id, a null id hashing like an empty one, so changing
     * the flag changes the hash.
     */
    override fun hashCode(): Int {
        return infoFlag.ordinal * 31 + (id ?: "").hashCode()
    }

    /**
     * Gson skips the transient infoFlag but includes the nested account, category, report, flags
     * and dispute.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}

/*
 * Holds one card transaction record as it arrives from JSON through Gson. It is Serializable so it
 * can be passed whole. Read-only getters turn the raw fields into display text, a visibility flag,
 * a float and color resource ids. The status string is matched to a TransactionStates value, and
 * both color getters choose their resource from that state.
 */
package com.evravex.renlavex.data

import android.view.View
import com.google.gson.annotations.SerializedName
import com.evravex.renlavex.R
import java.io.Serializable

/**
 * Nearly every field has an empty or null default, so the class can be built with no arguments.
 * The JSON key "dbaName" fills merchantName. The JvmName getters keep the generated JVM getters
 * from clashing with the explicit getPendingTransactionId and getAccountId below.
 */
class Data(
    val id: String = "",
    val bankRefNumber: String = "",
    var authTimestampMillis: String = "",
    val authTimestampSec: String = "",
    val receivedAtMillis: Long? = null,
    val tenantCode: String = "",
    val clientId: String = "",
    val issuerCode: String = "",
    val processorCode: String = "",
    @get:JvmName("accountIdValue") val accountId: String = "",
    val issuerAccountId: String = "",
    val cardNumber: String = "",
    val cardLastFour: String = "",
    val issuerCorporateAccountId: String = "",
    val corporateCardNumber: String = "",
    val cardHash: String = "",
    val userId: String = "",
    val provenance: List<String> = emptyList(),
    val owners: List<Any> = emptyList(),
    @JvmField val transactionAmount: TransactionAmount = TransactionAmount(),
    val conversionRate: String = "",
    val currencyConversionRate: Double = 0.0,
    val originIndicator: String = "",
    @get:JvmName("pendingTransactionIdValue") val pendingTransactionId: String = "",
    val batchDateTimeSec: String = "",
    val merchantId: String = "",
    @SerializedName("dbaName") var merchantName: String = "",
    val merchantCategoryCode: String = "",
    @JvmField val transactionCategoryId: String = "",
    val merchantStreetAddressLine: List<String> = emptyList(),
    val merchantStreetAddressType: String = "",
    val merchantCity: List<String> = emptyList(),
    val merchantCountry: String = "",
    val merchantState: String = "",
    val merchantZipCode: String = "",
    val merchantCurrency: String = "",
    val posEntryMode: String = "",
    val clearedDateTimeMillis: Long? = null,
    val clearedDateTimeSec: String = "",
    val authorizationCode: String = "",
    @JvmField var status: String = "",
    val approvalStatus: String = "",
    val transactionCode: String = "",
    val type: String = "",
    val transactionDescription: String = "",
    val statementDate: String = "",
    val statementBeginDate: String = "",
    val internationalTransaction: Boolean = false,
    val flags: TransactionFlags? = null,
    val published: Boolean = false,
    val jobId: String = "",
    val cardType: String = "",
    val cardholderName: String = "",
    val attributes: Attributes? = null,
    val bookkeeping: Bookkeeping? = null,
    var dispute: DisputeData? = null,
    var txnDisplayDate: String? = null,
    var txnPostedDate: String? = null,
    var transactionCategory: String = "",
    var merchantLogoUrl: String = "Default_logo",
    var merchantLogoId: String? = null
): Serializable {

    // Passes the name through checkNotNullAndIfEmpty, then flattens line breaks, e.g.
    // "Cafe\nNorth" becomes "Cafe North".
    val displayMerchantname: String
        get() {
            return merchantName.checkNotNullAndIfEmpty()
                .replace("\n", " ")
        }

    // Street lines come first when getTextLines returns non-null. Only the first non-empty city is
    // used, and an empty state or zip is dropped. For example, city ["", "Austin"], state "TX" and
    // zip "" give "Austin, TX" after the street part.
    val fullMerchAddress: String
        get() {
            return listOfNotNull(
                merchantStreetAddressLine.getTextLines(),
                merchantCity.filter { it.isNotEmpty() }.firstOrNull(),
                merchantState.takeIf { it.isNotEmpty() },
                merchantZipCode.takeIf { it.isNotEmpty() })
                .joinToString(", ")
                .checkNotNullAndIfEmpty()
        }

    // Unlike fullMerchAddress, every city line goes through getTextLines, and the result is not
    // passed to checkNotNullAndIfEmpty.
    val shortAddress: String
        get() {
            return listOfNotNull(
                merchantCity.getTextLines(),
                merchantState.takeIf { it.isNotEmpty() }
            ).joinToString(", ")
        }

    // This is not a constructor parameter, so Kotlin code only sees UNKNOWN unless reflection
    // writes the backing field.
    val clearingType: ClearingTypes = ClearingTypes.UNKNOWN
        // Gson may leave the field null despite its declared type
        get() = field ?: ClearingTypes.UNKNOWN


    fun getPendingTransactionId() = pendingTransactionId

    fun getAccountId() = accountId


    // A missing clearing time reads as 0 so callers always get a non-null Long.
    val clearedTime: Long get() {
        return clearedDateTimeMillis ?: 0L
    }

    // Shows "--" when no last four digits were sent.
    val lastFour: String
        get() = if (cardLastFour.isEmpty()) "--" else cardLastFour.appendEllipsesAhead()


    // Gives null for text that is not a whole number, such as "" or "12a".
    val postedTime: Long? get() {
        return authTimestampMillis.toLongOrNull()
    }

    // The match here is exact and case-sensitive. A status of "approved" hides these items even
    // though state resolves it to Approved.
    val showApprovedItems: Int
        get() {
            return if (status == "Approved") View.VISIBLE else View.GONE
        }

    // Returns 1.0 when there is no pending transaction id and 0.5 when one is present.
    fun getDisputeView(): Float {
        return if (pendingTransactionId.isEmpty()) {
            1.0f
        } else {
            0.5F
        }
    }


    val transactionDescriptionToDisplay: String
        get() = transactionDescription.checkNotNullAndIfEmpty()

    // The result depends on what checkNotNullAndIfEmpty returns for an empty joined address.
    val hasMerchAddress: Boolean
        get() = fullMerchAddress.isNotEmpty()


    // Matches the status text to a state by name, ignoring case
    val state: TransactionStates
        get() = TransactionStates.values().firstOrNull { it.name.equals(status, ignoreCase = true) }
            ?: TransactionStates.None

    // Both when expressions cover every TransactionStates constant, so adding a constant fails to
    // compile until both are updated.
    val stateColor: Int
        get() = when (state) {
            TransactionStates.Approved,
            TransactionStates.Posted -> R.color.chart_income_color
            TransactionStates.Rejected, TransactionStates.Declined -> R.color.colorPrimary
            TransactionStates.Pending, TransactionStates.Dispute, TransactionStates.Incomplete -> R.color.color_status_pending
            TransactionStates.None -> R.color.color_status_posted
        }
    // None uses the same color_status_posted resource as in stateColor.
    val stateTextColor: Int
        get() = when (state) {
            TransactionStates.Approved,
            TransactionStates.Posted -> R.color.color_status_approved
            TransactionStates.Rejected, TransactionStates.Declined -> R.color.color_status_rejected
            TransactionStates.Pending, TransactionStates.Incomplete, TransactionStates.Dispute -> R.color.color_status_dispute
            TransactionStates.None -> R.color.color_status_posted
        }
}

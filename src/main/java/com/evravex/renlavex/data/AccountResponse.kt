/*
 * Holds one account's details as a mutable, serializable record and turns its type and card status
 * into display text and colours. The label helpers look up lists in the session's meta
 * configuration, and the status helpers both key off the card status's derived code. toString
 * emits the record as JSON. The nested enum maps raw account type strings to constants.
 */
package com.evravex.renlavex.data

import app.text.StringUtils

import android.content.Context

import com.google.gson.Gson
import com.evravex.renlavex.R

import java.io.Serializable

class AccountResponse : Serializable {

    var id: String? = null
    val cardholderName: String? = null
    val accountStatus: String? = null
    var cardType: String? = null
    var accountType: String? = null
    var minimumPaymentDue = 0.0
    var paymentDueDate: String? = null
    var cardStatusType: String? = null
    var cardStatusDisplay: String? = null
    var createdBy: String? = null
    var balanceAmount = 0.0
    var availableAmount = 0.0
    var isIncontrolServiceFlg = false
    var cardStatus: CardStatus? = null
    var statementBalance = 0.0
    val userEmailId: String? = null
    val billingType: String? = null
    val userName: String? = null
    var userId: String? = null
    var localeLanguage: String? = null
    var timeZone: String? = null
    var clientId: String? = null
    var tempCreditLimitStartDate: Long? = null
    var tempCreditLimitEndDate: Long? = null
    var creditLimitType: String? = null
    var isVerified = false
    var isEnabled = false
    var currencyCd: String? = null
    var name: String? = null
    var tempCreditLimit = 0.0
    var cmid: String? = null
    var delinquencyAmount = 0.0
    val fixedCreditLimit = 0
    val addresses: List<Addresses>? = null
    /**
     * Transient, so Gson and Java serialization both skip this field when writing the object out.
     */
    @Transient
    var infoFlag: InfoFlags = InfoFlags.Data
    val consumerCreditEligibility = false
    var boardingStatus: String = ""
    var user: User? = null
    var expiry: String? = null
    var expiryYYMM: String? = null
    var statementDate: String? = null
    var encryptedCardNumber: String? = null
    var paperless: String? = ""
    var balanceAmt: Long = 0
    var creditLimit = 0.0
    val cardList = ArrayList<CardHolderCards>()
    var isChecked = true
    var availableAmt: Long = 0
    var status: String? = null
    var lastFour: String? = null
    var cardWalletProvisionStatus: String = "Pending"
    var nameOnCard: String? = null
    var countryCd: String? = null
    var institution: Institution? = null
    /**
     * Gson leaves transient fields out by default, so the JSON produced here has no infoFlag
     * entry.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }

    /**
     * Matches accountType against the meta keys exactly, case included; a missing configuration, a
     * missing list or an unmatched key all yield an empty string.
     */
    fun accountTypeToShowInUi(sessionContext: SessionContext): String {
        return sessionContext.metaConfig?.meta?.account?.typeOfAccounts?.find { it.key == accountType }?.label
            ?: ""
    }

    fun accountStatusToShowInUi(sessionContext: SessionContext): String {
        val metaConfig = sessionContext.metaConfig
        // Without meta configuration, fall back to the card's own status description
        if (metaConfig == null) {
            return StringUtils.formatForDisplay(cardStatus?.derivedStatus?.description?.toString() ?: "")
        }
        // Once configuration is present, an unmatched or null status code yields an empty string
        // rather than the fallback description above.
        return metaConfig.meta?.account?.accountStatus?.find { it.key.equals(cardStatus?.derivedStatus?.code, ignoreCase = true) }?.label ?: ""
    }

    fun getStatusBgAndTextColor(context: Context): Pair<Int, Int> {
        // Three activation-related codes share the teal pair, and any other parse result falls to
        // the grey pair.
        return when (CardDerivedStatusCode.parse(cardStatus?.derivedStatus?.code)) {
            CardDerivedStatusCode.ACTIVE -> {
                Pair(context.getColor(R.color.aquamarine), context.getColor(R.color.black_light))
            }
            CardDerivedStatusCode.ACTIVATION_REQUIRED,CardDerivedStatusCode.PENDING_ACTIVATION,CardDerivedStatusCode.REQUIRES_ACTIVATION -> {
                Pair(context.getColor(R.color.teal), context.getColor(R.color.white))
            }
            CardDerivedStatusCode.LOST_STOLEN -> {
                Pair(context.getColor(R.color.chart_ass), context.getColor(R.color.chart_ass_text))
            }
            else -> {
                Pair(context.getColor(R.color.black_lighter), context.getColor(R.color.grey))
            }
        }
    }

    fun hasValidAddress(): Boolean {
        // Only the first address is checked. If addresses is null, listOf(null) keeps that one
        // entry through the filter, so the size is 1 and the result is false; a non-empty zip code
        // leaves size 0 and gives true.
        return listOf(addresses?.firstOrNull()?.zipCode).filter { it.isNullOrEmpty() }.size == 0

    }

    /**
     * Each constant carries a raw string, which toString returns and parse matches against.
     */
    enum class AccountType(private val account: String) : Serializable {
        Control("ControlAccount"),
        Sub_Account("SubAccount"),
        Individual("Individual"),
        Corporate("Corporation"),
        FinanceOffice("FinanceOffice"),
        Diversion("Diversion"),
        FinanceApproval("FinanceApproval"),
        VirtualAccount("VirtualAccount"),
        UNKNOWN("");

        override fun toString(): String {
            return account
        }
        companion object{
            fun parse(input: String?) = values().find {
                // The comparison is case-sensitive, and a null input is compared as the text
                // "null", which matches no constant, so UNKNOWN comes back.
                it.account.equals(other = input.toString(), ignoreCase = false)
            } ?: UNKNOWN

        }
    }


}

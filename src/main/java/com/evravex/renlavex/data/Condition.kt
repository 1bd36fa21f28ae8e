/*
 * Models one card control: its action, amount and currency, transaction count, time window, dates
 * and state flags. Setters are private, so outside code can only read the values. For display,
 * getSpendingLimitControlNameToDisplay maps four known limit codes to fixed labels and falls back
 * to getName.
 */
package com.evravex.renlavex.data

import androidx.annotation.Keep
import app.text.StringUtils

@Keep
class Condition {
    var action: String? = null
        private set

    var amountInCents: Double? = null
        private set

    var amount: Double? = null
        private set
    /**
     * A val with an empty default, so it is never null here.
     */
    val amountRules: List<AmountRule> = listOf()

    var currencyCode: String? = null
        private set

    var code: String? = null
        private set

    private var name: String? = null

    var enabled: Boolean = false
        private set

    var maxTransactions: Int? = null
        private set

    var cumulative: Boolean? = null
        private set

    var timePeriod: String? = null
        private set

    var startDate: String? = null
        private set

    var endDate: String? = null
        private set

    var numberOfDays: Int? = null
        private set

    var refreshDate: String? = null
        private set

    var active: Boolean = false
        private set

    var inherited: Boolean? = null
        private set

    var diversionAccount: String? = null
        private set

    /**
     * Returns null when name is null. Otherwise it returns the StringUtils.toSentenceCase form.
     */
    fun getName(): String? {
        return name?.let { StringUtils.toSentenceCase(it) }
    }

    /**
     * Uses the code parameter, not the code property. Matching ignores case, so
     * "dailyspendinglimit" gives "Daily transaction limit". A null or unmatched code falls back to
     * getName().
     */
    fun getSpendingLimitControlNameToDisplay(code: String?): String? {
        return when {
            code.equals("MaxTransactionAmt", ignoreCase = true) -> "Single transaction limit"
            code.equals("DailySpendingLimit", ignoreCase = true) -> "Daily transaction limit"
            code.equals("MonthlySpendingLimit", ignoreCase = true) -> "Monthly transaction limit"
            code.equals("CycleSpendingLimit", ignoreCase = true) -> "Statement cycle transaction limit"
            else -> getName()
        }
    }
}

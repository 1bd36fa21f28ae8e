/*
 * Collects nine optional summary values and turns them into a fixed, ordered list of PAData
 * entries, one per SummaryHeaders key except ActiveUsers, TotalUsers and Null. Values come from
 * the constructor arguments and may be overwritten by the config block. The init block then builds
 * the list once, and getPaList hands out that same snapshot.
 */
package com.evravex.renlavex.data.summary_highlights

import com.evravex.renlavex.R
import com.evravex.renlavex.data.PAData

class SummaryHighlight(
    var availableCredit: String? = null,
    var creditLimit: String? = null,
    var balance: String? = null,
    var paymentDueAmount: String? = null,
    var endingBalance: String? = null,
    var paymentsToYourAccount: String? = null,
    var balanceBroughtForward: String? = null,
    var spendingPlusAdjustment: String? = null,
    var paymentDueDate: String? = null,
    config: SummaryHighlight.() -> Unit = {}
) {

    // Declared before the init block so this empty default is assigned first; placed after it,
    // this initializer would wipe out the list that createPAList builds.
    private var _paList: List<PAData> = listOf()

    // Returns the list built at construction; later assignments to the var properties are not
    // reflected, since nothing rebuilds it.
    fun getPaList() = _paList

    init {
        // config runs with this object as receiver after the constructor properties are set, so
        // its assignments override the arguments; createPAList must come after it for the list to
        // see them.
        config()
        createPAList()
    }

    private fun createPAList() {
        _paList = mutableListOf<PAData>().apply {
            add(PAData(SummaryHeaders.AvailableCredit, availableCredit, R.string.short_break_text, "", false, 5))
            add(PAData(SummaryHeaders.CreditLimit, creditLimit, R.string.short_break_text, "", false, 3))
            add(PAData(SummaryHeaders.CurrentBalance, balance, R.string.symbol_text, "", false, 4))
            add(PAData(SummaryHeaders.PaymentDueAmount, paymentDueAmount, R.string.no_spaces_text,
                "", false, 7))
            add(PAData(SummaryHeaders.EndingBalance, endingBalance, R.string.symbol_text,
                "",false,5
            ))
            add(PAData(SummaryHeaders.PaymentsToYourAccount,
                paymentsToYourAccount, R.string.white_background, "", false, 8))
            add(PAData(SummaryHeaders.BalanceBroughtForward,
                balanceBroughtForward, R.string.part_break_text, "", false, 4))
            add(
                PAData(
                    SummaryHeaders.SpendingPlusAdjustment,
                    spendingPlusAdjustment,
                    R.string.new_line_text,
                    "", false, 6
                )
            )
            add(PAData(SummaryHeaders.PaymentDueDate, paymentDueDate,
                R.string.pixel_text, "", false, 9))
        }
    }

}

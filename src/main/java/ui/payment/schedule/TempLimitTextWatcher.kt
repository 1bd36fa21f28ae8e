package ui.payment.schedule

import com.evravex.renlavex.data.PaymentHistoryModel

/** Shared lambdas of the payment history lists (paid and scheduled). */
object TempLimitTextWatcher {
    /** True for the empty row that a page with more to load ends with (paid history). */
    @JvmField
    val strsEditable: (Any?) -> Boolean = { it == PaymentHistoryModel() }

    /** True for the empty row that a page with more to load ends with (scheduled payments). */
    @JvmField
    val selfInstance: (Any?) -> Boolean = { it == PaymentHistoryModel() }

    /** The paid history answer needs no further step: the view model's live data carries it. */
    @JvmField
    val HISTORY_RESULT: (Any?) -> Unit = {}
}

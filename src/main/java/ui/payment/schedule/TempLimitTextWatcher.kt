package ui.payment.schedule

import com.evravex.renlavex.data.PaymentHistoryModel
import com.evravex.renlavex.databinding.FragmentPaymentHistoryBinding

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

    /** The payment history screen's start: a pull to refresh ends at once (the pages load their own lists). */
    @JvmField
    val START_BINDING: (Any?) -> Unit = { binding ->
        val refreshLayout = (binding as FragmentPaymentHistoryBinding).swipeRefreshLayout
        refreshLayout.setOnRefreshListener { refreshLayout.isRefreshing = false }
    }
}

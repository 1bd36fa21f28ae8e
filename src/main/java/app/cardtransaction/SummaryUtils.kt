package app.cardtransaction

import app.dashboard.callbacks.Utils
import java.util.Currency
import ui.dashboard.summary.SummaryFragment

/** SummaryFragment's Utils (DispatchLambda 22, its lazy value): the dashboard activity's injected one. */
val SummaryFragment.utils: Utils
    get() = dashBoardActivity.utils

/** The bank's currency as it stands when the summary's lazy value is first read. */
fun Utils.snapshot(): Currency = currency

package app.cardtransaction

import app.dashboard.callbacks.Utils
import ui.dashboard.summary.SummaryFragment

/** SummaryFragment's Utils (DispatchLambda 22, its lazy value): the dashboard activity's injected one. */
val SummaryFragment.utils: Utils
    get() = dashBoardActivity.utils

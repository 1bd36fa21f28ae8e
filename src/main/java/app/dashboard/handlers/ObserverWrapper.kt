package app.dashboard.handlers

import com.evravex.renlavex.R

/** The tabs of the cardholder's Home: [value] is the tab's page id, [stringRes] its title. */
enum class ObserverWrapper(val value: Int, val stringRes: Int) {
    Summary(0, R.string.summary),
    Payments(1, R.string.payments),
    Transaction(2, R.string.transactions),
}

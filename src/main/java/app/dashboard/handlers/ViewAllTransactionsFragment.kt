package app.dashboard.handlers

/** The summary screen's name in its binders and observers (AmountTextBinder, LabelTextBinder, SummaryObserver). */
typealias ViewAllTransactionsFragment = ViewAllTransactionsFragment2

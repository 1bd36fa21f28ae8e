package app.dashboard.handlers

/** The summary screen's name in its binders and observers (AmountTextBinder, LabelTextBinder, SummaryObserver). */
typealias ViewAllTransactionsFragment = ViewAllTransactionsFragment2

/** The summary screen's name in DashboardCallback (kind 25) and its injecting base DashboardFragmentBase. */
typealias ReportTextWatcher = ViewAllTransactionsFragment2

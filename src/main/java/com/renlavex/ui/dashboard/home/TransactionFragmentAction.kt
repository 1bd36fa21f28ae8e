package com.renlavex.ui.dashboard.home

/** The transaction list tab under the name the all-transactions screen gives it. */
typealias TransactionFragmentAction = ViewTransactionFragment

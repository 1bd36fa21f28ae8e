package com.renlavex.ui.dashboard.management.expense

/** The expense and receipt helper under the name the receipt library and the sign-out use. */
typealias ExpenseHelpers = ExpenseReceiptManager

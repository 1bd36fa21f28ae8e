/*
 * Pairs a transaction with a mutable checked flag, unchecked by default.
 */
package com.evravex.renlavex.data

data class ExpensesWrapper(val transaction: Transaction, var isChecked: Boolean = false)

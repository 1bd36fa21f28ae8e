/*
 * Pairs a possibly null transaction with a mutable selection flag.
 */
package app.transactionlist

import com.evravex.renlavex.data.Transaction

data class TransactionListWrapper(val transaction: Transaction?,
                                  var isSelected: Boolean)

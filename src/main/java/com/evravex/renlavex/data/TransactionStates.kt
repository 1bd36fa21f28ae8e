/*
 * Lists eight transaction states, ending with None as a fallback.
 */
package com.evravex.renlavex.data

enum class TransactionStates {
    Approved,
    Rejected,
    Dispute,
    Declined,
    Pending,
    Posted,
    Incomplete,
    None
}

/*
 * A closed set of three statuses, so an exhaustive when over it must handle Posted, Dispute and
 * Unknown.
 */
package com.evravex.renlavex.data

enum class StatusStates {
    Posted,
    Dispute,
    Unknown
}

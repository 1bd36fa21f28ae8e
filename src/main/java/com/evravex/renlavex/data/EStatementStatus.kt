/*
 * Lists the four e-statement states: in progress, ready, archived and failed.
 */
package com.evravex.renlavex.data

enum class EStatementStatus {
    IN_PROGRESS,
    READY,
    ARCHIVED,
    FAILED
}

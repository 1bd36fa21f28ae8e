/*
 * Enumerates three clearing kinds; declaration order gives CREDIT ordinal 0, DEBIT 1, UNKNOWN 2.
 */
package com.evravex.renlavex.data

enum class ClearingTypes {
    CREDIT, DEBIT, UNKNOWN
}

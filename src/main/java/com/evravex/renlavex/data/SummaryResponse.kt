/*
 * Serializable spending summary holding the total spent, a float budget, per-category entries, and
 * a year and month. All of them default to zero or empty.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class SummaryResponse: Serializable {
    var totalAmountSpent: Float = 0F
    var categorySummary: MutableList<CategorySummary> = mutableListOf()
    var budget: Float = 0F
    var year: Int = 0
    var month: Int = 0
}

/*
 * Serializable holder for a nullable list of chart category strings, null until set.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class WebChartCategory : Serializable {
    var chartCategories: List<String>? = null
}

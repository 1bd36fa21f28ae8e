/*
 * Serializable holder whose properties all have defaults, so the JVM class also gets a no-argument
 * constructor.
 */
package com.renlavex.ui.dashboard.transactions.enrichement

import java.io.Serializable

data class MetaResponse(
    var title: String = "",
    var api: API = API(),
    var header: List<HeaderUIFields> = emptyList(),
    var map: List<HeaderUIFields> = emptyList(),
    var fields: List<DetailUIFields> = emptyList(),
) : Serializable

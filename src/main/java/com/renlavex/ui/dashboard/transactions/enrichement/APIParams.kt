/*
 * Serializable parameter key with a data path; dataPath has no default.
 */
package com.renlavex.ui.dashboard.transactions.enrichement

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class APIParams(
    var key: String = "",
    var dataPath: List<String>
) : Serializable

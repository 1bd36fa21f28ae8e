/*
 * Maps each key in the JSON "fields" object to its list of filter options.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model

import com.google.gson.annotations.SerializedName

data class FilterOptions(
    @SerializedName("fields")
    var fields: Map<String, List<FilterOption>>,
)

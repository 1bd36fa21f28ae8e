/*
 * Groups the filter options and the list of filter items that Gson reads from a JSON response.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model

import com.google.gson.annotations.SerializedName

data class VirtualCardFilterMeta(

    @SerializedName("filterOptions")
    var filterOptions: FilterOptions,

    @SerializedName("filterItems")
    var filterItems: List<FilterItem>
)

/*
 * Holds one virtual card filter option: its API key, display label, filter type and whether the
 * user has it checked.
 */
package com.evravex.renlavex.data

import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.VirtualCardFilterTypes
import com.google.gson.Gson

data class VirtualCardFilter (

    var apiKey: String = "",
    var displayText: String = "",
    var filterType: VirtualCardFilterTypes? = null,
    var isChecked: Boolean = false
) : Cloneable {
    public override fun clone(): Any {
        // Object.clone makes a shallow copy, so the copy shares each field reference with the
        // original.
        return super.clone() as VirtualCardFilter
    }

    override fun toString(): String {
        return Gson().toJson(this)
    }
}

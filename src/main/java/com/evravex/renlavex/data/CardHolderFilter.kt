/*
 * Describes one selectable filter by its API key, display text, optional FilterType and checked
 * state.
 */
package com.evravex.renlavex.data

import app.cardholder.actions.FilterType

import com.google.gson.Gson

data class CardHolderFilter(
    var apiKey: String="",
    var displayText: String = "",
    var filterType: FilterType? = null,
    var isChecked: Boolean = false
) : Cloneable {

    /**
     * Object.clone makes a shallow copy, so the copy shares the same filterType reference.
     */
    public override fun clone(): CardHolderFilter {
        return super.clone() as CardHolderFilter
    }

    override fun toString(): String {
        // Serializes the current fields to JSON with a new Gson instance on each call.
        return Gson().toJson(this)
    }
}

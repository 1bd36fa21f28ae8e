/*
 * Describes one selectable filter whose identity is apiKey, name and group, while displayText,
 * checked and content hold UI state outside equality and hashing.
 */
package com.evravex.renlavex.data

import com.google.gson.Gson
import app.expense.AmountFilterType
import java.io.Serializable
import java.util.Objects

data class ExpenseFilter(
    var apiKey: String = "",
    var name: String,
    var group: AmountFilterType? = null
) : Serializable {
    companion object {
        /**
         * Rebuilds from the constructor fields, copies the three body fields, then passes the copy
         * through action, which returns it unchanged by default.
         */
        fun copyFrom(
            source: ExpenseFilter,
            action: (copy: ExpenseFilter) -> ExpenseFilter = { it }
        ) =
            ExpenseFilter(source.apiKey, source.name, source.group).also {
                it.displayText = source.displayText
                it.checked = source.checked
                it.content = source.content
            }.let(action)
    }

    /**
     * Starts as the constructor name but can diverge afterwards without affecting equality.
     */
    var displayText = name

    var checked = false

    var content: Any? = null

    override fun equals(other: Any?): Boolean {
        if (other is ExpenseFilter)
            return apiKey == other.apiKey && name == other.name && group == other.group
        else return false
    }

    override fun hashCode(): Int {
        return Objects.hash(apiKey, name, group)
    }

    override fun toString(): String {
        return Gson().toJson(this)
    }

}

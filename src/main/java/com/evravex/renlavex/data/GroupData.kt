/*
 * Serializable row of type, ids, names and amounts, filled by a receiver lambda and ordered by
 * first name.
 */
package com.evravex.renlavex.data

import com.evravex.renlavex.data.enums.DeptCardHolderHeaderType
import java.io.Serializable
import text.StringUtils2

class GroupData(
    rowType: DeptCardHolderHeaderType = DeptCardHolderHeaderType.UNKNOWN,
    config: GroupData.() -> Unit = {},
) : Serializable, Comparable<GroupData> {

    var rowType: DeptCardHolderHeaderType = rowType
    var id: String = ""
    var name: String = ""
    var firstName: String? = null
        get() = if (field == null) name
        else field
    var accountId: String = "0"
    var budget = 0.0
    var amountSpent = 0.0

    // Runs config after the property defaults above, so the values it assigns are kept.
    init {
        this.config()
    }

    override fun compareTo(other: GroupData): Int {
        // Sort by first name when available, otherwise by group name
        val currentFirstName = firstName
        // The firstName getter falls back to name, so a row with no first name and name "B"
        // compares "B" with the other row's first name, or its name.
        val compareResult: Int = if (currentFirstName != null) {
            StringUtils2.compareStrings(currentFirstName, other.firstName ?: "")
        } else {
            StringUtils2.compareStrings(name, other.name)
        }

        return compareResult
    }
}

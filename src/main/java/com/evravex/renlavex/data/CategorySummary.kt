/*
 * Carries one category's spending, budget and display data for a month, set either through the
 * constructor's configuration lambda or from a database cursor row. fromCursor fills every field
 * through FilterBuilder, and getContentValues packs values into ContentValues by column name. The
 * written map mixes this object's fields with caller-supplied values and has no month or year key.
 */
package com.evravex.renlavex.data

import android.content.ContentValues
import android.database.Cursor
import helpers.putAllValues
import java.io.Serializable
import filters.FilterBuilder

/**
 * The default empty lambda leaves every field at its initial value: null for the strings and zero
 * for the numbers.
 */
class CategorySummary(config: CategorySummary.() -> Unit = {}) : Serializable {
    var amountSpent: Float = 0f
    var categoryId: String? = null
    var categoryCd: String? = null
    var categoryName: String? = null
    var month: Int = 0
    var year: Int = 0
    var categoryDisplayName: String? = null
    var statementDtm: String? = null
    var budget: Float = 0f
    var totalAmountSpent: Float = 0f
    var colorCode: String? = null

    // Runs after the property initializers so the values it sets are kept
    init {
        config()
    }

    fun getStrMonth():String {
        // Pads to width two with spaces, not zeros, so month 3 becomes " 3"; values above 99 print
        // in full.
        return "%2d".format(month)
    }

    fun getStrYear():String {
        return "%4d".format(year)
    }

    // Parameters statementDtm, totalAmountSpent, budget, colorCode and categoryCd shadow the
    // fields of the same name, so those keys take the arguments, while categoryId, categoryName,
    // amountSpent and categoryDisplayName come from this object.
    fun getContentValues(
        userId: String?,
        clientId: String?,
        groupId: String?,
        statementDtm: String?,
        totalAmountSpent: Float,
        budget: Float,
        colorCode: String?,
        categoryCd: String?

    ): ContentValues {
        val values = ContentValues()
        values.putAllValues(
            keyValues = arrayOf(
                "categoryId" to categoryId,
                "userId" to userId,
                "clientId" to clientId,
                "groupId" to groupId,
                "categoryName" to categoryName,
                "amountSpent" to amountSpent,
                "categoryDisplayName" to categoryDisplayName,
                "statementDtm" to statementDtm,
                "budget" to budget,
                "totalAmountSpent" to totalAmountSpent,
                "colorCode" to colorCode,
                "categoryCd" to categoryCd
            )
        )
        return values

    }

    companion object {
        @JvmStatic
        fun fromCursor(cursor: Cursor): CategorySummary {
            // Reads the row the cursor currently points at, so callers must position the cursor
            // first.
            return CategorySummary() {
                amountSpent = FilterBuilder.readFloat(cursor, "amountSpent")
                categoryId = FilterBuilder.readString(cursor, "categoryId")
                categoryCd = FilterBuilder.readString(cursor, "categoryCd")
                categoryName = FilterBuilder.readString(cursor, "categoryName")
                categoryDisplayName = FilterBuilder.readString(cursor, "categoryDisplayName")
                month = FilterBuilder.readInt(cursor, "month")
                year = FilterBuilder.readInt(cursor, "year")
                statementDtm = FilterBuilder.readString(cursor, "statementDtm")
                totalAmountSpent = FilterBuilder.readFloat(cursor, "totalAmountSpent")
                budget = FilterBuilder.readFloat(cursor, "budget")
                colorCode = FilterBuilder.readString(cursor, "colorCode")
            }
        }

    }

}

/*
 * Models a transaction category that is set up through a configuration lambda. It converts the
 * category into a CategorySummary, a display colour and database ContentValues, and fromCursor
 * rebuilds one from a Cursor row. The raw name is private and is read only through
 * getCategoryName, which sentence-cases it, so the summary and the stored values both carry the
 * cased form.
 */
package com.evravex.renlavex.data

import android.database.Cursor
import android.graphics.Color
import android.content.ContentValues

import com.google.gson.annotations.SerializedName

import app.holder.UiHelpers.Companion.putAllValues
import cursorutil.getString
import cursorutil.getStringOrNull
import app.text.StringUtils.toSentenceCase

import java.io.Serializable

class Category(config: Category.() -> Unit = {}) : Serializable {
    var clientId: String = ""

    private var categoryName: String = ""

    var displayName: String = ""

    var colorCode: String? = null

    @SerializedName("transactionCategoryDTO")
    var transactionCategory: TransactionCategory = TransactionCategory()

    // Runs the caller's block after the property initialisers above, so any assignment in it
    // overrides the defaults.
    init {
        config()
    }

    fun getAsCategorySummary() = CategorySummary {
        categoryId = transactionCategory.id
        categoryCd = transactionCategory.categoryCd
        categoryName = this@Category.getCategoryName()
        categoryDisplayName = this@Category.displayName
        colorCode = this@Category.colorCode
    }

    fun getCategoryName(): String = toSentenceCase(categoryName)

    fun setCategoryName(name: String) {
        categoryName = name
    }

    fun getColor(): Int = when {
        // colorCode is kept without a leading hash, so "ff0000" becomes "#FF0000" before parsing;
        // a malformed code makes parseColor throw, and a null code gives black.
        colorCode != null -> Color.parseColor("#" + colorCode!!.uppercase())
        else -> Color.BLACK
    }

    fun getContentValues(): ContentValues {

        val cv = ContentValues()

        putAllValues(
            cv,
            "clientId" to clientId,
            "categoryName" to getCategoryName(),
            "displayName" to displayName,
            "colorCode" to colorCode,
            "id" to transactionCategory.id,
            "categoryCd" to transactionCategory.categoryCd,
            "datasource" to transactionCategory.datasource,
            "description" to transactionCategory.description,
            "otherCategoryFlg" to transactionCategory.otherCategoryFlg
        )
        return cv
    }

    companion object {
        @JvmStatic
        fun fromCursor(cursor: Cursor): Category {
            return Category{
                categoryName = cursor.getString("categoryName")
                displayName = cursor.getString("displayName")
                colorCode = cursor.getStringOrNull("colorCode")

                transactionCategory = TransactionCategory{
                    id = cursor.getString("id")
                    categoryCd = cursor.getString("categoryCd")
                    datasource = cursor.getString("datasource")
                    description = cursor.getString("description")
                }
            }
        }
    }
}

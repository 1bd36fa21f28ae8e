/*
 * Describes a spending category, set up by a configuration block run at construction or copied
 * from a CategorySummary by loadFromCategorySummary, which returns the same instance for chaining.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class TransactionCategory(
    config: TransactionCategory.() -> Unit ={}
) : Serializable {
    var id: String = ""
    get() {
        // Left-pads a shorter id with one zero, so "5" reads back as "05" and an empty id as "0".
        return if(field.length<2) {
            "0$field"
        } else {
            field
        }
    }
    var categoryCd: String = ""
    var datasource: String = ""
    var description: String = ""
    var displayName: String = ""
    var colorCode: String? = null
    var otherCategoryFlg: Boolean = false

    init {
        this.config()
    }

    fun loadFromCategorySummary(
        summary: CategorySummary,
        datasource: String,
        isOtherCategoryFlg: Boolean
    ): TransactionCategory {
        this.id =summary.categoryId.orEmpty()
        this.categoryCd = summary.categoryCd.orEmpty()
        this.datasource = datasource
        this.description = summary.categoryDisplayName.orEmpty()
        this.colorCode = summary.colorCode
        this.otherCategoryFlg = isOtherCategoryFlg
        return this
    }
}

/*
 * Holds a receipt id with an optional analysis of merchant, total and date, all kept as strings;
 * the outer toString prints the whole record as Gson JSON.
 */
package com.renlavex.ui.dashboard.management.expense.datamodels

import androidx.annotation.Keep
import com.google.gson.Gson

@Keep
data class OCRResponse(
    val receiptID: String,
    val analysis: OCRAnalysis?
) {
    @Keep
    data class OCRAnalysis(
        val merchant: String? = null,
        val totalAmount: String? = null,
        val date: String? = null
    ) {
        override fun toString(): String {
            return "OCRAnalysis(merchant=$merchant, totalAmount=$totalAmount, date=$date)"
        }
    }

    override fun toString() = Gson().toJson(this)
}

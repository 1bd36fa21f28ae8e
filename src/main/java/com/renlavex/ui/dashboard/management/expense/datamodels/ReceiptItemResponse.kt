/*
 * Holds a page of receipts with a next-page flag and a total count, both settable only within this
 * class.
 */
package com.renlavex.ui.dashboard.management.expense.datamodels

import androidx.annotation.Keep
import com.google.gson.Gson
import java.util.ArrayList

@Keep
class ReceiptItemResponse {
    var hasNextPage = false
        private set
    var totalCount = 0
        private set

    private val receipts: ArrayList<ReceiptInfo> = ArrayList()

    /**
     * Returns the backing list itself, not a copy, so caller edits change this response.
     */
    fun getReceipts(): ArrayList<ReceiptInfo> {
        return receipts
    }

    @Keep
    class ReceiptInfo {
        val id: String = ""
        val displayName: String = ""

        override fun toString(): String {
            return "Id = $id, displayName = $displayName"
        }
    }

    override fun toString() = Gson().toJson(this)
}

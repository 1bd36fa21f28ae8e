/*
 * Represents one receipt, built empty or from a listed receipt's id and display name, and later
 * given an OCR result that can replace its id. toContentValues flattens it, OCR fields included,
 * into named keys. Identity rests on getLocalKey: equals and hashCode both use it, so records
 * match by key rather than by all fields.
 */
package com.renlavex.ui.dashboard.management.expense.datamodels

import android.content.ContentValues
import android.net.Uri
import helpers.putAllValues
import app.service.ServiceClient
import kotlin.math.abs

class ReceiptRecord : ServiceClient {
    constructor()
    constructor(receiptInfo: ReceiptItemResponse.ReceiptInfo) {
        id = receiptInfo.id
        displayName = receiptInfo.displayName
    }

    @JvmField var id: String? = null
    @JvmField var displayName: String = ""
    @JvmField var clientId: String = ""
    @JvmField var sortIndex: Int = 0
    @JvmField var imageUri: Uri? = null
    @JvmField var filePath: Uri? = null
    var ocrResponse: OCRResponse? = null
    var isLocal = false
    var isDraft = false

    fun toContentValues(): ContentValues {
        val contentValues = ContentValues()
        contentValues.putAllValues(
            "id" to id,
            "sortIndex" to sortIndex,
            "clientId" to clientId,
            "displayName" to displayName,
            "imagePath" to imageUri?.toString(),
            "filePath" to filePath?.toString(),
            "ocrID" to ocrResponse?.receiptID,
            "ocrMerchant" to ocrResponse?.analysis?.merchant,
            "ocrTotal" to ocrResponse?.analysis?.totalAmount,
            "ocrDate" to ocrResponse?.analysis?.date,
        )
        return contentValues
    }

    // Local and draft receipts share fixed negative keys; all others are keyed by their id.
    fun getLocalKey(): Long {
        // isLocal wins over isDraft when both are set; a null id gives key 0, since hashCode on a
        // null String? is 0 in Kotlin, and abs turns a hash of -5 into 5.
        return when {
            isLocal -> -1L
            isDraft -> -2L
            else -> abs(id.hashCode().toLong())
        }
    }

    fun attachOcrResponse(response: OCRResponse?) {
        ocrResponse = response
        // A null response clears the OCR data but keeps the current id.
        id = response?.receiptID ?: id
    }

    override fun equals(other: Any?): Boolean {
        return other != null && other is ReceiptRecord && other.getLocalKey() == getLocalKey()
    }

    override fun hashCode(): Int {
        return getLocalKey().toInt()
    }

    override fun toString() = "id: %s, displayName: %s, localCache: %b, OCR Data: %b"
        .format(id, displayName, imageUri != null, ocrResponse != null)

    companion object
}

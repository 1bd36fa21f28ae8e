/*
 * Describes one part of a multipart body: Content-Disposition fields kept in insertion order, the
 * content bytes and an optional MIME type, with the line ending supplied by the owning
 * MultipartUploadRequest.
 */
package app.network2

import app.expense.MultipartUploadRequest
import java.util.LinkedHashMap

class MultipartFormData {
    val context: MultipartUploadRequest
    private val fields = LinkedHashMap<String, String>()
    var content: ByteArray = ByteArray(0)
    private var contentType: String? = null

    constructor(
        context: MultipartUploadRequest,
        contentName: String?,
        input: String
    ) {
        this.context = context
        addParts("name" to contentName)
        this.content = input.toByteArray()
    }

    constructor(
        context: MultipartUploadRequest,
        fileName: String,
        content: ByteArray,
        mime: String?
    ) {
        this.context = context
        addParts(
            "name" to "data",
            "filename" to fileName
        )
        contentType = mime
        this.content = content
    }

    /**
     * Pairs with null values are dropped; a repeated key overwrites the value but keeps its first
     * position.
     */
    fun addParts(vararg data: Pair<String, String?>) {
        fields.putAll(
            data.asSequence()
                .filter { it.second != null }
                .map { it.first to it.second!! }
                .toMap()
        )
    }

    /**
     * Fields name=data and filename=a.jpg give Content-Disposition: form-data; name="data";
     * filename="a.jpg", with no line ending appended.
     */
    fun buildHeader(): String = "Content-Disposition: form-data; " + fields.toList()
        .map { (k, v) -> "$k=\"$v\"" }
        .joinToString("; ")
    fun contentTypeHeader(): String = contentType?.let {
        "Content-Type: $it${context.lineEnd}"
    } ?: ""

    override fun toString(): String = listOf(
        buildHeader(),
        contentTypeHeader(),
        when {
            content.isEmpty() -> ""
            // Content under 1000 bytes is shown as UTF-8 text; larger content is shown only by
            // size, e.g. (data - 2048 bytes).
            content.size < 1000 -> content.toString(Charsets.UTF_8)
            else -> "(data - ${content.size} bytes)"
        }
    )
        .filter { it.isNotEmpty() }
        .joinToString(" / ")
}

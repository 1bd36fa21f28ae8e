/*
 * Reads and writes Extension objects as JSON with Moshi, mapping the keys id, data and
 * fail_if_unknown to the constructor's three parameters. fromJson collects each value into a local
 * and skips unknown keys. It builds the Extension only after the object closes, so all three keys
 * are required and none may be JSON null. toJson always writes all three keys in a fixed order.
 */
package io.soldedor.fidouafclient.client.msg

import app.text.StringUtils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * @see [io.soldedor.fidouafclient.client.msg.Extension]
 *
 * @param [moshi] [com.squareup.moshi.Moshi] instance
 */
class ExtensionJsonAdapter(moshi: Moshi) :
    JsonAdapter<Extension>() {
    /**
     * Index 0 is id, 1 is data and 2 is fail_if_unknown; the when branches in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "data", "fail_if_unknown")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * The JSON key and the Kotlin property share the same underscore name, so this field is not
     * renamed.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "fail_if_unknown")

    /**
     * @see [com.squareup.moshi.JsonAdapter.toString]
     */
    override fun toString(): String =
        StringUtils.describe(31, "GeneratedJsonAdapter(Extension)", "toString(...)")

    /**
     * @see [com.squareup.moshi.JsonAdapter.fromJson]
     */
    override fun fromJson(reader: JsonReader): Extension {
        var _reader = reader

        _reader.beginObject()

        var id: String? = null
        var data: String? = null
        // The local is camel-cased, but it still reads and reports the JSON key fail_if_unknown.
        var failIfUnknown: Boolean? = null

        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        _reader
                    )
                1 -> data = stringAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull(
                        "data_",
                        "data",
                        _reader
                    )
                2 -> failIfUnknown =
                    booleanAdapter.fromJson(_reader)
                        ?: throw Util.unexpectedNull(
                            "fail_if_unknown",
                            "fail_if_unknown",
                            _reader
                        )
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    // Unknown keys are dropped together with their values, so extra fields do not
                    // break parsing.
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()

        // Argument order must match the Extension constructor: id, data, then the flag.
        return Extension(
            id ?: throw Util.missingProperty(
                "id",
                "id",
                _reader
            ),
            data ?: throw Util.missingProperty(
                "data_",
                "data",
                _reader
            ),
            failIfUnknown ?: throw Util.missingProperty(
                "fail_if_unknown",
                "fail_if_unknown",
                _reader
            )
        )
    }

    /**
     * @see [com.squareup.moshi.JsonAdapter.toJson]
     */
    override fun toJson(writer: JsonWriter, value_: Extension?) {
        // Writing null directly fails; nullSafe() is needed for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // With the flag true, the output is {"id":...,"data":...,"fail_if_unknown":true}, with the
        // keys always in this order.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("data")
        stringAdapter.toJson(writer, value_.data)
        writer.name("fail_if_unknown")
        booleanAdapter.toJson(writer, value_.fail_if_unknown)
        writer.endObject()
    }
}

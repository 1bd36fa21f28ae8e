/*
 * Reads and writes UAFMessage as a JSON object holding one string field, "uafProtocolMessage",
 * through a String adapter from the given Moshi. Unknown names are skipped, and a null or absent
 * field throws. The string is passed through as is, with no parsing of its contents.
 */
package io.soldedor.fidouafclient.client.msg.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class UAFMessageJsonAdapter(moshi: Moshi) : JsonAdapter<UAFMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uafProtocolMessage")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "uafProtocolMessage",
    )

    override fun toString(): String = "GeneratedJsonAdapter(UAFMessage)"

    override fun fromJson(reader: JsonReader): UAFMessage {
        var uafProtocolMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"x":1,"uafProtocolMessage":"abc"}, x and its value are skipped, and "abc" is
            // then read at index 0.
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> uafProtocolMessage = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "uafProtocolMessage",
                        "uafProtocolMessage",
                        reader,
                    )
            }
        }
        reader.endObject()
        // The presence check runs after endObject, so {} is consumed completely before
        // missingProperty throws.
        return UAFMessage(
            uafProtocolMessage = uafProtocolMessage
                ?: throw missingProperty("uafProtocolMessage", "uafProtocolMessage", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UAFMessage?,
    ) {
        // Refuses null rather than writing JSON null; nullable values need a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uafProtocolMessage")
        stringAdapter.toJson(writer, value_.uafProtocolMessage)
        writer.endObject()
    }
}

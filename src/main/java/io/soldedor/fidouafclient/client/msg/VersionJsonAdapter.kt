/*
 * Converts a Version to and from a JSON object with integer fields "major" and "minor", using one
 * Int adapter from the given Moshi for both. Reading keeps each known field in a nullable local,
 * skips unknown names and builds the Version only after the object closes, so a repeated field
 * keeps its last value.
 */
package io.soldedor.fidouafclient.client.msg

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class VersionJsonAdapter(moshi: Moshi) : JsonAdapter<Version>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is major and 1 is minor.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("major", "minor")

    /**
     * Although it is requested under the name "major", this single adapter also reads and writes
     * minor.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "major",
    )

    override fun toString(): String = "GeneratedJsonAdapter(Version)"

    override fun fromJson(reader: JsonReader): Version {
        var major: Int? = null
        var minor: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> major = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("major", "major", reader)
                1 -> minor = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("minor", "minor", reader)
            }
        }
        reader.endObject()
        return Version(
            major = major ?: throw missingProperty("major", "major", reader),
            minor = minor ?: throw missingProperty("minor", "minor", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Version?,
    ) {
        // Refuses null rather than writing JSON null; nullable values need a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("major")
        intAdapter.toJson(writer, value_.major)
        writer.name("minor")
        intAdapter.toJson(writer, value_.minor)
        writer.endObject()
    }
}

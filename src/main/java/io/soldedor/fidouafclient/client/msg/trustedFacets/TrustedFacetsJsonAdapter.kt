package io.soldedor.fidouafclient.client.msg.trustedFacets

import F7.JsonAdapter
import F7.JsonReader
import F7.JsonWriter
import F7.Moshi
import F7.Options
import F7.S_2

import io.soldedor.fidouafclient.client.msg.Version

class TrustedFacetsJsonAdapter(moshi: Moshi) : JsonAdapter<TrustedFacets>() {
    /**
     * The index of each name here is the case number matched in fromJson, so reordering this list
     * means reordering those cases.
     */
    private val options: Options = Options.of(
        "version",
        "ids"
    )

    private val nullableVersionAdapter  = moshi.adapter(Version::class.java,emptySet(),"version")

    private val nullableListOfStringAdapter  = moshi.adapter<List<String>?>(
        S_2.f(String::class.java),
        emptySet(),
        "ids"
    )

    override fun toJson(writer: JsonWriter, value_: TrustedFacets?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        nullableVersionAdapter.toJson(writer, value_.version)
        writer.name("ids")
        nullableListOfStringAdapter.toJson(writer, value_.ids)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): TrustedFacets {
        reader.beginObject()
        var version: Version? = null
        var ids: List<String>? = null
        while (reader.hasNext()) {
            // A missing key or an explicit JSON null leaves a field null, and a repeated key keeps
            // its last value.
            when (reader.selectName(options)) {
                0 -> {
                    version = nullableVersionAdapter.fromJson(reader)
                }
                1 -> {
                    ids = nullableListOfStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TrustedFacets(
            version = version,
            ids = ids
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(TrustedFacets)"
}

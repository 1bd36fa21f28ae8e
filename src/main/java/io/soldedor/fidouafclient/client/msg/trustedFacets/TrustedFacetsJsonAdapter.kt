/*
 * Converts TrustedFacets objects to and from JSON objects keyed "version" and "ids". Each value is
 * handed to a nullable adapter that the Moshi instance supplies once, at construction. Reading
 * matches names against a fixed option list, so either key may be missing or null and its field
 * just stays null.
 */
package io.soldedor.fidouafclient.client.msg.trustedFacets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types

import io.soldedor.fidouafclient.client.msg.Version

class TrustedFacetsJsonAdapter(moshi: Moshi) : JsonAdapter<TrustedFacets>() {
    /**
     * Option indexes follow this order: 0 is "version" and 1 is "ids". The when in fromJson
     * depends on that mapping.
     */
    private val options: Options = Options.of(
        "version",
        "ids"
    )

    private val nullableVersionAdapter  = moshi.adapter<Version?>(Version::class.java,emptySet(),"version")

    private val nullableListOfStringAdapter  = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "ids"
    )

    override fun toJson(writer: JsonWriter, value_: TrustedFacets?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order, version then ids, whatever their values.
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
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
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
                    // Skipping both name and value lets unknown fields pass without failing the
                    // parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required here: {} yields a TrustedFacets with both fields null.
        return TrustedFacets(
            version = version,
            ids = ids
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(TrustedFacets)"
}

/*
 * Converts TrustedFacetsList objects to and from a JSON object with the single key
 * "trustedFacets". The array is delegated to a list adapter whose element type is TrustedFacets.
 * Unlike the per-facet adapter, this one treats the list as required, and rejects both a null
 * value and a missing key.
 */
package io.soldedor.fidouafclient.client.msg.trustedFacets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class TrustedFacetsListJsonAdapter(moshi: Moshi) : JsonAdapter<TrustedFacetsList>() {
    private val options: Options = Options.of(
        "trustedFacets"
    )

    /**
     * Moshi resolves the adapter used for each TrustedFacets element from the parameterized List
     * type.
     */
    private val listOfTrustedFacetsAdapter  = moshi.adapter<List<TrustedFacets>>(Types.newParameterizedType(List::class.java,
        TrustedFacets::class.java),emptySet(),"trustedFacets")

    override fun toJson(writer: JsonWriter, value_: TrustedFacetsList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trustedFacets")
        listOfTrustedFacetsAdapter.toJson(writer, value_.trustedFacets)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): TrustedFacetsList {
        reader.beginObject()
        var trustedFacets: List<TrustedFacets>? = null
        // If the key repeats, the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    trustedFacets = listOfTrustedFacetsAdapter.fromJson(reader)
                    // An explicit {"trustedFacets":null} fails here, with the reader's path in the
                    // error.
                    if (trustedFacets == null) throw Util.unexpectedNull(
                        "trustedFacets", "trustedFacets", reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown fields are skipped, so {"other":1,"trustedFacets":[]} still parses.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key only fails after the object is closed. An empty array [] passes and gives
        // an empty list.
        return TrustedFacetsList(
            trustedFacets = trustedFacets
                ?: throw Util.missingProperty("trustedFacets", "trustedFacets", reader)
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(TrustedFacetsList)"
}

/*
 * Converts DiscoveryData to and from a JSON object with four required fields: a list of versions,
 * a vendor string, a single version and a list of authenticators. Each field gets its own adapter
 * from the given Moshi, and the list adapters are requested through parameterized List types.
 * fromJson accepts the fields in any order, skips unknown names and requires all four only after
 * the object closes. toJson always writes the four fields in one fixed order.
 */
package io.soldedor.fidouafclient.client.msg.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import io.soldedor.fidouafclient.authenticator.msgs.Authenticator
import io.soldedor.fidouafclient.client.msg.Version

class DiscoveryDataJsonAdapter(moshi: Moshi) : JsonAdapter<DiscoveryData>() {
    /**
     * Positions here are the indices selectName returns, so this order must stay aligned with
     * branches 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "supportedUAFVersions",
        "clientVendor",
        "clientVersion",
        "availableAuthenticators",
    )

    /**
     * The element type is passed through Types.newParameterizedType so that Moshi resolves a List
     * adapter whose elements are Version; a plain List class would lose the element type.
     */
    private val listOfVersionAdapter: JsonAdapter<List<Version>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java,
                Version::class.java,
            ),
            emptySet(),
            "supportedUAFVersions",
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "clientVendor",
    )

    private val versionAdapter: JsonAdapter<Version> = moshi.adapter(
        Version::class.java,
        emptySet(),
        "clientVersion",
    )

    private val listOfAuthenticatorAdapter: JsonAdapter<List<Authenticator>> = moshi.adapter(
        Types.newParameterizedType(List::class.java,
            Authenticator::class.java,
        ),
        emptySet(),
        "availableAuthenticators",
    )

    override fun toString(): String = "GeneratedJsonAdapter(DiscoveryData)"

    override fun fromJson(reader: JsonReader): DiscoveryData {
        var supportedUAFVersions: List<Version>? = null
        var clientVendor: String? = null
        var clientVersion: Version? = null
        var availableAuthenticators: List<Authenticator>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name that is not in options yields -1; a known name yields its index, and the
            // branch then consumes the value.
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here throws at once, naming the field, while an empty array gives an
                // empty list and is accepted.
                0 -> supportedUAFVersions = listOfVersionAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "supportedUAFVersions",
                        "supportedUAFVersions",
                        reader,
                    )
                1 -> clientVendor = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("clientVendor", "clientVendor", reader)
                2 -> clientVersion = versionAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "clientVersion",
                        "clientVersion",
                        reader,
                    )
                // If a name appears twice, the later value overwrites the earlier one, because
                // each branch simply reassigns.
                3 -> availableAuthenticators = listOfAuthenticatorAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "availableAuthenticators",
                        "availableAuthenticators",
                        reader,
                    )
            }
        }
        reader.endObject()
        // Missing fields are checked in argument order, so an object holding only clientVendor is
        // read to the end and then fails on supportedUAFVersions first.
        return DiscoveryData(
            supportedUAFVersions = supportedUAFVersions ?: throw missingProperty(
                "supportedUAFVersions",
                "supportedUAFVersions",
                reader,
            ),
            clientVendor = clientVendor ?: throw missingProperty("clientVendor", "clientVendor", reader),
            clientVersion = clientVersion ?: throw missingProperty("clientVersion", "clientVersion", reader),
            availableAuthenticators = availableAuthenticators ?: throw missingProperty(
                "availableAuthenticators",
                "availableAuthenticators",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DiscoveryData?,
    ) {
        // Refuses null rather than emitting JSON null; callers needing nullable output must wrap
        // the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Field order in the output is fixed by these calls, whatever order the input had.
        writer.beginObject()
        writer.name("supportedUAFVersions")
        listOfVersionAdapter.toJson(
            writer,
            value_.supportedUAFVersions,
        )
        writer.name("clientVendor")
        stringAdapter.toJson(writer, value_.clientVendor)
        writer.name("clientVersion")
        versionAdapter.toJson(writer, value_.clientVersion)
        writer.name("availableAuthenticators")
        listOfAuthenticatorAdapter.toJson(
            writer,
            value_.availableAuthenticators,
        )
        writer.endObject()
    }
}

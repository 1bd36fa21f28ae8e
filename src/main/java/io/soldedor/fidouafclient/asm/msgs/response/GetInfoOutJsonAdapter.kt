/*
 * Converts GetInfoOut to and from a JSON object whose single required key, "Authenticators", holds
 * an array decoded element by element through the AuthenticatorInfo adapter resolved from Moshi.
 * Unknown keys are skipped, and an explicit null or an absent key makes parsing fail.
 */
package io.soldedor.fidouafclient.asm.msgs.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for [GetInfoOut].
 */
public class GetInfoOutJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetInfoOut>() {
    /**
     * Index 0 in this one-entry table selects the Authenticators branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Authenticators")

    private val listOfAuthenticatorInfoAdapter: JsonAdapter<List<AuthenticatorInfo>> = moshi.adapter<List<AuthenticatorInfo>>(Types.newParameterizedType(List::class.java, AuthenticatorInfo::class.java), emptySet(), "Authenticators")

    /**
     * "GeneratedJsonAdapter(" is 21 characters, "GetInfoOut" is 10 and ")" is 1, giving the
     * capacity of 32.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("GetInfoOut").append(')')
    }

    override fun fromJson(reader: JsonReader): GetInfoOut {
        var Authenticators: List<AuthenticatorInfo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    Authenticators = listOfAuthenticatorInfoAdapter.fromJson(reader)
                    // An explicit null fails here; an empty array passes and yields an empty list.
                    if (Authenticators == null) {
                        throw Util.unexpectedNull("Authenticators", "Authenticators", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A null local at this point means the key never appeared, so missingProperty is thrown
        // after the whole object is consumed.
        return GetInfoOut(
            Authenticators = Authenticators ?: throw Util.missingProperty("Authenticators", "Authenticators", reader),
        )
    }

    /**
     * Throws on a null root; wrap this adapter with nullSafe to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: GetInfoOut?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Authenticators")
        listOfAuthenticatorInfoAdapter.toJson(writer, value_.Authenticators)
        writer.endObject()
    }
}

/*
 * Serializes FinalChallengeParams to and from a JSON object with Moshi. The three string fields
 * share one String adapter. channelBinding is handed to whatever adapter Moshi resolves for
 * ChannelBinding, so its inner format is decided there. fromJson gathers the four values in any
 * key order, ignores unknown keys and builds the object after the closing brace; every key is
 * required and must not be null. toJson writes the four keys in the options order.
 */
package io.soldedor.fidouafclient.client.msg

import app.text.StringUtils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * @see [io.soldedor.fidouafclient.client.msg.FinalChallengeParams]
 *
 * @param [moshi] [com.squareup.moshi.Moshi] instance
 */
class FinalChallengeParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<FinalChallengeParams>() {
    /**
     * Positions 0 to 3 here are the numbers matched in the when of fromJson; keep both in step
     * when adding a key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("appID", "challenge", "facetID", "channelBinding")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "appID")
    /**
     * Resolved once in the constructor; the channelBinding value is parsed and written entirely by
     * this delegate.
     */
    private val channelBindingAdapter: JsonAdapter<ChannelBinding> =
        moshi.adapter(ChannelBinding::class.java, emptySet(), "channelBinding")

    /**
     * @see [com.squareup.moshi.JsonAdapter.toString]
     */
    override fun toString(): String = StringUtils.describe(
        42,
        "GeneratedJsonAdapter(FinalChallengeParams)",
        "toString(...)"
    )

    /**
     * @see [com.squareup.moshi.JsonAdapter.fromJson]
     */
    override fun fromJson(reader: JsonReader): FinalChallengeParams {
        var _reader = reader

        _reader.beginObject()

        var appID: String? = null
        var challenge: String? = null
        var facetID: String? = null
        // Each local stays null until its key is read; a duplicated key keeps the last value seen.
        var channelBinding: ChannelBinding? = null

        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                // JSON null is rejected for each key as it is read; for example "appID":null
                // throws at once, naming appID.
                0 -> appID = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                    "appID",
                    "appID",
                    _reader
                )
                1 -> challenge =
                    stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                        "challenge",
                        "challenge",
                        _reader
                    )
                2 -> facetID =
                    stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                        "facetID",
                        "facetID",
                        _reader
                    )
                // If the nested adapter returns null, for instance for a JSON null, the same
                // unexpectedNull error applies, so channelBinding is never null in the result.
                3 -> channelBinding =
                    channelBindingAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                        "channelBinding",
                        "channelBinding",
                        _reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    // Skipping both the name and the value keeps the reader on the next key, even
                    // when the unknown value is a nested object or array.
                    _reader.skipValue()
                }
            }
        }
        // Closes the object before the required-key checks below, so those checks see every key
        // the object contained.
        _reader.endObject()

        // A key absent from the input is still null here and fails with missingProperty; with only
        // appID and challenge present, the error names facetID.
        return FinalChallengeParams(
            appID ?: throw Util.missingProperty(
                "appID",
                "appID",
                _reader
            ),
            challenge ?: throw Util.missingProperty(
                "challenge",
                "challenge",
                _reader
            ),
            facetID ?: throw Util.missingProperty(
                "facetID",
                "facetID",
                _reader
            ),
            channelBinding ?: throw Util.missingProperty(
                "channelBinding",
                "channelBinding",
                _reader
            )
        )
    }

    /**
     * @see [com.squareup.moshi.JsonAdapter.toJson]
     */
    override fun toJson(writer: JsonWriter, value_: FinalChallengeParams?) {
        // Null input is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("appID")
        stringAdapter.toJson(writer, value_.appID)
        writer.name("challenge")
        stringAdapter.toJson(writer, value_.challenge)
        writer.name("facetID")
        stringAdapter.toJson(writer, value_.facetID)
        writer.name("channelBinding")
        // The JSON shape of this value comes from the ChannelBinding adapter, not from this class.
        channelBindingAdapter.toJson(writer, value_.channelBinding)
        writer.endObject()
    }
}

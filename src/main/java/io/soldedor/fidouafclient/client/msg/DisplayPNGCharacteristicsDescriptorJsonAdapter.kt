/*
 * Converts DisplayPNGCharacteristicsDescriptor to and from a JSON object with Moshi. fromJson
 * matches each key against the options table by index and reads its value with one of three
 * delegate adapters, which are built once from the Moshi instance in the constructor. It holds
 * each value in a local nullable until the object ends, and only then builds the descriptor from
 * seven required values and an optional palette list. toJson writes the same eight keys back in
 * the options order. Apart from those delegates, the adapter keeps no state between calls.
 */
package io.soldedor.fidouafclient.client.msg

import app.text.StringUtils

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * @see [io.soldedor.fidouafclient.client.msg.DisplayPNGCharacteristicsDescriptor]
 *
 * @param [moshi] [com.squareup.moshi.Moshi] instance
 */
class DisplayPNGCharacteristicsDescriptorJsonAdapter(moshi: Moshi) :
    JsonAdapter<DisplayPNGCharacteristicsDescriptor>() {
    /**
     * Key order here fixes the indices that selectName returns and that the when branches in
     * fromJson test: width is 0, height is 1, and so on up to plte at 7. Inserting or reordering a
     * key without renumbering the branches would store values in the wrong locals.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "width",
        "height",
        "bitDepth",
        "colorType",
        "compression",
        "filter",
        "interlace",
        "plte"
    )

    /**
     * Shared by width and height; the field name passed is just the first field that uses it.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "width")
    /**
     * One String adapter serves bitDepth, colorType, compression, filter and interlace, since all
     * five are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "bitDepth")
    /**
     * Built for the parameterized type List<RgbPalletteEntry>, so each array element is read and
     * written through the adapter Moshi has for RgbPalletteEntry.
     */
    private val nullableListOfRgbPalletteEntryAdapter: JsonAdapter<List<RgbPalletteEntry>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java,
                RgbPalletteEntry::class.java
            ), emptySet(), "plte"
        )

    /**
     * @see [com.squareup.moshi.JsonAdapter.toString]
     */
    override fun toString(): String = StringUtils.describe(
        57,
        "GeneratedJsonAdapter(DisplayPNGCharacteristicsDescriptor)",
        "toString(...)"
    )

    /**
     * @see [com.squareup.moshi.JsonAdapter.fromJson]
     */
    override fun fromJson(reader: JsonReader): DisplayPNGCharacteristicsDescriptor {
        // Working alias of the reader; every read below goes through it.
        var _reader = reader

        _reader.beginObject()

        // Each local starts as null, so after the loop null means the key never appeared; a
        // repeated key overwrites the earlier value.
        var width: Long? = null
        var height: Long? = null
        var bitDepth: String? = null
        var colorType: String? = null
        var compression: String? = null
        var filter: String? = null
        var interlace: String? = null
        // Unlike the other seven, the palette may stay null: both a missing plte key and an
        // explicit null end up as a null list in the result.
        var plte: List<RgbPalletteEntry>? = null

        // Loops until the current object has no more names, so keys may come in any order.
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                // A JSON null for a required field fails at once through unexpectedNull, before
                // the missing-key check after the loop; for example {"width":null} fails here,
                // while {} fails only later at construction.
                0 -> width = longAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull(
                        "width",
                        "width",
                        _reader
                    )
                1 -> height =
                    longAdapter.fromJson(_reader)
                        ?: throw Util.unexpectedNull(
                            "height",
                            "height",
                            _reader
                        )
                2 -> bitDepth =
                    stringAdapter.fromJson(_reader)
                        ?: throw Util.unexpectedNull(
                            "bitDepth",
                            "bitDepth",
                            _reader
                        )
                3 -> colorType =
                    stringAdapter.fromJson(_reader)
                        ?: throw Util.unexpectedNull(
                            "colorType",
                            "colorType",
                            _reader
                        )
                4 -> compression =
                    stringAdapter.fromJson(_reader)
                        ?: throw Util.unexpectedNull(
                            "compression",
                            "compression",
                            _reader
                        )
                5 -> filter =
                    stringAdapter.fromJson(_reader)
                        ?: throw Util.unexpectedNull(
                            "filter",
                            "filter",
                            _reader
                        )
                6 -> interlace =
                    stringAdapter.fromJson(_reader)
                        ?: throw Util.unexpectedNull(
                            "interlace",
                            "interlace",
                            _reader
                        )
                7 -> {
                    // No null check: a null result is stored as it is, which is what makes plte
                    // optional.
                    plte = nullableListOfRgbPalletteEntryAdapter.fromJson(_reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    // For a key such as "extra":[1,2], selectName returns -1; skipName drops the
                    // name and skipValue drops the whole array, so unknown keys are ignored rather
                    // than rejected.
                    _reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for the
        // caller.
        _reader.endObject()

        // Each required local is checked here in argument order; the first one still null raises
        // missingProperty naming that key, so an object lacking both width and height reports
        // width.
        return DisplayPNGCharacteristicsDescriptor(
            width ?: throw Util.missingProperty(
                "width",
                "width",
                _reader
            ),
            height ?: throw Util.missingProperty(
                "height",
                "height",
                _reader
            ),
            bitDepth ?: throw Util.missingProperty(
                "bitDepth",
                "bitDepth",
                _reader
            ),
            colorType ?: throw Util.missingProperty(
                "colorType",
                "colorType",
                _reader
            ),
            compression ?: throw Util.missingProperty(
                "compression",
                "compression",
                _reader
            ),
            filter ?: throw Util.missingProperty(
                "filter",
                "filter",
                _reader
            ),
            interlace ?: throw Util.missingProperty(
                "interlace",
                "interlace",
                _reader
            ),
            plte
        )
    }

    /**
     * @see [com.squareup.moshi.JsonAdapter.toJson]
     */
    override fun toJson(writer: JsonWriter, value_: DisplayPNGCharacteristicsDescriptor?) {
        // A null descriptor is refused rather than written as JSON null; callers that need null
        // output must use the nullSafe wrapper the message points to.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as the options table, so reading and then writing
        // gives a fixed key order whatever the input order was.
        writer.beginObject()
        writer.name("width")
        longAdapter.toJson(writer, value_.width)
        writer.name("height")
        longAdapter.toJson(writer, value_.height)
        writer.name("bitDepth")
        stringAdapter.toJson(writer, value_.bitDepth)
        writer.name("colorType")
        stringAdapter.toJson(writer, value_.colorType)
        writer.name("compression")
        stringAdapter.toJson(writer, value_.compression)
        writer.name("filter")
        stringAdapter.toJson(writer, value_.filter)
        writer.name("interlace")
        stringAdapter.toJson(writer, value_.interlace)
        // plte is always named here; when the list is null, whether the pair appears in the output
        // depends on the writer's serializeNulls setting.
        writer.name("plte")
        nullableListOfRgbPalletteEntryAdapter.toJson(writer, value_.plte)
        writer.endObject()
    }
}

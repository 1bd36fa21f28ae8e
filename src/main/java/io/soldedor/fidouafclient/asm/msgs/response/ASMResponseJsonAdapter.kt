/*
 * Reads and writes the base ASMResponse as a JSON object holding only statusCode and exts. Any
 * other key, including a subclass's responseData, is skipped. Reading an authentication or
 * registration reply with this adapter therefore returns a plain ASMResponse, and its payload is
 * dropped. toJson writes just those two fields, so a subclass instance passed in loses its payload
 * too.
 */
package io.soldedor.fidouafclient.asm.msgs.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import io.soldedor.fidouafclient.client.msg.Extension

internal class ASMResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ASMResponse>() {
  /**
   * The order matters because selectName returns 0 for statusCode and 1 for exts.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("statusCode",
      "exts")

  private val shortAdapter: JsonAdapter<Short> = moshi.adapter(Short::class.java,
      emptySet(), "statusCode")

  private val nullableListOfExtensionAdapter: JsonAdapter<List<Extension>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Extension::class.java),
      emptySet(), "exts")

  override fun toString(): String =
      buildString(33) {
          append("GeneratedJsonAdapter(").append("ASMResponse").append(')') }

  override fun fromJson(reader: JsonReader): ASMResponse {
    var statusCode: Short? = null
    var exts: List<Extension>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // statusCode may not be JSON null; that throws here, before the object is finished.
        0 -> statusCode = shortAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
            "statusCode", reader)

        // An absent or null exts both yield null.
        1 -> exts = nullableListOfExtensionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"statusCode":0,"responseData":{}} passes through the skip branch and yields
    // ASMResponse(0, null).
    return ASMResponse(
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
        exts = exts
    )
  }

  override fun toJson(writer: JsonWriter, value_: ASMResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statusCode")
    shortAdapter.toJson(writer, value_.statusCode)
    writer.name("exts")
    nullableListOfExtensionAdapter.toJson(writer, value_.exts)
    writer.endObject()
  }
}

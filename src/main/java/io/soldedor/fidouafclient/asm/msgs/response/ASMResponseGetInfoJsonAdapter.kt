/*
 * Reads and writes ASMResponseGetInfo as a JSON object with the keys statusCode, responseData and
 * exts. Keys may arrive in any order. Each recognised key is decoded by its own adapter, taken
 * from Moshi when the adapter is built. Unknown keys are skipped. The object is built only after
 * endObject, once statusCode and responseData are known to be present. Serialization emits the
 * same three keys in a fixed order, passing each field to the matching adapter.
 */
package io.soldedor.fidouafclient.asm.msgs.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import io.soldedor.fidouafclient.client.msg.Extension

internal class ASMResponseGetInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ASMResponseGetInfo>() {
  /**
   * The index returned by selectName refers to this list: statusCode is 0, responseData is 1 and
   * exts is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("statusCode",
      "responseData",
      "exts")

  private val shortAdapter: JsonAdapter<Short> = moshi.adapter(Short::class.java,
      emptySet(), "statusCode")

  private val getInfoOutAdapter: JsonAdapter<GetInfoOut> =
      moshi.adapter(GetInfoOut::class.java, emptySet(), "responseData")

  private val nullableListOfExtensionAdapter: JsonAdapter<List<Extension>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Extension::class.java),
      emptySet(), "exts")

  override fun toString(): String =
      buildString(40) {
          append("GeneratedJsonAdapter(").append("ASMResponseGetInfo").append(')') }

  override fun fromJson(reader: JsonReader): ASMResponseGetInfo {
    var statusCode: Short? = null
    var responseData: GetInfoOut? = null
    var exts: List<Extension>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A statusCode given as JSON null is rejected immediately; only absence is deferred to the
        // missingProperty check below.
        0 -> statusCode = shortAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
            "statusCode", reader)

        // responseData is parsed by the GetInfoOut adapter, so its own required fields are
        // enforced there.
        1 -> responseData = getInfoOutAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("responseData", "responseData", reader)

        // exts stays null whether the key is missing or explicitly null.
        2 -> exts = nullableListOfExtensionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing statusCode is reported before a missing responseData, because the named arguments
    // are evaluated in this order.
    return ASMResponseGetInfo(
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
        responseData = responseData ?: throw Util.missingProperty("responseData", "responseData",
            reader),
        exts = exts
    )
  }

  override fun toJson(writer: JsonWriter, value_: ASMResponseGetInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statusCode")
    shortAdapter.toJson(writer, value_.statusCode)
    writer.name("responseData")
    getInfoOutAdapter.toJson(writer, value_.responseData)
    writer.name("exts")
    // A null exts still gets its name written; whether it survives depends on the writer's
    // serializeNulls setting.
    nullableListOfExtensionAdapter.toJson(writer, value_.exts)
    writer.endObject()
  }
}

/*
 * Converts AppRegistration to and from a JSON object with the keys appID and keyIDs. Both keys are
 * required. fromJson accepts them in either order, skips other keys, and throws if either is null
 * or absent once the object ends. The keyIDs list is decoded by a parameterized List<String>
 * adapter from Moshi, and an empty array is accepted. toJson writes appID and then keyIDs.
 */
package io.soldedor.fidouafclient.asm.msgs.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

internal class AppRegistrationJsonAdapter(moshi: Moshi) : JsonAdapter<AppRegistration>() {
  /**
   * selectName returns 0 for appID and 1 for keyIDs.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appID",
      "keyIDs")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appID")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "keyIDs")

  override fun toString(): String =
      buildString(37) {
          append("GeneratedJsonAdapter(").append("AppRegistration").append(')') }

  override fun fromJson(reader: JsonReader): AppRegistration {
    var appID: String? = null
    var keyIDs: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> appID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appID", "appID",
            reader)

        // Unlike exts in the response classes, this list is mandatory: "keyIDs":null throws here.
        1 -> keyIDs = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keyIDs",
            "keyIDs", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"appID":"a"} fails here on keyIDs, while {"appID":"a","keyIDs":[]} succeeds
    // with an empty list.
    return AppRegistration(
        appID = appID ?: throw Util.missingProperty("appID", "appID", reader),
        keyIDs = keyIDs ?: throw Util.missingProperty("keyIDs", "keyIDs", reader)
    )
  }

  /**
   * A null value throws; there is no null encoding unless the adapter is wrapped.
   */
  override fun toJson(writer: JsonWriter, value_: AppRegistration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appID")
    stringAdapter.toJson(writer, value_.appID)
    writer.name("keyIDs")
    listOfStringAdapter.toJson(writer, value_.keyIDs)
    writer.endObject()
  }
}

/*
 * Converts AuthenticateOut to and from a JSON object with the required string keys assertion and
 * assertionScheme. A single String adapter from Moshi serves both fields. fromJson reads the keys
 * in any order and ignores unknown ones. It rejects a null or missing value for either field.
 * toJson writes assertion first, then assertionScheme.
 */
package io.soldedor.fidouafclient.asm.msgs.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class AuthenticateOutJsonAdapter(moshi: Moshi) : JsonAdapter<AuthenticateOut>() {
  /**
   * Index 0 maps to assertion and index 1 to assertionScheme in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("assertion",
      "assertionScheme")

  /**
   * Shared by both fields, since both are plain strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "assertion")

  override fun toString(): String =
      buildString(37) {
          append("GeneratedJsonAdapter(").append("AuthenticateOut").append(')') }

  override fun fromJson(reader: JsonReader): AuthenticateOut {
    var assertion: String? = null
    var assertionScheme: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> assertion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assertion",
            "assertion", reader)

        // A null assertionScheme throws immediately, just as for assertion.
        1 -> assertionScheme = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("assertionScheme", "assertionScheme", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object fails on assertion first, because it is checked before assertionScheme.
    return AuthenticateOut(
        assertion = assertion ?: throw Util.missingProperty("assertion", "assertion", reader),
        assertionScheme = assertionScheme ?: throw Util.missingProperty("assertionScheme",
            "assertionScheme", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthenticateOut?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("assertion")
    stringAdapter.toJson(writer, value_.assertion)
    writer.name("assertionScheme")
    stringAdapter.toJson(writer, value_.assertionScheme)
    writer.endObject()
  }
}

/*
 * Converts AuthenticatorInfo to and from a JSON object with 21 required keys, using Moshi's
 * streaming reader and writer. The constructor asks the given Moshi for one delegate adapter per
 * distinct property type, and those adapters are shared; for example, one Short adapter serves
 * five properties. fromJson matches each key against a prebuilt options table whose positions
 * select the when branches. It rejects explicit nulls at once, rejects missing keys only after the
 * object closes, and skips unknown keys. toJson writes every property in the table's order and
 * refuses a null root value.
 */
package io.soldedor.fidouafclient.asm.msgs.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import io.soldedor.fidouafclient.client.msg.DisplayPNGCharacteristicsDescriptor
import io.soldedor.fidouafclient.client.msg.Version

/**
 * A [JsonAdapter] for [AuthenticatorInfo].
 */
public class AuthenticatorInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthenticatorInfo>() {
    /**
     * The position of each name here is the index selectName returns, so index 0 is
     * authenticatorIndex and index 20 is icon; the when branches in fromJson are keyed by these
     * numbers, so inserting or reordering a name here without renumbering the branches would route
     * values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authenticatorIndex",
        "asmVersions", "isUserEnrolled", "hasSettings", "aaid", "assertionScheme",
        "authenticationAlgorithm", "attestationTypes", "userVerification", "keyProtection",
        "matcherProtection", "attachmentHint", "isSecondFactorOnly", "isRoamingAuthenticator",
        "supportedExtensionIDs", "tcDisplay", "tcDisplayContentType", "tcDisplayPNGCharacteristics",
        "title", "description", "icon")

    /**
     * Shared by authenticatorIndex, authenticationAlgorithm, keyProtection, matcherProtection and
     * tcDisplay; the trailing name passed to moshi.adapter only labels the property in Moshi's
     * error message if no adapter can be found, it does not restrict which properties use the
     * adapter.
     */
    private val shortAdapter: JsonAdapter<Short> = moshi.adapter<Short>(Short::class.javaPrimitiveType, emptySet(), "authenticatorIndex")

    /**
     * The parameterized List<Version> type makes Moshi resolve a list adapter that delegates each
     * element to whatever adapter it has for Version.
     */
    private val listOfVersionAdapter: JsonAdapter<List<Version>> = moshi.adapter<List<Version>>(Types.newParameterizedType(List::class.java, Version::class.java), emptySet(), "asmVersions")

    /**
     * Shared by isUserEnrolled, hasSettings, isSecondFactorOnly and isRoamingAuthenticator.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isUserEnrolled")

    /**
     * Shared by aaid, assertionScheme, tcDisplayContentType, title, description and icon.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "aaid")

    private val listOfShortAdapter: JsonAdapter<List<Short>> = moshi.adapter<List<Short>>(Types.newParameterizedType(List::class.java, Short::class.java), emptySet(), "attestationTypes")

    /**
     * Shared by userVerification and attachmentHint, which are read and written as Long rather
     * than Short.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "userVerification")

    /**
     * Used only for supportedExtensionIDs.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "supportedExtensionIDs")

    /**
     * Used only for tcDisplayPNGCharacteristics; each element is handled by the adapter Moshi
     * resolves for DisplayPNGCharacteristicsDescriptor.
     */
    private val listOfDisplayPNGCharacteristicsDescriptorAdapter: JsonAdapter<List<DisplayPNGCharacteristicsDescriptor>> = moshi.adapter<List<DisplayPNGCharacteristicsDescriptor>>(Types.newParameterizedType(List::class.java, DisplayPNGCharacteristicsDescriptor::class.java), emptySet(), "tcDisplayPNGCharacteristics")

    /**
     * The capacity matches the result exactly: "GeneratedJsonAdapter(" is 21 characters,
     * "AuthenticatorInfo" is 17 and ")" is 1, giving 39.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AuthenticatorInfo").append(')')
    }

    /**
     * Reads exactly one JSON object. Each property starts as null, meaning "not seen yet". If a
     * key repeats, the later value overwrites the earlier one. An explicit JSON null throws
     * unexpectedNull at the point it is read, while a key that never appears throws
     * missingProperty only after the whole object has been consumed.
     */
    override fun fromJson(reader: JsonReader): AuthenticatorInfo {
        var authenticatorIndex: Short? = null
        var asmVersions: List<Version>? = null
        var isUserEnrolled: Boolean? = null
        var hasSettings: Boolean? = null
        var aaid: String? = null
        var assertionScheme: String? = null
        var authenticationAlgorithm: Short? = null
        var attestationTypes: List<Short>? = null
        var userVerification: Long? = null
        var keyProtection: Short? = null
        var matcherProtection: Short? = null
        var attachmentHint: Long? = null
        var isSecondFactorOnly: Boolean? = null
        var isRoamingAuthenticator: Boolean? = null
        var supportedExtensionIDs: List<String>? = null
        var tcDisplay: Short? = null
        var tcDisplayContentType: String? = null
        var tcDisplayPNGCharacteristics: List<DisplayPNGCharacteristicsDescriptor>? = null
        var title: String? = null
        var description: String? = null
        var icon: String? = null
        // Fails with Moshi's data exception if the next token is not the start of an object, so
        // arrays or bare values are rejected before any property is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 when the key is not in the
            // table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the value unread; skipValue discards it entirely,
                    // including nested arrays or objects, so the loop resumes at the next key.
                    reader.skipValue()
                }
                0 -> {
                    authenticatorIndex = shortAdapter.fromJson(reader)
                    // The null check is needed because a delegate adapter can return null for a
                    // JSON null; failing here reports the reader's current path rather than
                    // treating the key as absent.
                    if (authenticatorIndex == null) {
                        throw Util.unexpectedNull("authenticatorIndex", "authenticatorIndex", reader)
                    }
                }
                1 -> {
                    asmVersions = listOfVersionAdapter.fromJson(reader)
                    if (asmVersions == null) {
                        throw Util.unexpectedNull("asmVersions", "asmVersions", reader)
                    }
                }
                2 -> {
                    isUserEnrolled = booleanAdapter.fromJson(reader)
                    if (isUserEnrolled == null) {
                        throw Util.unexpectedNull("isUserEnrolled", "isUserEnrolled", reader)
                    }
                }
                3 -> {
                    hasSettings = booleanAdapter.fromJson(reader)
                    if (hasSettings == null) {
                        throw Util.unexpectedNull("hasSettings", "hasSettings", reader)
                    }
                }
                4 -> {
                    aaid = stringAdapter.fromJson(reader)
                    if (aaid == null) {
                        throw Util.unexpectedNull("aaid", "aaid", reader)
                    }
                }
                5 -> {
                    assertionScheme = stringAdapter.fromJson(reader)
                    if (assertionScheme == null) {
                        throw Util.unexpectedNull("assertionScheme", "assertionScheme", reader)
                    }
                }
                6 -> {
                    authenticationAlgorithm = shortAdapter.fromJson(reader)
                    if (authenticationAlgorithm == null) {
                        throw Util.unexpectedNull("authenticationAlgorithm", "authenticationAlgorithm", reader)
                    }
                }
                // Only the list itself is checked for null here; nothing in this adapter checks
                // its elements.
                7 -> {
                    attestationTypes = listOfShortAdapter.fromJson(reader)
                    if (attestationTypes == null) {
                        throw Util.unexpectedNull("attestationTypes", "attestationTypes", reader)
                    }
                }
                8 -> {
                    userVerification = longAdapter.fromJson(reader)
                    if (userVerification == null) {
                        throw Util.unexpectedNull("userVerification", "userVerification", reader)
                    }
                }
                9 -> {
                    keyProtection = shortAdapter.fromJson(reader)
                    if (keyProtection == null) {
                        throw Util.unexpectedNull("keyProtection", "keyProtection", reader)
                    }
                }
                10 -> {
                    matcherProtection = shortAdapter.fromJson(reader)
                    if (matcherProtection == null) {
                        throw Util.unexpectedNull("matcherProtection", "matcherProtection", reader)
                    }
                }
                11 -> {
                    attachmentHint = longAdapter.fromJson(reader)
                    if (attachmentHint == null) {
                        throw Util.unexpectedNull("attachmentHint", "attachmentHint", reader)
                    }
                }
                12 -> {
                    isSecondFactorOnly = booleanAdapter.fromJson(reader)
                    if (isSecondFactorOnly == null) {
                        throw Util.unexpectedNull("isSecondFactorOnly", "isSecondFactorOnly", reader)
                    }
                }
                13 -> {
                    isRoamingAuthenticator = booleanAdapter.fromJson(reader)
                    if (isRoamingAuthenticator == null) {
                        throw Util.unexpectedNull("isRoamingAuthenticator", "isRoamingAuthenticator", reader)
                    }
                }
                14 -> {
                    supportedExtensionIDs = listOfStringAdapter.fromJson(reader)
                    if (supportedExtensionIDs == null) {
                        throw Util.unexpectedNull("supportedExtensionIDs", "supportedExtensionIDs", reader)
                    }
                }
                15 -> {
                    tcDisplay = shortAdapter.fromJson(reader)
                    if (tcDisplay == null) {
                        throw Util.unexpectedNull("tcDisplay", "tcDisplay", reader)
                    }
                }
                16 -> {
                    tcDisplayContentType = stringAdapter.fromJson(reader)
                    if (tcDisplayContentType == null) {
                        throw Util.unexpectedNull("tcDisplayContentType", "tcDisplayContentType", reader)
                    }
                }
                // As with the other branches, reading the list advances the reader past the whole
                // array before the loop asks for the next key.
                17 -> {
                    tcDisplayPNGCharacteristics = listOfDisplayPNGCharacteristicsDescriptorAdapter.fromJson(reader)
                    if (tcDisplayPNGCharacteristics == null) {
                        throw Util.unexpectedNull("tcDisplayPNGCharacteristics", "tcDisplayPNGCharacteristics", reader)
                    }
                }
                18 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                19 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
                20 -> {
                    icon = stringAdapter.fromJson(reader)
                    if (icon == null) {
                        throw Util.unexpectedNull("icon", "icon", reader)
                    }
                }
            }
        }
        // Consumes the closing brace; it must follow the loop, which ends only when hasNext
        // reports no more keys in this object.
        reader.endObject()
        // Every property is required. The elvis throws are evaluated in argument order, so only
        // the first absent key in this list is reported; for example, an object lacking both
        // "aaid" and "icon" fails naming aaid, after the whole object has already been read.
        return AuthenticatorInfo(
            authenticatorIndex = authenticatorIndex ?: throw Util.missingProperty("authenticatorIndex", "authenticatorIndex", reader),
            asmVersions = asmVersions ?: throw Util.missingProperty("asmVersions", "asmVersions", reader),
            isUserEnrolled = isUserEnrolled ?: throw Util.missingProperty("isUserEnrolled", "isUserEnrolled", reader),
            hasSettings = hasSettings ?: throw Util.missingProperty("hasSettings", "hasSettings", reader),
            aaid = aaid ?: throw Util.missingProperty("aaid", "aaid", reader),
            assertionScheme = assertionScheme ?: throw Util.missingProperty("assertionScheme", "assertionScheme", reader),
            authenticationAlgorithm = authenticationAlgorithm ?: throw Util.missingProperty("authenticationAlgorithm", "authenticationAlgorithm", reader),
            attestationTypes = attestationTypes ?: throw Util.missingProperty("attestationTypes", "attestationTypes", reader),
            userVerification = userVerification ?: throw Util.missingProperty("userVerification", "userVerification", reader),
            keyProtection = keyProtection ?: throw Util.missingProperty("keyProtection", "keyProtection", reader),
            matcherProtection = matcherProtection ?: throw Util.missingProperty("matcherProtection", "matcherProtection", reader),
            attachmentHint = attachmentHint ?: throw Util.missingProperty("attachmentHint", "attachmentHint", reader),
            isSecondFactorOnly = isSecondFactorOnly ?: throw Util.missingProperty("isSecondFactorOnly", "isSecondFactorOnly", reader),
            isRoamingAuthenticator = isRoamingAuthenticator ?: throw Util.missingProperty("isRoamingAuthenticator", "isRoamingAuthenticator", reader),
            supportedExtensionIDs = supportedExtensionIDs ?: throw Util.missingProperty("supportedExtensionIDs", "supportedExtensionIDs", reader),
            tcDisplay = tcDisplay ?: throw Util.missingProperty("tcDisplay", "tcDisplay", reader),
            tcDisplayContentType = tcDisplayContentType ?: throw Util.missingProperty("tcDisplayContentType", "tcDisplayContentType", reader),
            tcDisplayPNGCharacteristics = tcDisplayPNGCharacteristics ?: throw Util.missingProperty("tcDisplayPNGCharacteristics", "tcDisplayPNGCharacteristics", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        )
    }

    /**
     * Writes all 21 properties in the same order as the options table. Each value goes through the
     * same delegate adapter fromJson uses, so a round trip uses identical per-type encodings. The
     * reader never depends on key order, though.
     */
    override fun toJson(writer: JsonWriter, value_: AuthenticatorInfo?) {
        if (value_ == null) {
            // A null root cannot be written as an object here; callers that need a JSON null must
            // use the nullSafe wrapper, which handles null before delegating.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call must be followed by exactly one value write, which the delegate adapters
        // supply before the next name.
        writer.beginObject()
        writer.name("authenticatorIndex")
        shortAdapter.toJson(writer, value_.authenticatorIndex)
        writer.name("asmVersions")
        listOfVersionAdapter.toJson(writer, value_.asmVersions)
        writer.name("isUserEnrolled")
        booleanAdapter.toJson(writer, value_.isUserEnrolled)
        writer.name("hasSettings")
        booleanAdapter.toJson(writer, value_.hasSettings)
        writer.name("aaid")
        stringAdapter.toJson(writer, value_.aaid)
        writer.name("assertionScheme")
        stringAdapter.toJson(writer, value_.assertionScheme)
        writer.name("authenticationAlgorithm")
        shortAdapter.toJson(writer, value_.authenticationAlgorithm)
        writer.name("attestationTypes")
        listOfShortAdapter.toJson(writer, value_.attestationTypes)
        writer.name("userVerification")
        longAdapter.toJson(writer, value_.userVerification)
        writer.name("keyProtection")
        shortAdapter.toJson(writer, value_.keyProtection)
        writer.name("matcherProtection")
        shortAdapter.toJson(writer, value_.matcherProtection)
        writer.name("attachmentHint")
        longAdapter.toJson(writer, value_.attachmentHint)
        writer.name("isSecondFactorOnly")
        booleanAdapter.toJson(writer, value_.isSecondFactorOnly)
        writer.name("isRoamingAuthenticator")
        booleanAdapter.toJson(writer, value_.isRoamingAuthenticator)
        writer.name("supportedExtensionIDs")
        listOfStringAdapter.toJson(writer, value_.supportedExtensionIDs)
        writer.name("tcDisplay")
        shortAdapter.toJson(writer, value_.tcDisplay)
        writer.name("tcDisplayContentType")
        stringAdapter.toJson(writer, value_.tcDisplayContentType)
        writer.name("tcDisplayPNGCharacteristics")
        listOfDisplayPNGCharacteristicsDescriptorAdapter.toJson(writer, value_.tcDisplayPNGCharacteristics)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }
}

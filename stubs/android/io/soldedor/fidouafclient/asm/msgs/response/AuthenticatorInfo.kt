// Stand-in for the UAF ASM message that the vendored io.soldedor.fidouafclient lacks: one
// authenticator's description in a GetInfo response, as AuthenticatorInfoJsonAdapter reads and
// writes it.
package io.soldedor.fidouafclient.asm.msgs.response

import com.squareup.moshi.JsonClass
import io.soldedor.fidouafclient.client.msg.DisplayPNGCharacteristicsDescriptor
import io.soldedor.fidouafclient.client.msg.Version

@JsonClass(generateAdapter = true)
class AuthenticatorInfo(
    val authenticatorIndex: Short,
    val asmVersions: List<Version>,
    val isUserEnrolled: Boolean,
    val hasSettings: Boolean,
    val aaid: String,
    val assertionScheme: String,
    val authenticationAlgorithm: Short,
    val attestationTypes: List<Short>,
    val userVerification: Long,
    val keyProtection: Short,
    val matcherProtection: Short,
    val attachmentHint: Long,
    val isSecondFactorOnly: Boolean,
    val isRoamingAuthenticator: Boolean,
    val supportedExtensionIDs: List<String>,
    val tcDisplay: Short,
    val tcDisplayContentType: String,
    val tcDisplayPNGCharacteristics: List<DisplayPNGCharacteristicsDescriptor>,
    val title: String,
    val description: String,
    val icon: String
)

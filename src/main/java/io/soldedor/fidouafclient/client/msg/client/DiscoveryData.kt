package io.soldedor.fidouafclient.client.msg.client

import com.squareup.moshi.JsonClass
import io.soldedor.fidouafclient.authenticator.msgs.Authenticator
import io.soldedor.fidouafclient.client.msg.Version

/**
 * The UAF client's discovery data: the protocol versions, the client and the authenticators it
 * offers. Moshi finds DiscoveryDataJsonAdapter through the annotation.
 */
@JsonClass(generateAdapter = true)
class DiscoveryData(
    val supportedUAFVersions: List<Version>,
    val clientVendor: String,
    val clientVersion: Version,
    val availableAuthenticators: List<Authenticator>,
)

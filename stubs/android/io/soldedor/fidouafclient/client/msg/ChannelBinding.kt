// Stand-in for the UAF protocol message that the vendored io.soldedor.fidouafclient lacks: the TLS
// channel data of FinalChallengeParams, each part optional.
package io.soldedor.fidouafclient.client.msg

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChannelBinding(
    val serverEndPoint: String? = null,
    val tlsServerCertificate: String? = null,
    val tlsUnique: String? = null,
    val cid_pubkey: String? = null
)

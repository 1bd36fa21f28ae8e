package io.soldedor.fidouafclient.client.msg

import com.squareup.moshi.JsonClass

/**
 * Contains FinalChallengeParams data.
 *
 * @param appID application id
 * @param challenge challenge value
 * @param facetID facet id
 * @param channelBinding ChannelBinding object
 */
@JsonClass(generateAdapter = true)
class FinalChallengeParams(
    val appID: String,
    val challenge: String,
    val facetID: String,
    val channelBinding: ChannelBinding
)

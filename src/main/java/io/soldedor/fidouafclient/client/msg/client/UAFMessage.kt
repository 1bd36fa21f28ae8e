/*
 * Wraps one protocol message string; Moshi generates its JSON adapter.
 */
package io.soldedor.fidouafclient.client.msg.client

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UAFMessage(val uafProtocolMessage: String)

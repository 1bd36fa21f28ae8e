/*
 * Pairs one application identifier with its list of key identifiers.
 */
package io.soldedor.fidouafclient.asm.msgs.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AppRegistration(
	val appID: String,
	val keyIDs: List<String>
)

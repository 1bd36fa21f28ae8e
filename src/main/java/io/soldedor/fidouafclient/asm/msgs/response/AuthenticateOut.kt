/*
 * Holds an assertion string together with the name of its assertion scheme.
 */
package io.soldedor.fidouafclient.asm.msgs.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AuthenticateOut(
	val assertion: String,
	val assertionScheme: String
)

// Stand-in for the UAF ASM message that the vendored io.soldedor.fidouafclient lacks: the
// responseData of a Register response.
package io.soldedor.fidouafclient.asm.msgs.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RegisterOut(
    val assertion: String,
    val assertionScheme: String
)

/*
 * Holds a list of app registrations; Moshi generates its JSON adapter.
 */
package io.soldedor.fidouafclient.asm.msgs.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GetRegistrationsOut(
    val appRegs: List<AppRegistration>
) {
}

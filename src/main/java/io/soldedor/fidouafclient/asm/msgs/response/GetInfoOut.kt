package io.soldedor.fidouafclient.asm.msgs.response

import com.squareup.moshi.JsonClass

/**
 * Authenticators:  [AuthenticatorInfo*]
 */
@JsonClass(generateAdapter = true)
public class GetInfoOut(
    public val Authenticators: List<AuthenticatorInfo>,
)

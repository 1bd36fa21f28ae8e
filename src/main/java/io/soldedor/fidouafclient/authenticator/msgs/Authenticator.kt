package io.soldedor.fidouafclient.authenticator.msgs

import com.squareup.moshi.JsonClass

/** An authenticator that the UAF client's discovery data lists. */
@JsonClass(generateAdapter = true)
class Authenticator

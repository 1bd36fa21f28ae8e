/*
 * A serializable wrapper for a login result whose user may be null.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class LoginResponse(
        var user: User? = null
) : Serializable

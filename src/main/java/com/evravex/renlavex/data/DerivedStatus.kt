/*
 * Serializable pair of a status code and its description, both starting as null.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class DerivedStatus : Serializable {
    var code: String? = null
    var description: String? = null
}

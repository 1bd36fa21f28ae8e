/*
 * Serializable sender whose id and names can change and start as null.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class Sender : Serializable {
    var id: String? = null
    var firstName: String? = null
    var lastName: String? = null
}

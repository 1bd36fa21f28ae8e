/*
 * Holds four nullable string attributes that Java serialization handles together.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class Attributes : Serializable {
    var prin: String? = null
    var sys: String? = null
    var agent: String? = null
    var clientNumber: String? = null
}

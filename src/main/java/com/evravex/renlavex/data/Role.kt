/*
 * Serializable holder of a mutable name and rank, starting at empty and zero.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class Role : Serializable {
    var name: String = ""
    var rank: Int = 0
}

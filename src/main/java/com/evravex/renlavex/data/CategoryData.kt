/*
 * A serializable holder for an optional name and symbol, both null until set.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class CategoryData : Serializable {
    var name: String? = null
    var symbol: String? = null

}

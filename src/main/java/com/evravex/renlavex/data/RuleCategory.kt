package com.evravex.renlavex.data

import java.io.Serializable

/**
 * The category of a card rule; ApiService names it after the rule it comes from.
 */
class RuleCategory : Serializable {
    var id: String? = null
    var description: String? = null
    var name: String? = null
}

/*
 * Mutable, Serializable rule record whose properties are all nullable vars that start as null.
 */
package com.evravex.renlavex.data

import java.io.Serializable
import java.util.ArrayList

class CardRules : Serializable {
    var accountId: String? = null
    /**
     * The type is the concrete java.util.ArrayList rather than List, so any value assigned here
     * must be that exact type.
     */
    var conditions: ArrayList<RuleDefinitionList>? = null
    var createdBy: String? = null
    var description: String? = null
    var enabled: Boolean? = null
    var groupId: String? = null
    var id: String? = null
    var ruleAction: String? = null
    var ruleCategory: RuleCategory? = null
    var ruleCategoryId: String? = null
    var ruleName: String? = null
    var userId: String? = null
}

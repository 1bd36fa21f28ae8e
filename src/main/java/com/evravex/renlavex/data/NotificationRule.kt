/*
 * Read-only notification rule with description, name, conditions and enabled flag. Its fields are
 * private, start as null and have no setters, so they stay null unless something sets them through
 * reflection.
 */
package com.evravex.renlavex.data

class NotificationRule {
    fun getDescription(): String? {
        return description
    }

    fun getRuleName(): String? {
        return ruleName
    }

    fun getConditions(): List<Condition?>? {
        return conditions
    }

    fun getEnabled(): Boolean? {
        return enabled
    }

    private var description: String? = null

    private var ruleName: String? = null

    private var conditions: List<Condition?>? = null

    private var enabled: Boolean? = null
}

/*
 * Serializable department record holding its hierarchy path, manager, client and budget, and
 * sortable by name.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class Department(
    var id: String,
    var name: String,
    var isEnabled: Boolean,
    var parentGroupid: String,
    var client: DeptClient,
    var hierPath: String,
    var mangerId: String,
    var managerFirstName: String,
    var mangagerLastName: String,
    var budgetAmount: Double
) : Serializable, Comparable<Department> {
    /**
     * Orders by name alone using case-sensitive String comparison, so "Zeta" sorts before "alpha"
     * and two departments with the same name compare equal even if their ids differ.
     */
    override fun compareTo(other: Department): Int {
        return compareValues(this.name, other.name)
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}

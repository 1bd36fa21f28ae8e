/*
 * Immutable isAll and isNone flags with department ids; nothing here checks they agree.
 */
package com.evravex.renlavex.data

data class SegmentValueDepartment(
    val isAll: Boolean,
    val isNone: Boolean,
    val departmentIds: List<String>
)

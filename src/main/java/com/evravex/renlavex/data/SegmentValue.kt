/*
 * One segment value; departments defaults to null, and isNone, initially false, is its only field
 * that can change.
 */
package com.evravex.renlavex.data

data class SegmentValue(
    val segmentValueId: String,
    val segmentValue: String,
    val segmentValueDescription: String,
    val departments: SegmentValueDepartment? = null,
    val active: Boolean,
    var isNone: Boolean = false
)

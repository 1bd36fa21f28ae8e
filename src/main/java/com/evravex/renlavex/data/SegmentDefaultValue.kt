/*
 * Default for one segment; priority can change and starts at -1 unless given.
 */
package com.evravex.renlavex.data

data class SegmentDefaultValue(
    val segmentId: String,
    val defaultVal: String,
    val defaultType: String,
    val defaultTypeVal: String,
    var priority: Int = -1
)

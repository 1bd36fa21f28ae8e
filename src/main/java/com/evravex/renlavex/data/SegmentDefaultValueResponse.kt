/*
 * Bundles a mutable list of segment defaults with a next-page token and a record total.
 */
package com.evravex.renlavex.data

data class SegmentDefaultValueResponse(
    val segmentsDefaults: ArrayList<SegmentDefaultValue>,
    val nextPageToken: String,
    val totalRecords: Int
)

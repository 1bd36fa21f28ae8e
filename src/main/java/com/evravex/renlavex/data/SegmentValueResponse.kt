/*
 * Pairs a read-only list of segment values with a next-page token and record total.
 */
package com.evravex.renlavex.data

data class SegmentValueResponse(
    val segmentValues: List<SegmentValue>,
    val nextPageToken: String,
    val totalRecords: Int
)

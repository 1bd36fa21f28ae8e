/*
 * Row model for a summary display: each instance carries either a text heading or a SummaryHeaders
 * value, plus data, an optional icon and trend, a visibility flag and an index; sorting orders
 * rows by index, lowest first.
 */
package com.evravex.renlavex.data

import com.evravex.renlavex.data.summary_highlights.SummaryHeaders

class PAData : Comparable<PAData> {
    @JvmField
    var heading: String = ""
    @JvmField
    var data: String = ""
    var header: SummaryHeaders = SummaryHeaders.Null
    var iconDataRes : Int? = null
    @JvmField
    var activeUsersTrend : String? = null
    @JvmField
    var isVisible: Boolean = false
    @JvmField
    var index: Int = 0
    @JvmField
    var iconData: String? = null

    constructor(Heading: String, Data: String, isVisible: Boolean, index: Int) {
        this.heading = Heading
        this.data = Data
        this.isVisible = isVisible
        this.index = index
    }

    override fun compareTo(other: PAData): Int {
        // Subtracting the indexes orders rows ascending: index 2 against 5 gives -3, so 2 sorts
        // first.
        return index.minus(other.index)
    }

    constructor(
        Heading: String,
        data: String?,
        iconData: String?,
        activeUsersTrend: String?,
        isVisible: Boolean,
        index: Int
    ) {
        this.heading = Heading
        // A null data becomes the empty string, so the non-null field always holds a value.
        this.data = data ?: ""
        this.iconData = iconData
        this.activeUsersTrend = activeUsersTrend
        this.isVisible = isVisible
        this.index = index
    }

    constructor(
        Heading: SummaryHeaders,
        data: String?,
        iconDataRes: Int?,
        activeUsersTrend: String?,
        isVisible: Boolean,
        index: Int
    ) {
        // This constructor sets header but leaves heading empty; the other two leave header as
        // SummaryHeaders.Null.
        this.header = Heading
        this.data = data ?: ""
        this.iconDataRes = iconDataRes
        this.activeUsersTrend = activeUsersTrend
        this.isVisible = isVisible
        this.index = index
    }

}

/*
 * Describes one custom segment as mapped from JSON by Gson through its SerializedName keys, with
 * defaults filling anything the payload leaves out, such as a "text" field type. It also carries
 * client-side values like min and max bounds, priority and a display value, and decides dropdown
 * handling and visibility from its own fields.
 */
package com.evravex.renlavex.data

import app.phone.PolicyFeature
import com.google.gson.annotations.SerializedName

data class CustomSegments(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("displayName")
    var displayName: String? = null,
    @SerializedName("mandatory")
    var mandatory: Boolean? = null,
    @SerializedName("order")
    var order: Int? = null,
    @SerializedName("visibleToCardHolder")
    var visibleToCardHolder: Boolean? = null,
    @SerializedName("defaultValue")
    var defaultValue: String? = null,
    @SerializedName("autoCodingRules")
    var autoCodingRules: ArrayList<AutoCodingRules> = arrayListOf(),
    @SerializedName("fieldType")
    var fieldType: String? = "text",
    @SerializedName("active")
    var active: Boolean? = false,
    @SerializedName("items")
    var items: List<SegmentValue>? = null,
    val min: Int = 3,
    val max: Int = 35,
    var valueToShow: String? = null,
    var priority: Int = -1,
    var segmentDefaultValue: SegmentDefaultValue? = null
) {
    /**
     * Compares case-insensitively, so "DropDown" counts as a dropdown; a null fieldType gives
     * false.
     */
    val isDropDown get() = this.fieldType?.lowercase() == "dropdown"

    /**
     * The policy check comes first, so a session allowed to manage segments sees every segment;
     * otherwise only a visibleToCardHolder of exactly true shows it, and null or false hides it.
     */
    fun isShowSegment(sessionContext: SessionContext): Boolean =
        sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.MANAGE_SEGMENTS) ||
                this.visibleToCardHolder == true
}

/*
 * Holds expense-related settings that Gson maps to and from JSON, with each annotated property
 * named after its JSON key. Because every constructor parameter has a default, Kotlin also creates
 * a no-argument constructor, so keys missing from the JSON keep these defaults.
 */
package com.evravex.renlavex.data

import com.google.gson.annotations.SerializedName

/**
 * Most values default to null, but both segment lists start empty and tax and description start as
 * new instances. The generated copy() is shallow, so a copy shares these same list and object
 * instances.
 */
data class Settings(
        @SerializedName("startDate")
        var startDate: Long? = null,
        @SerializedName("endDate")
        var endDate: Long? = null,
        @SerializedName("status")
        var status: String? = null,
        @SerializedName("extractionCycle")
        var extractionCycle: String? = null,
        @SerializedName("customSegments")
        var customSegments: ArrayList<CustomSegments> = ArrayList(),
        @SerializedName("tax")
        var tax: Tax? = Tax(),
        @SerializedName("description")
        var description: Description? = Description(),
        @SerializedName("mileageRateApplicable")
        var mileageRateApplicable: Boolean? = null,
        @SerializedName("mileageRate")
        var mileageRate: Double? = 0.0,
        @SerializedName("codingNotification")
        var codingNotification: Int? = null,

        @SerializedName("approvalNotification")
        var approvalNotification: Int? = null,
        @SerializedName("autoAttachReceipt")
        var autoAttachReceipt: Boolean? = null,
        @SerializedName("autoCodingApplicable")
        var autoCodingApplicable: Boolean? = null,
        @SerializedName("expenseManagementModeType")
        var expenseManagementModeType: String? = null,
        @SerializedName("createdDtm")
        var createdDtm: Long? = null,
        @SerializedName("updatedDtm")
        var updatedDtm: Long? = null,
        @SerializedName("isLive")
        var isLive: Boolean? = null,
        var customSegmentsCopy: ArrayList<CustomSegments> = ArrayList()

)

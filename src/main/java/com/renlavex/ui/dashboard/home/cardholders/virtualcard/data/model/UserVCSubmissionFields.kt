/*
 * Pairs a field name with a nullable displayDirectly flag; Gson leaves both null when their keys
 * are missing.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model

import com.google.gson.annotations.SerializedName

data class UserVCSubmissionFields(
    @SerializedName("fieldName") var fieldName: String? = null,
    @SerializedName("displayDirectly") var displayDirectly: Boolean? = null
)

/*
 * Gson model for a notification's metadata: an info banner, view and review buttons, and a list of
 * submission fields.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor, and keys missing from
 * the JSON keep these values.
 */
data class NotificationDetailsMetaData(
    @SerializedName("infoBanner") var infoBanner: InfoBanner? = InfoBanner(),
    @SerializedName("viewButton") var viewButton: ViewButton? = ViewButton(),
    @SerializedName("reviewButton") var reviewButton: ReviewButton? = ReviewButton(),
    @SerializedName("userVCSubmissionFields") var userVCSubmissionFields: ArrayList<UserVCSubmissionFields> = arrayListOf()
)

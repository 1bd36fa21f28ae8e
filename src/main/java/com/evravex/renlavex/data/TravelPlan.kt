package com.evravex.renlavex.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One travel plan of an account: the days it runs (epoch millis, UTC) and the countries and
 * states where the card may be used meanwhile.
 */
@Parcelize
data class TravelPlan(
    @SerializedName("id")
    val travelId: String = "",
    @SerializedName("accountId")
    val accountId: String? = null,
    @SerializedName("clientId")
    val clientId: String? = null,
    @SerializedName("startDateTime")
    val startDateTime: Long = 0L,
    @SerializedName("endDateTime")
    val endDateTime: Long = 0L,
    @SerializedName("exemptedCountryCodes")
    val exemptedCountryCodes: List<String> = emptyList(),
    @SerializedName("exemptedStateCodes")
    val exemptedStateCodes: List<String> = emptyList(),
    @SerializedName("status")
    val status: String? = null,
) : Parcelable

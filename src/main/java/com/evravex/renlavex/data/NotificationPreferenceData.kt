/*
 * Wraps the preference detail list under the Gson key preferenceDetails; the list reference can be
 * reassigned.
 */
package com.evravex.renlavex.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NotificationPreferenceData(
    @SerializedName("preferenceDetails")
    var preferenceDetails: List<PreferenceDetail>
) : Serializable

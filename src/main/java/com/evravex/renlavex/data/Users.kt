/*
 * Gson reads the JSON "data" array into userProfileData; totalCount stays a string.
 */
package com.evravex.renlavex.data

import com.google.gson.annotations.SerializedName

data class Users(
    @SerializedName("data") val userProfileData: ArrayList<UserProfileData> = ArrayList(),
    val totalCount: String = ""
)

/*
 * Bundles a title, Api object, Rows list and error messages read by Gson, passable between Android
 * components as a Parcelable.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VirtualCardMetaData(

        @SerializedName("title")
        var title: Title? = Title(),

        @SerializedName("api")
        var api: Api? = Api(),

        @SerializedName("rows")
        var rows: ArrayList<Rows> = arrayListOf(),

        @SerializedName("errorMessages")
        var errorMessages: ErrorMessages? = ErrorMessages()
) : Parcelable

/*
 * Holds the settings of one form field, such as its label, type, validation limits, choice
 * options, error texts and screen titles, in a mutable data holder. Gson fills it from JSON
 * through the SerializedName keys. Parcelize lets the whole object, nested lists included, travel
 * in a Bundle or Intent between screens.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so Options, MapFields and Errors must themselves be
 * parcelable. Kotlin callers must always pass regEx because it has no default. maxLength falls
 * back to 50 and maxValue to 0, and both lists start empty instead of null.
 */
@Parcelize
data class Fields(@SerializedName("label") var label: String? = null,
                  @SerializedName("apiParam") var apiParam: String? = null,
                  @SerializedName("type") var type: String? = null,
                  @SerializedName("colClass") var colClass: String? = null,
                  @SerializedName("required") var required: Boolean? = null,
                  @SerializedName("placeholder") var placeholder: String? = null,
                  @SerializedName("maxLength") var maxLength: Int  = 50,
                  @SerializedName("regEx") var regEx: String,
                  @SerializedName("description") var description: String? = null,
                  @SerializedName("optional") var optional: String? = null,
                  @SerializedName("options") var options: ArrayList<Options> = arrayListOf(),
                  @SerializedName("errors") var errors: Errors? = Errors(),
                  @SerializedName("addlink") var addlink: String? = null,
                  @SerializedName("editlink") var editlink: String? = null,
                  @SerializedName("listTitle") var listTitle: String? = null,
                  @SerializedName("addTitle") var addTitle: String? = null,
                  @SerializedName("updateTitle") var updateTitle: String? = null,
                  @SerializedName("subTitle") var subTitle:String? = null,
                  @SerializedName("mapFields") var mapFields: ArrayList<MapFields> = arrayListOf(),
                  @SerializedName("typeOfCard") var typeOfCard: String? = null,
                  @SerializedName("maxValue") var maxValue: Int = 0,
                  @SerializedName("isTooltipRequired") var isTooltipRequired: Boolean? = false,
                  @SerializedName("tooltipText") var tooltipText: String? = null) : Parcelable

package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to empty strings, so a no-argument constructor exists and Parcelize can
 * rebuild it.
 */
@Parcelize
data class MerchantCategoryCodeDetails(
    val code: String = "", val description: String = ""): Parcelable {
    /** As the code sheet's rows and chips show it. */
    override fun toString() = "$code $description"
}

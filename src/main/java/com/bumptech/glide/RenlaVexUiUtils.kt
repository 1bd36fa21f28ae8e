package com.bumptech.glide

import android.content.Context
import android.view.View
import app.util.DateViewHelpers
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.badge.ExperimentalBadgeUtils

/** The app's view helpers that the back-button views call: badges on a button and the shown date. */
@OptIn(ExperimentalBadgeUtils::class)
object RenlaVexUiUtils {
    @JvmStatic
    fun attachBadge(badge: BadgeDrawable, anchor: View) = BadgeUtils.attachBadgeDrawable(badge, anchor)

    @JvmStatic
    fun detachBadge(badge: BadgeDrawable, anchor: View) = BadgeUtils.detachBadgeDrawable(badge, anchor)

    /** A date (milliseconds) as the app shows it, in the given zone. */
    @JvmStatic
    fun formatDateLocalized(context: Context, millis: Long, zone: String?): String = DateViewHelpers.formatDate(context, millis, zone)
}

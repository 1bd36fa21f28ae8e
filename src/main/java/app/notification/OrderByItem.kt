package app.notification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A sort order picked for the notifications list; its key goes into the list's filter. */
@Parcelize
data class OrderByItem(val filterApiKey: String?) : Parcelable

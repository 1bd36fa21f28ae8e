package app.notification

import com.evravex.renlavex.data.ContactInfo

/** The personal contact of the requested (new) and the current (previous) profile. */
object ContactInfoFilters {
    @JvmField
    val newProfileFilter: (ContactInfo) -> Boolean = { InboxViewActions.isPersonalContact(it) as Boolean }

    @JvmField
    val previousProfileFilter: (ContactInfo) -> Boolean = { InboxViewActions.isPersonalContactAlt(it) as Boolean }
}

package app.profile

import com.evravex.renlavex.data.CardProfileGroupField

/** The card profile fields that the profile screen shows, per group. */
object CardProfileFieldFilter {
    /** Personal info: the editable fields, and the department manager's read-only one. */
    @JvmField
    val PERSONAL: (CardProfileGroupField) -> Boolean = { IS_EDITABLE_OR_DEPARTMENT_MANAGER(it) as Boolean }

    /** Contact info: the editable fields. */
    @JvmField
    val CONTACT: (CardProfileGroupField) -> Boolean = { IS_EDITABLE(it) as Boolean }
}

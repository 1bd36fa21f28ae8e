/*
 * DEFAULT is one shared instance built with arity 3, matching the filter list and optional start
 * and end values that its invoke takes.
 */
package app.notification

import kotlin.jvm.internal.Lambda

// Default filter callback that ignores the selection
class FilterChangeCallback(arity: Int) : Lambda<Unit>(arity), (ArrayList<*>, Long?, Long?) -> Unit {

    override fun invoke(notificationsFilters: ArrayList<*>, from: Long?, to: Long?) {
    }

    companion object {
        @JvmField
        val DEFAULT = FilterChangeCallback(3)
    }
}

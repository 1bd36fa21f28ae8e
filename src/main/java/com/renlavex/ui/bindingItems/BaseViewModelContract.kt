/*
 * Holds one app-wide, insertion-ordered map shared through the companion object.
 */
package com.renlavex.ui.bindingItems

class BaseViewModelContract {
    companion object {
        val itemRegistry = LinkedHashMap<Any, Any>()
    }
}

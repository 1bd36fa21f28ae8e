/*
 * Appends each string it is invoked with to the supplied clients list, in place.
 */
package com.renlavex.ui.dashboard.management.expense

class StringListAdderFour(
    val clients: ArrayList<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        clients.add(value)
    }
}

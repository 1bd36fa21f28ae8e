/*
 * Function object that appends each string it receives to the given list.
 */
package com.renlavex.ui.dashboard.home

class StringListAppender(private val list: ArrayList<String>) : (String) -> Unit {
    override fun invoke(s: String) {
        list.add(s)
    }
}

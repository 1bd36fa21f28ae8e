/*
 * Function object that appends each string it receives to the given list.
 */
package com.renlavex.ui.dashboard.home

class StringListCollector(private val list: ArrayList<String>) : (String) -> Unit {
    override fun invoke(p1: String) {
        list.add(p1)
    }
}

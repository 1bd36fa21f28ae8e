/*
 * Declares an empty class with an empty companion object.
 */
package com.renlavex.ui.dashboard.home.cardholders

class VirtualCardFilterAdapter() {
    companion object {
    }
}

/*
 * Names the two close-card reasons, with an empty companion object.
 */
package com.renlavex.ui.dashboard.management.managecard

enum class CloseCardReason {
    Voluntary,
    Terminated;

    companion object
}

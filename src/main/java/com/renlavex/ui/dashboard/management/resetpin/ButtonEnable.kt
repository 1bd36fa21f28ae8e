package com.renlavex.ui.dashboard.management.resetpin

import com.renlavex.clearspendviews.RenlaVexButton

/** Turns the screen's confirm button on or off. */
fun RenlaVexButton.enable(enabled: Boolean) {
    isEnabled = enabled
}

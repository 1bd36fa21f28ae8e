// Outside the build: the parts of ActionHandler that copy library internals which no served library
// exposes, moved here as they stood (README, "Files left out of the build"; each block starts
// with the line it stood at in ActionHandler.kt).
package app.ui.cardflow

// from line 208
            3 -> {
                // Attaches the popup to the window; the returned lambda disposes it
                val popup = this.first as N0.s_2
                val params = popup.S
                // The popup is added to the window before j is called with the remaining slots.
                popup.R.addView(popup, params)
                popup.j(this.second as () -> Unit, this.third as N0.w_2, this.fourth as String, this.fifth as L0.j_2)
                val switchLambda = SwitchLambda(5, popup)
                return switchLambda
            }

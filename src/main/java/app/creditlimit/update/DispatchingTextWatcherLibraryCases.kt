// Outside the build: the parts of DispatchingTextWatcher that copy library internals which no served library
// exposes, moved here as they stood (README, "Files left out of the build"; each block starts
// with the line it stood at in DispatchingTextWatcher.kt).
package app.creditlimit.update

// from line 22
import com.google.android.material.textfield.TextInputLayout
// from line 107
            9 -> {
                val layout = target as TextInputLayout
                layout.t(!layout.l1_3, false)
                if (layout.P) {
                    layout.m(sp0!!.length)
                }
                if (layout.W) {
                    layout.u(sp0!!.length)
                }
            }

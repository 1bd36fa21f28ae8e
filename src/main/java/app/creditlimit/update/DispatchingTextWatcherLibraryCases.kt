// Outside the build: the parts of DispatchingTextWatcher that copy library internals which no served library
// exposes, moved here as they stood (README, "Files left out of the build"; each block starts
// with the line it stood at in DispatchingTextWatcher.kt).
package app.creditlimit.update

// from line 22
import com.google.android.material.textfield.TextInputLayout
// from line 14
import app.suffix.SuffixTextHolder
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
// from line 98 (kind 8: Material's ClearTextEndIconDelegate text watcher, the end icon shown while
// the field has focus and text unless a suffix is set; the delegate is package-private in Material)
            8 -> {
                // Re-applies the suffix when the layout has none
                val basicTextAmountHolder = target as SuffixTextHolder
                // The suffix is set only when missing, so it is not recreated on every edit.
                if (basicTextAmountHolder.layout.suffixText == null) {
                    basicTextAmountHolder.applySuffix(SuffixTextHolder.createSuffix(basicTextAmountHolder))
                }
            }

// Outside the build: kind 2 of PrivacyPolicyBindingAction, a copy of Compose foundation layout
// internals (the window insets holder's accessor count and insets listener) that no served library
// exposes, moved here as it stood (README; each block starts with the line it stood at in
// PrivacyPolicyBindingAction.kt). No app code constructs kind 2.
package app.privacy

// from line 11
import app.ui.actions.AnimationDisposer
// from line 26
import z.O_2
import n1.d0_2
import n1.Q_2

// from line 74
            2 -> {
                val check = first as O_2
                val root = second as View
                // Listeners are attached only for the first accessor
                if (check.s == 0) {
                    // Reads the static map; the value itself is unused
                    d0_2.a
                    val listener = check.t
                    Q_2.u(root, listener)
                    // Only an attached view gets an immediate insets request.
                    if (root.isAttachedToWindow) {
                        root.requestApplyInsets()
                    }
                    root.addOnAttachStateChangeListener(listener)
                    d0_2.p(root, listener)
                }
                // The count rises on every call, including the first, so later calls skip the
                // listener setup.
                check.s++
                return AnimationDisposer(check, 5, root)
            }

// Outside the build: kind 21 of ActionHandler, a copy of Compose lazy-list internals (an internal
// item collection filled with ComposableLambdaImpl instances) that no served library exposes; no app
// code constructs this kind. Moved here as it stood (README; the block starts with the line it stood
// at in ActionHandler.kt).
package app.dashboard.handlers

// from line 57
import app.renlavex.ui.ListItemRenderer
// from line 424
            21 -> {
                val collection = item as A.i_2
                val cardNo = receiver as List<String>
                val self = owner as kotlin.jvm.functions.Function1<String, Unit>
                collection.b(
                    cardNo.size,
                    null,
                    A.x_2.E,
                    T.a_2(
                        ListItemRenderer(cardNo, 2, self), true, -1557911421
                    )
                )
            }

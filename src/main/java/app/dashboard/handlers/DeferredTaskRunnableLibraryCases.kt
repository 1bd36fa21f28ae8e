// Outside the build: the else case of DeferredTaskRunnable, a copy of datatransport runtime internals (scheduling an event on a transport backend) that no served library exposes (README)
package app.dashboard.handlers

            else -> {
                // The four casts run before the try, so a field of another type throws here rather
                // than reaching the callback; inside the try, the sender's a names the backend.
                val sender: C4.i_2 =
                    this.updatedFilters as C4.i_2
                val callback: z4.g_2 =
                    this.sheet as z4.g_2
                val event: C4.h =
                    this.controller as C4.h
                val backend: H4.b_2 =
                    this.layout as H4.b_2
                val logger = H4.b_2.f
                try {
                    val transport: D4.h? =
                        backend.c.a(sender.a)
                    // A backend name with no registered transport is logged and reported to the
                    // callback as an IllegalArgumentException carrying the same message, and no
                    // event is converted or scheduled.
                    if (transport == null) {
                        val msg: String =
                            "Transport backend '" + sender.a + "' is not registered"
                        logger.warning(msg)
                        callback.c(IllegalArgumentException(msg))
                    } else {
                        val converted: C4.h =
                            (transport as A4.d).a(event)
                        (backend.e as J4.i_2).g(
                            H4.a_2(
                                backend,
                                sender,
                                converted,
                                0
                            )
                        )
                        // The callback gets null only after the event has been converted and the
                        // H4.a_2 wrapping it has been handed to backend.e's g.
                        callback.c(null)
                    }
                } catch (e: Exception) {
                    // Any exception from the lookup, the conversion or the hand-off is logged with
                    // its message and passed to the callback, so each path through the try ends in
                    // one callback call.
                    logger.warning("Error scheduling event " + e.message)
                    callback.c(e)
                }
            }

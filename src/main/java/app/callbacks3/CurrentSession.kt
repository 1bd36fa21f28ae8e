package app.callbacks3

import com.evravex.renlavex.data.SessionContext

/** The session context of the running graph, written each time the graph builds its services. */
object CurrentSession {
    @JvmField var context: SessionContext? = null
}

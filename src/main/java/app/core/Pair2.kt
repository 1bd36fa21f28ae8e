package app.core

/** A request state as the loading observers receive it: (in progress, the request's tag). */
typealias Pair2 = Pair<*, *>

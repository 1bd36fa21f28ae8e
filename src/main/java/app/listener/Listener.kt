package app.listener

import com.renlavex.data.enums.ResponseResults

/** Receives the outcome of an expense report request (OK with the response, or ERROR). */
typealias Listener = (ResponseResults) -> Any?

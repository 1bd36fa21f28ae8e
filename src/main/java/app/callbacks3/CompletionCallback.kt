package app.callbacks3

/** The outcome listener of a task (ResultCallback) under the name the FIDO option handlers give it. */
typealias CompletionCallback = ResultCallback

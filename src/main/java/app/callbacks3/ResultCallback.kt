package app.callbacks3

/** Told the outcome of a task: a ResponseResults value, or the data that the task produced. */
fun interface ResultCallback {
    fun onResult(result: Any?)
}

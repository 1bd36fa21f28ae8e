package com.evravex.renlavex.privacy

/** The result of loading the privacy policy: its content, or the error's message. */
sealed class Resource<out T> {
    class Success<out T>(val value: T) : Resource<T>()
    class Failure(val message: String?) : Resource<Nothing>()
}

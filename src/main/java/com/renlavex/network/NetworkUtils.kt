/*
 * Declares a class whose only content is an empty companion object.
 */
package com.renlavex.network

class NetworkUtils {
    companion object {
    }
}

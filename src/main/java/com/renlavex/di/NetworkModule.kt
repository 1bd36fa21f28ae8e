/*
 * Declares a class whose only content is an empty companion object.
 */
package com.renlavex.di

class NetworkModule {
    companion object {
    }
}

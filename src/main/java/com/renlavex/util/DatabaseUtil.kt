/*
 * Declares an empty class whose only member is an empty companion object.
 */
package com.renlavex.util

class DatabaseUtil {
    companion object
}

/*
 * An empty class holding nothing but an empty companion object.
 */
package com.renlavex.util

class PhoneUtils {
    companion object
}

/*
 * Keeps one process-wide LinkedHashMap, iterated in insertion order and keyed by any object.
 */
package com.renlavex.ui.base

class DestroyAware {
    companion object {
        val registry = LinkedHashMap<Any, Any>()
    }
}

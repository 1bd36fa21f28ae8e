/*
 * Holds four read-only nullable strings that default to null, with no constructor parameters to
 * set them.
 */
package com.evravex.renlavex.data

class Tnc {
    val docId: String? = null
    val tcId: String? = null
    val type: String? = null
    val domain: String? = null
}

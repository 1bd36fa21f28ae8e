package app.text

import java.io.Serializable

/**
 * A simple mutable container pairing two objects, where both elements
 * are mutable and nullable. This type is Serializable.
 *
 * @param first first element
 * @param second second element
 */
data class MutablePair<A, B>(
    var first: A,
    var second: B
) : Serializable

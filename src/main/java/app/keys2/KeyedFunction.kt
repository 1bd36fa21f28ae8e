/*
 * Pairs a callback with an FqName key. Two instances sharing a key but holding different callbacks
 * are equal and hash alike, so they collide as one set element or map key.
 */
package app.keys2

import kotlin.reflect.jvm.internal.impl.name.FqName

internal class KeyedFunction(
    private val key: FqName,
    val callback: () -> Any?,
) {
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other == null || KeyedFunction::class.java != other.javaClass) {
            false
        } else {
            other as KeyedFunction

            // only the key takes part in equality
            this.key == other.key

        }
    }

    override fun hashCode(): Int = key.hashCode()
}

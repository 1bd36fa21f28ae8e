/*
 * Supplies one shared function object whose every call returns -1, a position meaning none.
 */
package app.text

class DefaultIndexProvider : () -> Int {
    override fun invoke(): Int = -1

    companion object {
        val DEFAULT = DefaultIndexProvider()
    }
}

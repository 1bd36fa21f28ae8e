/*
 * Returns the list it was built with on every call, whatever the kind value.
 */
package app.annotations

class ListProvider(
    private val items: ArrayList<Any?>,
    private val kind: Int
) : Function0<List<
    Any?>> {

    override fun invoke(): List<
        Any?> {
        return when (kind) {
            0 -> items
            1 -> items
            else -> items
        }
    }
}

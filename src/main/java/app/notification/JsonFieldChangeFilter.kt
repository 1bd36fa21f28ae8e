/*
 * Key predicate: true when the left array's object at index has a non-empty string for the field
 * and the right array's object at that index holds a different one. Both direction values run the
 * same test.
 */
package app.notification

import org.json.JSONArray

class JsonFieldChangeFilter(
    private val left: JSONArray,
    private val index: Int,
    private val right: JSONArray,
    private val direction: Int
) : Function1<String, Boolean> {
    override fun invoke(field: String): Boolean =
        when (direction) {
            0 -> left.getJSONObject(index).optString(field).run { length > 0 } &&
                right.getJSONObject(index).optString(field) != left.getJSONObject(index)
                    .optString(field)

            else -> left.getJSONObject(index).optString(field).run { length > 0 } &&
                right.getJSONObject(index).optString(field) != left.getJSONObject(index)
                    .optString(field)
        }
}

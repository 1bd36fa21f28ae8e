/*
 * Key predicate over the first object of two JSON arrays. With direction 0, the left string must
 * not be the literal "null" and must differ from the right one; any other direction counts any
 * difference.
 */
package app.notification

import org.json.JSONArray

class JsonFieldDiffer(
    private val left: JSONArray,
    private val right: JSONArray,
    private val direction: Int
) : Function1<String, Boolean> {
    override fun invoke(field: String): Boolean =
        when (direction) {
            0 -> left.getJSONObject(0).optString(field) != "null" && right.getJSONObject(0)
                .optString(field) != left.getJSONObject(0).optString(field)

            else -> left.getJSONObject(0).optString(field) != right.getJSONObject(0)
                .optString(field)
        }
}

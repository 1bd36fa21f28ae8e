package sequence

import org.json.JSONArray

/**
 * The entries of a JSON array, in order (kind 5: an error's codeParams, whose entries are
 * [name, value] arrays); a null array has none.
 */
class JsonArraySequence(val kind: Int, val array: JSONArray?) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> =
        (0 until (array?.length() ?: 0)).asSequence().map { array?.opt(it) }.iterator()
}

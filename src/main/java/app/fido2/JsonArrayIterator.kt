/*
 * Gives a filtered walk over a JSONArray: kind 0 yields RemovingItem values, and any other kind
 * yields nested JSONArrays. Elements that fail to convert are skipped by advancing the shared
 * index. hasNext performs the skip, so it changes state, and next repeats the skip so it also
 * works without a prior hasNext call. A null array behaves as empty.
 */
package app.fido2

import java.util.NoSuchElementException
import org.json.JSONArray

// kind 0 iterates RemovingItem entries, any other kind iterates nested JSONArrays
class JsonArrayIterator(val array: JSONArray?, val kind: Int) : Iterator<Any> {
    /**
     * Position of the next candidate element, shared by the skip helpers, hasNext and next.
     */
    var index = 0
    fun skipNonArrayItems() {
        val arr = array
        // Recurses once per skipped element and stops at the first element that is a JSONArray or
        // at the end.
        if (arr != null && index < arr.length() && (try {
                arr.getJSONArray(index)
            } catch (ex: Exception) { null }) == null) {
            ++index
            skipNonArrayItems()
        }
    }

    fun skipUnparseableItems() {
        val arr = array
        if (arr != null && index < arr.length() && (try {
                // The parser returns null or throws for non-objects, and either result counts as
                // unparseable.
                FidoCredentialParser(arr.get(index))
            } catch (ex: Exception) { null }) == null) {
            ++index
            skipUnparseableItems()
        }
    }

    /**
     * For example, with elements [bad, good] and kind 0, the skip moves index to 1 and 1 < 2 gives
     * true.
     */
    override fun hasNext(): Boolean = array != null && {
        when (kind) {
            0 -> skipUnparseableItems()
            else -> skipNonArrayItems()
        }
        index < array.length()
    }()

    override fun next(): Any = when (kind) {
        0 -> {
            val arr = array ?: throw NoSuchElementException()
            skipUnparseableItems()
            // Reached when only skippable elements remain after index.
            if (index >= arr.length()) throw NoSuchElementException()
            ((try {
                // The element is parsed again here; index advances only after a successful
                // conversion.
                FidoCredentialParser(arr.get(index))
            } catch (ex: Exception) { null }) ?: throw Exception("Unable to cast item at index $index to type [${RemovingItem::class}]"))
                .also { ++index }
        }
        else -> {
            val arr = array ?: throw NoSuchElementException()
            skipNonArrayItems()
            if (index >= arr.length()) throw NoSuchElementException()
            ((try {
                arr.getJSONArray(index)
            } catch (ex: Exception) { null }) ?: throw Exception("Unable to cast item at index $index to type [${JSONArray::class}]"))
                .also { ++index }
        }
    }
}

/*
 * Writes the typed text into one slot of a list held in Compose state as a pair. With kind 0 the
 * text is the first element, otherwise the second, and the stored value fills the other element.
 */
package app.cardflow

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/** Replaces one entry of the list; kind 0 sets its name, any other kind its id. */
class AmountFormatter(
    val listState: MutableState<List<*>>,
    val index: Int,
    val value: String,
    val kind: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(text: Any?) {
        when (kind) {
            0 -> {
                val newName = text as String
                // The list is copied and reassigned so the state sees a new instance, e.g. index 1
                // on [(a,b),(c,d)] with text x and value d gives [(a,b),(x,d)].
                val list = (listState.value as List<*>).toMutableList()
                list[index] = Pair(newName, value)
                listState.value = list
            }

            else -> {
                val newId = text as String
                val list = (listState.value as List<*>).toMutableList()
                list[index] = Pair(value, newId)
                listState.value = list
            }
        }
    }
}

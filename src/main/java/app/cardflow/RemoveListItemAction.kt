/*
 * Removes the entry at a fixed index from a list held in Compose state by assigning a new copy,
 * then re-enables adding once the size is below the owner's maxValue.
 */
package app.cardflow

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class RemoveListItemAction(
    val owner: NameIdCollectionFragment,
    val listState: MutableState<List<*>>,
    val index: Int,
    val enabledState: MutableState<Boolean>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val list = (listState.value as List<*>).toMutableList()
        list.removeAt(index)
        listState.value = list
        if ((listState.value as List<*>).size < owner.fieldsMetaData.maxValue)
            enabledState.value = true
    }
}

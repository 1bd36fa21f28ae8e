/*
 * Looks up the captured value's position in the snapshot list and passes it to element. Both kinds
 * behave alike, and an absent value gives -1.
 */
package app.ui.compose

import androidx.compose.runtime.snapshots.SnapshotStateList

class IndexOfLambda(val element: (Int) -> Unit, val list: SnapshotStateList<Any?>, val index: Any?, val kind: Int) : Function0<Unit> {
    override operator fun invoke() {
        when (kind) {
            0 -> element(list.indexOf(index))
            else -> element(list.indexOf(index))
        }
    }
}

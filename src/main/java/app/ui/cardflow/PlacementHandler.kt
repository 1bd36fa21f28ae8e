package app.ui.cardflow

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.compose.ui.layout.Placeable
import p0.N_2

/**
 * Lays out or reads items according to kind. Every kind except 1 and 3 casts dataRequest to the
 * placement scope.
 */
class PlacementHandler(
    val items: ArrayList<*>,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(dataRequest: Any?) {
        when (this.kind) {
            0 -> {
                val scope = dataRequest as Placeable.PlacementScope.Companion
                val list = this.items
                // Places each item at offset 0,0 in list order. An empty list places nothing.
                for (i in 0 until list.size) {
                    Placeable.PlacementScope.Companion.e(scope, list[i] as N_2, 0, 0)
                }
            }
            1 -> {
                // Each entry pairs a placeable with its position
                val list: List<*>? = this.items
                if (list != null) {
                    for (i in 0 until list.size) {
                        val entry = list[i] as Pair<*, *>
                        Placeable.PlacementScope.Companion.c(entry.first as N_2, (entry.second as L0.g_2).a, 0.0f)
                    }
                }
            }
            2 -> {
                val scope = dataRequest as Placeable.PlacementScope.Companion
                val list = this.items
                for (i in 0 until list.size) {
                    Placeable.PlacementScope.Companion.b(scope, list[i] as N_2, 0, 0)
                }
            }
            3 -> {
                val view: View = dataRequest as AppCompatButton
                // An empty list disables the button.
                view.isEnabled = !this.items.isEmpty()
            }
            4 -> {
                val scope = dataRequest as Placeable.PlacementScope.Companion
                val list = this.items
                for (i in 0 until list.size) {
                    Placeable.PlacementScope.Companion.e(scope, list[i] as N_2, 0, 0)
                }
            }
            5 -> {
                val scope = dataRequest as Placeable.PlacementScope.Companion
                val list = this.items
                for (i in 0..c8.n_2.K(list)) {
                    Placeable.PlacementScope.Companion.e(scope, list[i] as N_2, 0, 0)
                }
            }
            else -> {
                val scope = dataRequest as Placeable.PlacementScope.Companion
                val list = this.items
                for (i in 0 until list.size) {
                    Placeable.PlacementScope.Companion.f(scope, list[i] as N_2, 0, 0)
                }
            }
        }
    }
}

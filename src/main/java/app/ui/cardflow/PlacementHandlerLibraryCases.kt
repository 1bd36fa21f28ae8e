// Outside the build: kinds 0, 1, 2, 4, 5 and the else case of PlacementHandler, Compose compiler output (placement
// lambdas of layouts: Placeable.PlacementScope's place calls on obfuscated placeables) that no served library exposes
// and nothing in the app constructs (README); moved here as they stood, each block starting with the line it stood at.
package app.ui.cardflow

import androidx.compose.ui.layout.Placeable
import p0.N_2

// from line 19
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
// from line 49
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

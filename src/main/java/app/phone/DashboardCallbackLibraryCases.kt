// Outside the build: kinds 14, 15 of DashboardCallback (formerly TempLimitTextWatcher), copies of Compose UI internals (the
// placement scope's obfuscated layer placement and the layout/action block holders) that no served
// library exposes (README, "Files left out").
package app.phone

import app.layout.ActionBlockHolder
import app.layout.LayoutBlockHolder
import p0.N_2
import androidx.compose.ui.layout.Placeable.PlacementScope.Companion as PlacementScopeCompanion

            14 -> {
                val placementScope = p1 as PlacementScopeCompanion
                val layoutBlock = (first as LayoutBlockHolder).layoutBlock

                // Places the child at the origin; the last argument is the default-argument mask.
                PlacementScopeCompanion.h(placementScope, second as N_2, 0, 0, layoutBlock, 4)
            }
            15 -> {
                val placementScope = p1 as PlacementScopeCompanion
                val actionBlock = (first as ActionBlockHolder).actionBlock

                // This is the same origin placement as kind 14, with the action block as the layer
                // block.
                PlacementScopeCompanion.h(placementScope, second as N_2, 0, 0, actionBlock, 4)
            }

// Outside the build: the parts of ExpenseScreenAction that copy library internals which no served library
// exposes, moved here as they stood (README, "Files left out of the build"; each block starts
// with the line it stood at in ExpenseScreenAction.kt).
package app.expense

// from line 7
import androidx.compose.ui.layout.Placeable
// from line 22
import java.util.concurrent.CancellationException
// from line 220
            3 -> {
                val floatValue = (value as Number).toFloat()
                // the scroll direction decides the sign of the requested delta
                val sign = if ((first as x.e).f) 1.0f else -1.0f
                // The returned amount is multiplied by the same sign, which makes it comparable
                // with floatValue. For example, floatValue 10 with sign -1 requests -10, and a
                // return of -4 gives consumed 4.
                val consumed = (second as x.Z_2).a(sign * floatValue) * sign
                // Only a shortfall cancels: consumed 4 < 10 does, while an equal or larger figure
                // leaves the third argument untouched.
                if (consumed < floatValue) {
                    val message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " +
                        floatValue + ")"
                    val job = third as J9.Z_2
                    val exception = CancellationException(message)
                    // Fixing the cause as null means no later initCause call can attach one to
                    // this exception.
                    exception.initCause(null)
                    job.b(exception)
                }
            }
            4 -> {
                val companion = value as Placeable.PlacementScope.Companion
                val node = first as z.C_2
                val density: L0.b_2 = third as p0.G_2
                val placeable = second as p0.N_2
                // Both branches pass the same placeable and the same coordinates, node.R and
                // node.S converted through density.N; node.V only chooses between e and b.
                if (node.V) {
                    Placeable.PlacementScope.Companion.e(companion, placeable, density.N(node.R), density.N(node.S))
                } else {
                    Placeable.PlacementScope.Companion.b(companion, placeable, density.N(node.R), density.N(node.S))
                }
            }
            5 -> {
                val companion = value as Placeable.PlacementScope.Companion
                val modifier = third as z.E_2
                val padding = modifier.R
                val scope = second as p0.G_2
                // The horizontal offset depends on the layout direction through padding.b, while
                // the vertical one does not; padding is the same modifier.R object.
                val left = scope.N(padding.b(scope.layoutDirection))
                val top = scope.N(modifier.R.d())
                Placeable.PlacementScope.Companion.b(companion, first as p0.N_2, left, top)
            }
            else -> {
                val companion = value as Placeable.PlacementScope.Companion
                val layoutDirection = (third as p0.G_2).layoutDirection
                val helper = first as androidx.recyclerview.widget.b_2
                val result = second as F.E0_2
                // places every child at its main-axis position with its cross-axis alignment
                for (index in 0 until result.D) {
                    // Each index below result.D must hold a placeable in helper.e, and a null slot
                    // throws.
                    val placeable = (helper.e as Array<p0.N_2?>)[index]!!
                    val parentData = ((helper.d as List<*>)[index] as p0.C_2).k()
                    // Parent data of any other type counts as none, so the child takes helper.c as
                    // its alignment.
                    val childData = if (parentData is z.G_2) parentData else null
                    val alignment = childData?.c ?: helper.c as z.r_2
                    val crossAxisSize = helper.e(placeable)
                    // For example, a cross-axis extent of 100 and a child of 30 leave 70 to
                    // distribute.
                    val crossAxisSpace = result.A - crossAxisSize
                    val orientation = helper.a
                    val direction = if (orientation == 1) L0.j_2.Ltr else layoutDirection
                    val crossAxisPosition = when (alignment.a) {
                        0 -> (alignment.b as X.b_2).a(0, crossAxisSpace, direction)
                        else -> (alignment.b as X.c_2).a(0, crossAxisSpace)
                    }
                    val mainAxisPositions = result.E as IntArray
                    // Orientation 1 passes the main-axis position first and the cross-axis
                    // position second; any other orientation swaps them.
                    if (orientation == 1) {
                        Placeable.PlacementScope.Companion.b(companion, placeable, mainAxisPositions[index], crossAxisPosition)
                    } else {
                        Placeable.PlacementScope.Companion.b(companion, placeable, crossAxisPosition, mainAxisPositions[index])
                    }
                }
            }

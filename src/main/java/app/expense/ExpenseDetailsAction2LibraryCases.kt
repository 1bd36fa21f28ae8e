// Outside the build: the parts of ExpenseDetailsAction2 that copy library internals which no served library
// exposes, moved here as they stood (README, "Files left out of the build"; each block starts
// with the line it stood at in ExpenseDetailsAction2.kt).
package app.expense

// from line 4
import androidx.compose.ui.layout.Placeable
// from line 47
    /**
     * The placement constructor always sets kind 2. Width and height are stored in firstNumber and
     * secondNumber.
     */
    constructor(
        placeable: p0.N_2,
        measurable: p0.C_2,
        scope: p0.G_2,
        width: Int,
        height: Int,
        alignment: X.d
    ) : super(1) {
        kind = 2
        first = placeable
        second = measurable
        third = scope
        firstNumber = width
        secondNumber = height
        fourth = alignment
    }

// from line 127
            else -> {
                val companion = value as Placeable.PlacementScope.Companion
                val layoutDirection = (map as p0.G_2).layoutDirection
                // Passes the stored width in firstNumber and height in `code` together with the
                // alignment.
                z.n_2.b(companion, owner as p0.N_2, action as p0.C_2, layoutDirection, firstNumber, code, fourth as X.d)
            }

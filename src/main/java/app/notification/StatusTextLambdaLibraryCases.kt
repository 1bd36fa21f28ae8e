// Outside the build: the parts of StatusTextLambda that copy library internals which no served library
// exposes, moved here as they stood (README, "Files left out of the build"; each block starts
// with the line it stood at in StatusTextLambda.kt).
package app.notification

// from line 3
import androidx.compose.ui.layout.Placeable
// from line 37
    constructor(
        direction: z.T_2,
        index: Int,
        activity: p0.N_2,
        align: Int,
        statusIndex: p0.G_2
    ) {
        this.position = 1
        this.direction = direction
        this.index = index
        this.activity = activity
        this.align = align
        this.statusIndex = statusIndex
    }

// from line 104

            else -> {
                val alignment = (this@StatusTextLambda.direction as z.T_2).T
                val placeable = this@StatusTextLambda.activity as p0.N_2
                val spanStart = this@StatusTextLambda.index - placeable.A
                val spanEnd = this@StatusTextLambda.align - placeable.D
                val size = a.a_2.b(spanStart, spanEnd)
                // The vertical position is always 0f; only the horizontal position is computed.
                Placeable.PlacementScope.c(
                    placeable,
                    ((alignment as Function2<Any?, Any?, Any?>).invoke(
                        L0.i_2(size),
                        (this@StatusTextLambda.statusIndex as p0.G_2).layoutDirection
                    ) as L0.g_2).a,
                    0.0f
                )
            }

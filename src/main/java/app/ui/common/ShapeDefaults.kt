/*
 * Resolves a shape key to a shape from the Shapes instance read through LocalShapes. Keys that
 * name a size return it as is, and other keys derive variants of extraLarge, extraSmall or large.
 */
package app.ui.common

import enums.EnumUtility

val LocalShapes = L.P0_2(J.G_2.J_3)

// Maps a shape key ordinal to the matching shape of the current Shapes.
fun getShape(composer: L.l_2, i: Int): c0.P_2 {
    val shapes = (composer as L.p_2).k(LocalShapes) as Shapes
    val extraLarge = shapes.extraLarge
    val extraSmall = shapes.extraSmall
    val large = shapes.large
    // Ordinals outside 0 to 10 reach the else branch and throw.
    val shape: c0.P_2 = when (EnumUtility.ordinal(i)) {
        0 -> extraLarge
        1 -> topCornerShape(extraLarge)
        2 -> extraSmall
        3 -> topCornerShape(extraSmall)
        4 -> E.e.a
        5 -> large
        // Key 6 derives from large with the same call as topCornerShape, but with the arguments in
        // other positions and 6 as the last one.
        6 -> E.d.a(large, E.b_2(0f), null, E.b_2(0f), 6)
        7 -> topCornerShape(large)
        8 -> shapes.medium
        9 -> c0.K_2.a
        10 -> shapes.small
        else -> throw F7.t_2(0)
    }
    return shape
}

fun topCornerShape(shape: E.d): E.d {
    val cornerSize = E.b_2(0f)
    return E.d.a(shape, null, E.b_2(0f), cornerSize, 3)
}

/*
 * Holds two companion constants taken from i_2.e and x_2.b.
 */
package androidx.compose.ui.graphics.drawscope

import c0.i_2
import c0.x_2

class DrawScope {
    companion object {
        val b: Int = i_2.e

        val c = x_2.b
    }
}

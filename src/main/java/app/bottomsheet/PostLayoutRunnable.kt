/*
 * When the posted runnable runs, it replays onSlide on the callback with the saved sheet view and
 * offset.
 */
package app.bottomsheet

import android.view.View

class PostLayoutRunnable(
    private val callback: SheetSlideCallback,
    private val bottomSheet: View,
    private val offset: Float
) : Runnable {
    override fun run() {
        (callback).onSlide(bottomSheet, offset)
    }
}

/*
 * Builds a new LazyScrollController from the stored initial index and offset on every call.
 */
package app.dashboard.actions

import kotlin.jvm.internal.Lambda

class ScrollControllerFactory(val initialScrollIndex: Int, val initialScrollOffset: Int) :
    Lambda<LazyScrollController>(0), () -> LazyScrollController {

    override fun invoke(): LazyScrollController = LazyScrollController(initialScrollIndex, initialScrollOffset)

}

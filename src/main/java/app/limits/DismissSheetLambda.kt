/*
 * Dismisses the ContentBottomSheet it receives and returns Unit, so it can serve as a sheet's
 * dismiss callback.
 */
package app.limits

import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet

object DismissSheetLambda : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        (p1 as ContentBottomSheet).let {
            it.dismissSheet()
        }
        return Unit
    }
}

/*
 * Handles spending-category request failures. Mode 0 passes the fragment and error to a
 * ViewBindingLambda run through withViewBinding. Any other mode ends the "updateSelectedCats"
 * request and hands the error to errorUtils.handleLoginError.
 */
package app.dashboard.callbacks2

import com.android.volley.Response
import com.android.volley.VolleyError
import app.renlavex.ui.ViewBindingLambda
import app.dashboard.callbacks.ScreenActionLambda
import com.renlavex.ui.dashboard.more.SpendingCategoryFragment

class SpendingCategoryErrorCallback(
    private val fragment: SpendingCategoryFragment,
    private val mode: Int,
) : Response.ErrorListener {

    override fun onErrorResponse(
        error: VolleyError?,
    ) {
        when (mode) {
            0 -> {

                fragment.withViewBinding(
                    ViewBindingLambda(
                        fragment, 17, error,
                    ),
                )
            }
            else -> {
                fragment.endingRequest("SpendingCatFrag.updateSelectedCats")

                val handler = fragment.errorUtils
                // endingRequest has already run, so the request is ended even if error is null and
                // error!! throws.
                handler.handleLoginError(error!!, ScreenActionLambda.INSTANCE)
            }
        }
    }
}

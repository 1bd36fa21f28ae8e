package app.dashboard.callbacks2

import app.renlavex.ui.ViewBindingLambda
import app.dashboard.callbacks.ScreenActionLambda
import app.network.ApiResult
import app.network.ErrorCallback
import com.renlavex.ui.dashboard.more.SpendingCategoryFragment

/**
 * Mode 0 reports a failed list fetch through the binding. Other modes end the save tag and pass
 * the error on.
 */
class SpendingCategoryErrorCallback(
    private val fragment: SpendingCategoryFragment,
    private val mode: Int,
) : ErrorCallback {

    override fun onError(
        error: ApiResult?,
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
                // handleLoginError needs a non-null error, so a null one throws here.
                handler.handleLoginError(error!!, ScreenActionLambda.INSTANCE)
            }
        }
    }
}

/*
 * Error counterpart of PaperlessSettingsCallback for the same request. Type 0 finishes with the
 * requested value, just as success does. Any other type reports the opposite of $enabled through
 * paperlessResult, so observers see the setting as unchanged, and then passes the error to
 * preferences.handleError.
 */
package paperless

import com.android.volley.Response
import com.android.volley.VolleyError
import app.dashboard.callbacks.ScreenActionLambda
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.paperless.PaperlessScreenViewModel

class PaperlessUpdateCallback(
    private val `$this_updatePaperless`: PaperlessScreenViewModel,
    private val `$enabled`: Boolean,
    private val `$type`: Int
) : Response.ErrorListener {
    override fun onErrorResponse(param0: VolleyError) {
        when (`$type`) {
            0 -> {
                BindingViewModel.post("PaperlessScreenVM.updatePaperlessSettings")
                `$this_updatePaperless`.finishWithResult(`$enabled`)
            }
            else -> {
                BindingViewModel.post("PaperlessScreenVM.updatePaperlessSettings")
                `$this_updatePaperless`.paperlessResult.value = !`$enabled`
                `$this_updatePaperless`.preferences.handleError(param0, ScreenActionLambda.LAMBDA_3)
            }
        }
    }
}

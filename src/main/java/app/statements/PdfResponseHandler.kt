/*
 * Volley error listener for statement requests. Mode 0 serves e-statement generation: it posts the
 * error under the request name and runs errorAction. It then sends codes 5015, 5016 and 5017 to
 * the view model's errorState as an ErrorMessage, and passes every other code to
 * repository.handleError. Other modes pass the error straight to handleError and then run
 * errorAction.
 */
package app.statements

import app.dashboard.callbacks.ScreenActionLambda
import com.android.volley.Response
import com.android.volley.VolleyError
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.statements.StatementsViewModel
import com.evravex.renlavex.data.ErrorMessage

class PdfResponseHandler(private val mode: Int,
    private val model: StatementsViewModel,
    private val errorAction: Function0<Unit>
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        when (mode) {
            0 -> {
                BindingViewModel.postError("StatementsViewModel.generateEStatement")
                errorAction.invoke()

                // The non-null assertion throws if Volley delivers a null error.
                val results  = ResponseResults.error(error!!)
                if (results.errorCode == 5015 || results.errorCode == 5016 || results.errorCode == 5017) {
                    // Because the code has already matched one of the three values, let always
                    // builds a message; missing text becomes an empty string.
                    model.errorState.value = results.errorCode?.let {
                        ErrorMessage(
                            it,
                            results.errorMsg ?: ""
                        )
                    }
                } else {
                    model.repository.handleError(
                        error,
                        ScreenActionLambda.LAMBDA_3
                    )
                }
            }
            else -> {
                model.repository.handleError(
                    error!!,
                    ScreenActionLambda.LAMBDA_3
                )
                errorAction.invoke()
            }
        }
    }
}

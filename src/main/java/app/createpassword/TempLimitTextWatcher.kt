package app.createpassword

import com.android.volley.Response
import com.android.volley.VolleyError
import app.dashboard.callbacks.ScreenActionLambda
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.createpassword.CreatePasswordScreenViewModel
import com.evravex.renlavex.data.ErrorResponse

/**
 * Setting the password failed (kind 0: forgot-password flow, kind 1: activation): the loader
 * stops, the server's message is kept for the screen and the shared handler reports the error.
 */
class TempLimitTextWatcher(private val viewModel: CreatePasswordScreenViewModel, private val kind: Int) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        BindingViewModel.postError(if (kind == 0) "CreatePassScreenVM.onClick.createPassForgot" else "CreatePassScreenVM.onClick.createPass")
        viewModel.errorMessage.postValue(ErrorResponse.parse(error).message)
        viewModel.authHelper?.handle(error, ScreenActionLambda.LAMBDA_3)
    }
}

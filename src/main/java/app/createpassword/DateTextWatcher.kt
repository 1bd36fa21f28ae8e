package app.createpassword

import com.android.volley.Response
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.createpassword.CreatePasswordScreenViewModel

/**
 * The password was set: kind 0 in the forgot-password flow, kind 1 at activation. The loader stops
 * and the screen moves on to sign-in.
 */
class DateTextWatcher(private val viewModel: CreatePasswordScreenViewModel, private val kind: Int) : Response.Listener<Any> {
    override fun onResponse(response: Any?) {
        BindingViewModel.postError(if (kind == 0) "CreatePassScreenVM.onClick.createPassForgot" else "CreatePassScreenVM.onClick.createPass")
        viewModel.navigationEvent.postValue(true)
    }
}

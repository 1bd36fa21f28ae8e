package common

import com.android.volley.Response
import com.android.volley.VolleyError
import com.renlavex.ui.dashboard.home.cardholders.cardholderpaview.GarbeLiaViewViewModel

/** The answer to the cardholder screen's account request: the account, or the error. */
class ViewModelCallback(val viewModel: GarbeLiaViewViewModel, val kind: Int) :
    Response.Listener<Any>, Response.ErrorListener {

    override fun onResponse(response: Any) {
        viewModel.accountDetails.value = response
    }

    override fun onErrorResponse(error: VolleyError) {
        viewModel.accountDetailsError.value = error
    }
}

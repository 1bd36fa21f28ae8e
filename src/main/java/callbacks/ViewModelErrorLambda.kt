package callbacks

import com.android.volley.Response
import com.android.volley.VolleyError
import com.renlavex.ui.dashboard.home.cardholders.cardholderpaview.GarbeLiaViewViewModel

/** A failed request of the cardholder view (kind 5: its accounts): the error, for the screen. */
class ViewModelErrorLambda(private val viewModel: GarbeLiaViewViewModel, private val kind: Int) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        viewModel.accountDetailsError.value = error
    }
}

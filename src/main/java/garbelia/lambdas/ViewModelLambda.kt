package garbelia.lambdas

import com.android.volley.Response
import com.renlavex.ui.dashboard.home.cardholders.cardholderpaview.GarbeLiaViewViewModel

/** The answer to the cardholder view's accounts request (kind 1): the cardholder's accounts. */
class ViewModelLambda(private val viewModel: GarbeLiaViewViewModel, private val kind: Int) : Response.Listener<Any> {
    override fun onResponse(response: Any) {
        viewModel.accounts.value = response as List<*>
    }
}

package listeners

import com.android.volley.Response
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.base.BindingViewModel

/**
 * The answer of the detach of an expense from its report: the request's tag is closed and
 * [onDone] gets OK.
 */
class CallbackResponseListener(
    private val onDone: (Any?) -> Unit,
    private val viewModel: BindingViewModel
) : Response.Listener<Any> {
    override fun onResponse(response: Any?) {
        BindingViewModel.postError("detachExpenseToExpenseReport")
        onDone(ResponseResults.OK)
    }
}

package handlers

import com.android.volley.Response
import com.evravex.renlavex.data.DisputeReasons
import com.renlavex.ui.dashboard.transactions.ReviewTransactionsViewModel
import org.json.JSONObject

/**
 * The dispute reasons arrived (an object of reason code to reason): the review screen gets them
 * as a list, in the object's order.
 */
class DisputeSuccessHandler(val viewModel: ReviewTransactionsViewModel, val kind: Int) : Response.Listener<Any> {
    override fun onResponse(response: Any) {
        val reasons = response as JSONObject
        val list = ArrayList<DisputeReasons>()
        reasons.keys().forEach { code -> list.add(DisputeReasons(code, reasons[code])) }
        viewModel.disputeLiveData.value = list
    }
}

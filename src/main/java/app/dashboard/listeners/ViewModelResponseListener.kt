package app.dashboard.listeners

import app.transactions.dispute.ReviewTransactionsHandler
import com.android.volley.Response
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.transactions.ReviewTransactionsActivity
import org.json.JSONObject

/**
 * The answers of the requests that report back only that they went through; [kind] picks the
 * request: 1 a dispute filed from the review screen (its sheet closes and the list reloads from
 * the first page), 2 the impression of a system message, 3 the opt-out of one. Each ends the
 * loader of its request.
 */
class ViewModelResponseListener(val viewModel: BindingViewModel, val kind: Int) : Response.Listener<JSONObject> {
    override fun onResponse(response: JSONObject?) {
        when (kind) {
            1 -> {
                BindingViewModel.endTrace("TransVM.fileDisputeTrans")
                val activity = viewModel.activity as ReviewTransactionsActivity
                activity.bottomSheet?.dismissSheet()
                ReviewTransactionsHandler(activity, 11).invoke(true)
            }
            2 -> BindingViewModel.endTrace("SystemMsgVM.logMessageImpression")
            else -> BindingViewModel.endTrace("SystemMsgVM.optOutSystemMessage")
        }
    }
}

/*
 * Handles the result of an autopay dialog, and kind picks what follows. Kind 0 closes the hosting
 * activity. Any other kind starts a tracked request that deletes the first recurring schedule.
 * Either way, the handler acts only when the result equals ResponseResults.OK; any other value,
 * null included, does nothing.
 */
package app.autopay

import app.callbacks3.ResultCallback
import app.errors.RequestManager as RequestQueueHelper
import app.network2.JsonRequest2
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.home.payment.AutoPayViewModel
import com.evravex.renlavex.data.RecurringSchedules
import org.json.JSONObject

class AutoPayConfirmHandler(val fragment: AutoPayFragment, val kind: Int) : ResultCallback {

    override fun onResult(o: Any?) {
                when(kind) {
                    0->{
                        fragment.run {
                            if (o == ResponseResults.OK) {
                                activity?.finish()
                            }
                        }
                    }
                    else->{
                        fragment.run {
                            if (o == ResponseResults.OK) {
                                // Its tag is the same one AutoPayResponseHandler kind 1 passes to
                                // endingRequest, so the two calls pair up.
                                startingRequest("AutoPayFrag.removeAutoPay")
                                // A recurring schedule must already be loaded: first() throws on
                                // an empty list, and the !! below throws when that schedule has no
                                // id.
                                val selectedSchedule = (viewModel as AutoPayViewModel).recurringSchedules.first() as RecurringSchedules
                                // The URL is built from the bill payment id in the session context
                                // and the schedule's id.
                                val data = sfUtils.recurringScheduleItemUrl(
                                    sessionContext.billPaymentIdInContext.value.toString(),
                                    selectedSchedule.recurringScheduleId!!
                                )
                                // It is sent with method code 3 and no body; the outcome goes to
                                // the fragment's removeResponseListener or removeErrorListener.
                                val request = JsonRequest2(
                                    3,
                                    data,
                                    null as JSONObject?,
                                    removeResponseListener,
                                    removeErrorListener
                                )
                                RequestQueueHelper.add(networkService.requestQueue, request)
                            }
                        }
                    }
                }
    }
}

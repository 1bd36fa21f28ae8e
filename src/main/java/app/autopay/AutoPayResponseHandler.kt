/*
 * Handles the success responses of the autopay fragment's requests, with kind choosing the
 * request: 0 for set, 1 for remove, and any other value for update. Each branch treats the
 * response as a JSONObject and closes the tracked request whose tag matches its own. It acts
 * further only when the response's success flag is true. Set reloads the schedules and observes
 * the schedule response with a binding action. Remove shows a dialog whose handler closes the
 * activity. Update reloads the schedules and refreshes the day of month and the footer from the
 * first one.
 */
package app.autopay

import app.autopay.AutoPayBindingAction as ConsentSuccessCallback
import com.android.volley.Response
import androidx.lifecycle.Observer
import com.renlavex.ui.dashboard.home.payment.AutoPayViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.RecurringSchedules
import org.json.JSONObject

class AutoPayResponseHandler(val fragment: AutoPayFragment, val kind: Int) : Response.Listener<Any> {

    override fun onResponse(o: Any?) {
                // The cast sits outside the try blocks, so a non-JSONObject response throws from
                // onResponse. A null response skips each let block, and with it the endingRequest
                // call for that tag.
                val response = o as JSONObject?
                when(kind) {
                    0->{
                        fragment.run {
                            try {
                                response?.let {
                                    endingRequest("AutoPayFrag.setAutoPay")
                                    // getBoolean throws JSONException when the success key is
                                    // absent or not a boolean; the catch below prints it and
                                    // returns. Each success adds another observer, tied to the
                                    // view lifecycle, on recurringScheduleResponse.
                                    if (it.getBoolean(getString(R.string.key_success))) {
                                        (viewModel as AutoPayViewModel).loadRecurringSchedules(false)
                                        (viewModel as AutoPayViewModel).recurringScheduleResponse.observe(
                                            viewLifecycleOwner,
                                            Observer(ConsentSuccessCallback(fragment, 12))
                                        )
                                    }
                                }
                            } catch (e: Exception) {
                                // Any failure in this branch is only logged, so the screen is left
                                // as it was.
                                e.printStackTrace()
                            }
                        }
                    }
                    1->{
                        fragment.run {
                            try {
                                response?.let {
                                    endingRequest("AutoPayFrag.removeAutoPay")
                                    // The dialog appears only when success is true, using the two
                                    // strings named here as they stand.
                                    if (it.getBoolean(getString(R.string.key_success))) {
                                        val removeTitle = getString(R.string.remove_autopay_failed_title)
                                        val removeMsg = getString(R.string.remove_autopay_failed_description)
                                        // AutoPayConfirmHandler kind 0 finishes the activity when
                                        // the dialog reports OK.
                                        showDialog (
                                           removeTitle,
                                           removeMsg,
                                           AutoPayConfirmHandler(fragment, 0),
                                           false
                                        )
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    else->{
                        fragment.run {
                            try {
                                response?.let {
                                    endingRequest("AutoPayFrag.updateAutoPay")
                                    // loadRecurringSchedules(true) is called before the first
                                    // schedule is read below; only the shown call order is certain
                                    // here.
                                    if (it.getBoolean(getString(R.string.key_success))) {
                                        (viewModel as AutoPayViewModel).loadRecurringSchedules(true)
                                        // firstOrNull leaves the day of month and the footer
                                        // unchanged when no schedule is present. A null dayOfMonth
                                        // on the schedule falls back to "1".
                                        val selectedSchedule =
                                            (viewModel as AutoPayViewModel).recurringSchedules.firstOrNull() as RecurringSchedules?
                                        if (selectedSchedule != null) {
                                            (viewModel as AutoPayViewModel).dayOfMonth =
                                                selectedSchedule.dayOfMonth ?: "1"
                                            // The footer is rebuilt from the same first schedule.
                                            updateFooterMessage(
                                               selectedSchedule,
                                               true
                                            )
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
    }
}

/*
 * Volley success listener for AutoPayViewModel, branched on kind. Kind 0 loads the payer list,
 * kind 1 handles the delete reply by setting frequencyLive, and any other kind handles the consent
 * reply by posting statusLive. Each branch first calls BindingViewModel.postError with its own
 * tag.
 */
package app.autopay

import com.android.volley.Response
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.payment.AutoPayViewModel
import com.evravex.renlavex.data.PayersResponse
import org.json.JSONObject

class AutoPayPayersListener(
    val viewModel: AutoPayViewModel,
    val kind: Int
) : Response.Listener<Any> {

    override fun onResponse(p: Any?) {
        when (kind) {
            0 -> {
                val response = p as PayersResponse

                with(viewModel) {
                    BindingViewModel.postError("AutoPayVM.getPayersList")
                    // A null list becomes empty. Each filter keeps the original order, so [A,
                    // B(default), C, D(default)] becomes [B, D, A, C].
                    val payers = response.payers ?: listOf()
                    val defaultPayerTop = (payers.filter { it.default })
                    val allPayers = defaultPayerTop + payers.filter { !it.default }
                    payersListLive.value = allPayers
                    // Taken from the raw response, not the reordered list. It is null when there
                    // is no default payer or no list.
                    saveLive.value = response.payers?.firstOrNull {
                        it.default

                    }
                    // Runs after both payersListLive and saveLive are set, so it sees the new
                    // values.
                    selectPayerForSchedule()

                }
            }

            1 -> {
                p as JSONObject
                with(viewModel) {
                    BindingViewModel.postError("AutoPayVM.deleteAutoPay")
                    frequencyLive.value = true


                }
            }

            else -> {
                p as JSONObject
                with(viewModel) {
                    BindingViewModel.postError("TocVM.acceptConsent")
                    // postValue queues the update for the main thread, so observers see true after
                    // this call has returned.
                    statusLive.postValue(true)
                }
            }

        }
    }

}

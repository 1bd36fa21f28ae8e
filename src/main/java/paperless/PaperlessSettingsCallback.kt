/*
 * Success listener for the paperless settings update, holding the requested $enabled value. Type 0
 * hands that value straight to finishWithResult. Any other type logs an analytics event under the
 * company or cards feature, depending on isCompanyAccount, and then publishes the value through
 * paperlessResult.
 */
package paperless

import com.android.volley.Response
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.util.firebase.FirebaseLogEvents
import com.evravex.renlavex.paperless.PaperlessScreenViewModel

class PaperlessSettingsCallback(
    private val `$this_updatePaperless`: PaperlessScreenViewModel,
    private val `$enabled`: Boolean,
    private val `$type`: Int
) : Response.Listener<Any> {
    override fun onResponse(p0: Any?) {
        when (`$type`) {
            0 -> {
                BindingViewModel.post("PaperlessScreenVM.updatePaperlessSettings")
                `$this_updatePaperless`.finishWithResult(`$enabled`)
            }
            else -> {
                val paperlessEvent = if (`$this_updatePaperless`.sessionContext.isCompanyAccount) {
                    FirebaseLogEvents.Feature.Company.Paperless
                } else {
                    FirebaseLogEvents.Feature.Cards.Paperless
                }
                // The event label, "Enabled" or "Disabled", comes from the requested value, not
                // from the server reply.
                paperlessEvent.invoke(if (`$enabled`) "Enabled" else "Disabled")
                BindingViewModel.post("PaperlessScreenVM.updatePaperlessSettings")
                `$this_updatePaperless`.paperlessResult.value = `$enabled`
            }
        }
    }
}

package app.fido

import app.callbacks3.ResultCallback
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.notification.NotificationViewModel
import com.renlavex.ui.dashboard.notification.NotificationFragment_New
import org.json.JSONObject

/**
 * The biometric approval of a transaction from the inbox: once the server accepts the assertion
 * (a JSONObject), the approval is complete; any result ends the loader.
 */
class FidoLoginCallback(private val viewModel: NotificationViewModel) : ResultCallback {
    override fun onResult(obj: Any?) {
        BindingViewModel.postError("NotificationVM.getFidoLoginOptions")
        if (obj is JSONObject) NotificationFragment_New.txnAuthCompleted.value = true
    }
}

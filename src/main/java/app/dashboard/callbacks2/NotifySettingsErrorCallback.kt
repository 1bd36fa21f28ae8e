package app.dashboard.callbacks2

import app.dashboard.callbacks.ScreenActionLambda
import app.network.ApiResult
import app.network.ErrorCallback
import com.renlavex.ui.dashboard.more.NotifyCardControlSettingFragment

class NotifySettingsErrorCallback(
    private val fragment: NotifyCardControlSettingFragment,
    private val mode: Int,
) : ErrorCallback {

    override fun onError(
        error: ApiResult?,
    ) {
        when (mode) {
            0 -> {
                // A failed fetch still enables switch changes. error must be non-null here.
                fragment.alertFlag = true
                val handler = fragment.errorUtils
                handler.handleLoginError(error!!, ScreenActionLambda.INSTANCE)
            }
            else -> {

                // Ends the tag SwitchCheckedListener opened before sending a change.
                fragment.endingRequest(
                    "NotifCardControlSettingsFrag.changeNotifSettings",
                )
            }
        }
    }
}

/*
 * Requests the user's notification settings each time the view is created, queuing a string
 * request whose JSON response goes to NotifySettingsSuccessCallback. The same
 * NotifySettingsErrorCallback instance is given to both the parser and the request. View setup and
 * the back action are handled by NotifyCardControlLambda with selectors 0 and 1.
 */
package com.renlavex.ui.dashboard.more

import android.os.Bundle
import android.view.View
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.databinding.FragmentNotifyCardControlSettingBinding
import app.data.JsonResponseParser
import app.errors.RequestManager
import app.dashboard.callbacks2.NotifyCardControlLambda
import app.dashboard.callbacks2.NotifySettingsErrorCallback
import app.dashboard.callbacks2.NotifySettingsSuccessCallback
import app.dashboard.callbacks2.SwitchCheckedListener
import app.network2.StringRequest

class NotifyCardControlSettingFragment :
    BaseViewModelFragment<BindingViewModel, FragmentNotifyCardControlSettingBinding>() {
    var alertFlag = false
    var savingFlag = false
    /**
     * This is a val created with the fragment, so the same listener instance is reused across view
     * recreations.
     */
    val settingsCallback = SwitchCheckedListener(0, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Requires a non-null clientId; a null one throws here before any request is queued.
        val url = sfUtils.notificationSettingsUrl(
            sessionContext.clientId!!, sessionContext.userId
        )
        startingRequest("NotifCardControlSettingsFrag.getSettings")
        val queue = networkService.requestQueue
        val successCallback = NotifySettingsSuccessCallback(this, 0)
        val errorCallback = NotifySettingsErrorCallback(this, 0)
        RequestManager.addToQueue(
            queue,
            StringRequest(url, JsonResponseParser(successCallback, errorCallback, 2), errorCallback)
        )
        withViewBinding(NotifyCardControlLambda(this, 0))
        DashboardActivity_New.backActionStack.addBackButton(
            NotifyCardControlLambda(this, 1)
        )
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}

/*
 * Hosts the payment history screen inside the dashboard activity. It reads the status labels from
 * resources on attach. When its view is created, it registers a back action with the dashboard's
 * back stack, changes the dashboard's own binding and binds its own views. While resumed it posts
 * false to the dashboard's readyLiveData, and it posts true again on pause.
 */
package com.renlavex.ui.dashboard.home.payment.paymenthistory

import android.content.Context
import android.os.Bundle
import android.view.View
import app.backbutton.BackButtonManager
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.databinding.FragmentPaymentHistoryBinding
import app.dashboard.callbacks.AppStateHolder
import ui.payment.schedule.DatabaseFunction
import ui.payment.schedule.TempLimitTextWatcher
import app.ui.ViewToggler

class PaymentHistoryFragment :
    BaseViewModelFragment<PaymentHistoryViewModel, FragmentPaymentHistoryBinding>() {

    /**
     * Filled in onAttach, so reading it before the fragment is attached throws.
     */
    lateinit var statusLabels: Array<String>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        statusLabels = context.resources.getStringArray(R.array.payment_history_status_labels)
    }

    override fun onPause() {
        super.onPause()
        DashboardActivity_New.readyLiveData.postValue(true)
    }

    override fun onResume() {
        super.onResume()
        // postValue delivers later on the main thread, so observers see false only after this call
        // returns.
        DashboardActivity_New.readyLiveData.postValue(false)
    }

    override fun onStart() {
        super.onStart()
        withViewBinding(TempLimitTextWatcher.START_BINDING)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each onViewCreated pushes another DatabaseFunction back action onto the dashboard's
        // shared stack.
        BackButtonManager.addBackButton(DashboardActivity_New.backActionStack, DatabaseFunction(this, 0))
        super.getDashBoardActivity().withViewBinding(ViewToggler(6, false))
        withViewBinding(DatabaseFunction(this, 1))
        AppStateHolder.isMessageSharing.value = false
    }
}

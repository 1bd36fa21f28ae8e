/*
 * Shows the payment accounts list. onCreate watches AppStateHolder.payersData and the view model's
 * listData and passes each new value to a PaymentMethodAction on this activity. It also binds the
 * views and asks the view model to load the list.
 */
package com.renlavex.ui.dashboard.home.payment

import android.os.Bundle
import app.autopay.PaymentMethodAction
import com.evravex.renlavex.data.Payers
import com.evravex.renlavex.databinding.ActivityPaymentMethodBinding
import app.dashboard.callbacks.AppStateHolder
import app.dashboard.handlers.FunctionObserver
import payment.PayersNoOpCallback
import payment.PaymentAccountsAdapter

open class PaymentMethodActivity :
    Hilt_PaymentMethodActivity<PaymentMethodViewModel, ActivityPaymentMethodBinding>() {

    var payers: Payers? = null

    init {
        ArrayList<Any?>()
        ArrayList<Any?>()
        ArrayList<Any?>()
    }

    val paymentAccountsAdapter: PaymentAccountsAdapter = PaymentAccountsAdapter().apply {
        items = emptyList()
        listener = PayersNoOpCallback
    }


    final override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        AppStateHolder.payersData.observe(this, FunctionObserver(14, PaymentMethodAction(this, 0)))
        withViewBinding(PaymentMethodAction(this, 2))
        viewModel.loadListData()
        // Observing after the load has started loses nothing, because LiveData hands its latest
        // value to an observer once it becomes active.
        viewModel.listData
                .observe(this, FunctionObserver(14, PaymentMethodAction(this, 3)))
    }

    final override fun onResume() {
        super.onResume()
        // Because onCreate also loads and onResume follows it, the first start sends two list
        // requests; each later return to the screen sends one more.
        viewModel.loadListData()
    }

    companion object {
            const val DEFAULT_VALUE: Int = 0
    }

}

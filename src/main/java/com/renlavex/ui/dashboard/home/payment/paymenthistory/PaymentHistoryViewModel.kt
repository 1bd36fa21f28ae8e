/*
 * Empty ViewModel that gives PaymentHistoryFragment its BindingViewModel type.
 */
package com.renlavex.ui.dashboard.home.payment.paymenthistory

import com.renlavex.ui.base.BindingViewModel

class PaymentHistoryViewModel() : BindingViewModel()

/*
 * Holds two lists that stay null until set: invoices under names and merchant details under ids.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow

import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.Invoice
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.MerchantDetails

class NameIdCollectionViewModel : BindingViewModel() {
    var names: List<Invoice>? = null
    var ids: List<MerchantDetails>? = null
}

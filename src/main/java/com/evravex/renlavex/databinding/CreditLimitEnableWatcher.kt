/*
 * Posts true to permanentVisible on every text change, whatever the text; viewModel must be
 * assigned before the first callback.
 */
package com.evravex.renlavex.databinding

import com.renlavex.ui.dashboard.management.limits.creditlimit.editcdeditlimit.EditCreditLimitViewModel
import watchers.TextChangeListener

class CreditLimitEnableWatcher : TextChangeListener {
    lateinit var viewModel: EditCreditLimitViewModel
    override fun onTextChanged(text: CharSequence) {
        viewModel.permanentVisible.postValue(true)
    }
}

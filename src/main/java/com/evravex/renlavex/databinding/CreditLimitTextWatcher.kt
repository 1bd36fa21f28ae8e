/*
 * Forwards each new text, converted to a String, to tempLimitEndDate via postValue; viewModel must
 * be assigned before the first callback.
 */
package com.evravex.renlavex.databinding

import com.renlavex.ui.dashboard.management.limits.creditlimit.editcdeditlimit.EditCreditLimitViewModel
import watchers.TextChangeListener

class CreditLimitTextWatcher : TextChangeListener {
    lateinit var viewModel: EditCreditLimitViewModel
    override fun onTextChanged(text: CharSequence) {
        viewModel.tempLimitEndDate.postValue(text.toString())
    }
}

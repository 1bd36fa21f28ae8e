/*
 * Copies every text change, as a string, into the view model's navigation LiveData; viewModel must
 * be assigned before the first change.
 */
package com.evravex.renlavex.databinding

import com.evravex.renlavex.pinsetup.PinAuthScreenViewModel
import watchers.TextChangeListener

class PinInputListener : TextChangeListener {
    lateinit var viewModel: PinAuthScreenViewModel
    override fun onTextChanged(textValue: CharSequence) {
        viewModel.navigationLiveData.value = textValue.toString()
    }
}

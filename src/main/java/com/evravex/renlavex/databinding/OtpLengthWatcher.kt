/*
 * Posts true to loadingState when the text is exactly six characters and false otherwise, so five
 * or seven characters give false; viewModel must be set first.
 */
package com.evravex.renlavex.databinding

import com.evravex.renlavex.otp.OtpScreenViewModel
import watchers.TextChangeListener

class   OtpLengthWatcher : TextChangeListener{
    lateinit var viewModel: OtpScreenViewModel
    override fun onTextChanged(text: CharSequence) {
        val length = text.toString().length
        if (length == 6){
            viewModel.loadingState.postValue(true)
        } else {
            viewModel.loadingState.postValue(false)
        }
    }
}

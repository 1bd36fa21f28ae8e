package com.evravex.renlavex.databinding

import adapters.BindingAdapters
import androidx.databinding.InverseBindingListener

/**
 * Two-way binding of the login screen's fields: id 0 copies the email field's text into the
 * model's usernameInput.text, any other id the password field's text into passwordInput.text. With no
 * model the text is dropped.
 */
class TextAttrChangedListener(
    private val binding: LoginScreenBindingImpl,
    private val id: Int,
) : InverseBindingListener {
    override fun onChange() {
        val model = binding.model ?: return
        when (id) {
            0 -> model.usernameInput.text.value = BindingAdapters.getTextString(binding.email)
            else -> model.passwordInput.text.value = BindingAdapters.getTextString(binding.password)
        }
    }
}

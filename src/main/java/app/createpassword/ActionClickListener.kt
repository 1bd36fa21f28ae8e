package app.createpassword

import android.text.Editable
import android.text.TextWatcher
import com.evravex.renlavex.createpassword.CreatePassword

/**
 * Watches the password (index 0) and confirmation (index 1) fields: each change re-checks whether
 * the form may be submitted.
 */
class ActionClickListener(private val screen: CreatePassword, private val index: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) = screen.validateFields()
}

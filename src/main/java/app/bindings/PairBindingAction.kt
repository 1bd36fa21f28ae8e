package app.bindings

import android.view.View
import com.evravex.renlavex.databinding.ActivityEditCreditLimitBinding
import com.evravex.renlavex.databinding.LoginScreenBinding

/**
 * Shows a screen's progress bar while the loader state pair (loading, request tag) says a
 * request runs. kind picks the screen's binding: 0 the credit limit editor, 16 the login screen.
 */
class PairBindingAction(private val pair: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(binding: Any?): Any? {
        val progressBar = when (kind) {
            0 -> (binding as ActivityEditCreditLimitBinding).progressBar
            else -> (binding as LoginScreenBinding).progressBar
        }
        progressBar.visibility = if ((pair as Pair<*, *>).first == true) View.VISIBLE else View.GONE
        return Unit
    }
}

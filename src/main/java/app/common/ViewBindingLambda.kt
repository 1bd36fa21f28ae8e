package app.common

import android.view.View
import app.autopay.AutoPayFragment
import com.evravex.renlavex.databinding.FragmentAutoPayBinding
import kotlin.jvm.internal.Ref

/**
 * The AutoPay form's field check (kind 24): each shown bank account field (name, number, sort code)
 * that is left blank gets its error and error line, and [isValid] is cleared. Editing a field clears
 * its error again (DispatchingTextWatcher 5).
 */
class ViewBindingLambda(
    private val fragment: AutoPayFragment,
    private val kind: Int,
    private val isValid: Ref.BooleanRef
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val binding = p1 as FragmentAutoPayBinding
        listOf(
            binding.etAccountName to binding.tvAccountNameError,
            binding.etAccountNumber to binding.tvAccountNumberError,
            binding.etSortCode to binding.tvSortCodeError,
        ).forEach { (field, errorLine) ->
            if (field.isShown && field.text.isNullOrBlank()) {
                field.error = errorLine.text
                errorLine.visibility = View.VISIBLE
                isValid.element = false
            }
        }
    }
}

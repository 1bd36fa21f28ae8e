/*
 * Configures a flat-theme alert dialog's binding, hiding the cancel text when showCancel is false
 * and otherwise leaving it as it is.
 */
package app.autopay

import android.app.Dialog
import android.view.View
import com.evravex.renlavex.databinding.AlertdialogFlatthemeBinding

class OkCancelDialogConfigurer(private val showCancel: Boolean) : Function2<Any?, Any?, Any> {
    override fun invoke(p0: Any?, p1: Any?): Any {
        p0 as Dialog
        val binding = p1 as AlertdialogFlatthemeBinding
        if (!showCancel) {
            binding.tvCancel.visibility = View.GONE
        }
        return Unit
    }
}

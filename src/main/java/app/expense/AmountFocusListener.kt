/*
 * Reformats an amount typed into one of two header edit fields of the split-details layout. Kind 0
 * targets firstHeaderView and any other kind targets secondHeaderView. The text is parsed with
 * parseAmount and replaced by the owner's uiUtils.formatAmount result.
 */
package app.expense

import android.view.View
import android.view.View.OnFocusChangeListener
import com.evravex.renlavex.databinding.FragmentSplitDetailsBinding
import parsing.parseAmount

// On focus loss, rewrites a non-empty amount field in its formatted form.
class AmountFocusListener(
    val binding: FragmentSplitDetailsBinding,
    val owner: ExpenseEditorSheetFragment,
    val kind: Int,
) : OnFocusChangeListener {
    /**
     * The Boolean named targetApi is the has-focus flag that OnFocusChangeListener passes, so only
     * false, meaning focus was just lost, does any work.
     */
    override fun onFocusChange(v: View, targetApi: Boolean) {
        when (kind) {
            0 -> {
                val view = binding
                val fragment = owner
                if (!targetApi) {
                    val headerView = view.firstHeaderView
                    // An empty field is left as it is, so clearing the field never turns into a
                    // formatted value.
                    if (headerView.lineEdit.text.toString().isNotEmpty()) {
                        headerView.lineEdit.setText(
                            fragment.uiUtils.formatAmount(headerView.lineEdit.text.parseAmount())
                        )
                    }
                }
            }
            else -> {
                val view = binding
                val fragment = owner
                if (!targetApi) {
                    val headerView = view.secondHeaderView
                    if (headerView.lineEdit.text.toString().isNotEmpty()) {
                        headerView.lineEdit.setText(
                            fragment.uiUtils.formatAmount(headerView.lineEdit.text.parseAmount())
                        )
                    }
                }
            }
        }
    }
}

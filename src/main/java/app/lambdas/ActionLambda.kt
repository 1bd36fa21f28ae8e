package app.lambdas

import android.text.method.LinkMovementMethod
import android.view.View
import com.evravex.renlavex.databinding.ActivityAddPayerBinding
import com.evravex.renlavex.databinding.FragmentChExpenseReportBottomSheetBinding
import com.evravex.renlavex.databinding.FragmentExpenseDetailsCardholderBinding
import com.evravex.renlavex.databinding.FragmentStatementsAndDocumentsBinding

/**
 * A screen's one-argument action selected by [kind]: run on the screen's binding (withViewBinding)
 * or observing a LiveData with the binding as [target].
 */
class ActionLambda(private val kind: Int, private val target: Any?) : (Any?) -> Unit {

    /** The form the expense details screen builds it in: the value first, then the kind. */
    constructor(target: Any?, kind: Int) : this(kind, target)

    override fun invoke(value: Any?) {
        when (kind) {
            // The add-payer form while its submit runs: the loader shows and the button waits.
            5 -> {
                val binding = target as ActivityAddPayerBinding
                val submitting = value == true
                binding.progressBar.visibility = if (submitting) View.VISIBLE else View.GONE
                binding.btnAddPayment.isEnabled = !submitting
            }
            // The statements screen's footer: the text with its link, made clickable.
            8 -> {
                val binding = value as FragmentStatementsAndDocumentsBinding
                binding.bottomTextView.text = target as CharSequence
                binding.bottomTextView.movementMethod = LinkMovementMethod.getInstance()
            }
            // The expense's custom coding segments: the values of the pair shown in the segments view.
            20 -> {
                val binding = value as FragmentExpenseDetailsCardholderBinding
                val values = (target as Pair<*, *>).second as List<*>
                binding.customCodingSegmentView.setValuesInCustomCodingSegment(values.map { it.toString() }.toMutableList())
            }
            // The report sheet's loader follows the app's loading state.
            else -> {
                val binding = target as FragmentChExpenseReportBottomSheetBinding
                binding.progressBar.visibility = if (value == true) View.VISIBLE else View.GONE
            }
        }
    }
}

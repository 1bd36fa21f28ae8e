/*
 * Holds one payer row; its binding is set after construction, and reading radioButton before that
 * throws.
 */
package payment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renlavex.clearspendviews.RenlaVexRadioButton
import com.evravex.renlavex.databinding.RowPaymentAccountsBinding

class PaymentAccountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var binding: RowPaymentAccountsBinding? = null

    val radioButton: RenlaVexRadioButton get() {
        return binding!!.rbAccountName
    }
}

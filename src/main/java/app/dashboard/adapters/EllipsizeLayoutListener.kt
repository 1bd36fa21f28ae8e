/*
 * Rebuilds a row's primary text each time its view is laid out and truncates it with a trailing
 * ellipsis to the view's current width, which is only known after layout. The id chooses how data
 * and holder are cast: notification rows show a person's full name, and expense rows show a
 * mileage, merchant or category label.
 */
package app.dashboard.adapters

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evravex.renlavex.data.NotificationData
import com.evravex.renlavex.databinding.ExpensesRowItemBinding
import com.github.nitrico.lastadapter.Holder
// ellipsizes a row's primary text once its width is known
class EllipsizeLayoutListener(
    val holder: RecyclerView.ViewHolder,
    val data: Any,
    val id: Int
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Id 0 expects NotificationData with a NotificationViewHolder. Any other id expects
        // ExpensesRowItemBinding data with a Holder, otherwise the casts throw.
        when (id) {
            0 -> {
                val item_n: NotificationData = data as NotificationData
                val nameView = (holder as NotificationViewHolder).getNameView()
                // The folder match is case-sensitive: only "INBOX" uses the sender, and any other
                // folder uses the originator. A missing person gives an empty name.
                val name = if (item_n.inAppFolder.equals("INBOX", false)) {
                    item_n.sender?.let { "${it.firstName} ${it.lastName}" } ?: ""
                } else {
                    item_n.originator?.let { "${it.firstName} ${it.lastName}" } ?: ""
                }
                nameView.text = TextUtils.ellipsize(
                    name,
                    holder.getNameView().paint,
                    holder.getNameView().width.toFloat(),
                    TextUtils.TruncateAt.END
                )
            }
            else -> {
                // The text comes from the binding passed in as data, but it is written into the
                // holder's own binding.
                val binding = data as ExpensesRowItemBinding
                val rowBinding = (holder as Holder).binding as ExpensesRowItemBinding
                val expenseType = binding.item?.meta?.expense?.expenseType
                // A mileage expense shows "Mileage" even if it has a merchant name. Otherwise a
                // non-empty merchant name wins, and only after that the transaction category,
                // which may be null.
                val text: String? = if (expenseType == "Mileage") {
                    "Mileage"
                } else if (!binding.item?.data?.merchantName.isNullOrEmpty()) {
                    binding.item?.data?.merchantName
                } else {
                    binding.item?.data?.transactionCategory
                }
                rowBinding.transPrimary.text =
                    TextUtils.ellipsize(
                        text,
                        rowBinding.transPrimary.paint,
                        rowBinding.transPrimary.width.toFloat(),
                        TextUtils.TruncateAt.END
                    )
            }
        }
    }
}

/*
 * Binds a list of scheduled payment records to row views in a RecyclerView. The fragment assigns
 * items and then notifies the adapter. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder fills it from the record at that position. A row whose confirmation number is
 * null shows only the footer layout. Any other row shows its details, a status label styled by the
 * matched PaymentStatus, and a cancel button. For queued payments, whether the cancel button is
 * enabled depends on the cut-off time that ScheduledPaymentFragment keeps in its companion object,
 * and tapping the button passes the row's record to onPaymentClick.
 */
package com.renlavex.ui.dashboard.home.payment.paymenthistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.util.DateViewHelpers
import com.evravex.renlavex.R
import com.evravex.renlavex.data.PaymentHistoryModel
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.databinding.ScheduledPaymentHistoryRowItemBinding
import app.dates.DateUtils.formatDate
import java.util.Date
import parsing.AmountParser.parseAmount
import payments.PaymentStatus
import payments.ScheduledPaymentViewHolder
import app.dashboard.callbacks.UiUtils as AmountFormatter

/**
 * sessionContext is read on every bind to decide whether the cancel button is shown, and
 * onPaymentClick receives the record of the row whose cancel button was tapped.
 */
class PaymentHistoryAdapter(
    private val sessionContext: SessionContext,
    val onPaymentClick: (PaymentHistoryModel) -> Unit
) : RecyclerView.Adapter<ScheduledPaymentViewHolder>() {

    /**
     * Optional formatter for the amount text. While it is null, rows show the amount string
     * exactly as it arrived.
     */
    var amountFormatter : AmountFormatter? = null

    /**
     * Replaced wholesale by the fragment's observer, which then calls notifyDataSetChanged.
     * Setting it alone does not redraw the rows.
     */
    var items: List<PaymentHistoryModel> = listOf()

    override fun getItemCount(): Int = items.size

    /**
     * The row is inflated with attachToRoot set to false because RecyclerView attaches the view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduledPaymentViewHolder {
        return ScheduledPaymentViewHolder(
            ScheduledPaymentHistoryRowItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Every visibility that differs between the two row kinds is set in both branches, so a
     * recycled view does not keep the layout of the row it showed before.
     */
    override fun onBindViewHolder(holder: ScheduledPaymentViewHolder, position: Int) {
        items[position].also { item ->

            // Rows without a confirmation number show the placeholder layout only
            if (item.confirmationNumber == null) {
                holder.binding.run {
                    itemBottomView.isVisible = false
                    bottomLlLayout.isVisible = true
                }
            } else {

                holder.binding.run {
                    itemBottomView.isVisible = true
                    bottomLlLayout.isVisible = false
                }

                    holder.binding.run {
                        // Inside this branch the number is not null, but it can still be empty. An
                        // empty string is shown as "N/A".
                        confirmationNumber.text = if(!item.confirmationNumber.isNullOrEmpty()){
                            item.confirmationNumber
                        }else{
                            "N/A"
                        }
                        // parseAmount turns the raw amount string into the value the formatter
                        // takes.
                        paymentAmount.text = amountFormatter?.format(parseAmount(item.amount)) ?: item.amount
                        // Both timestamps are read as epoch milliseconds and formatted in UTC.
                        // When a timestamp is null, the text view is set to null and shows
                        // nothing.
                        paymentRequestCreatedDate.text = item.createdDtm?.toLong()?.let { DateViewHelpers.formatFieldDate(holder.context, it, "UTC") }
                        paymentScheduledDate.text = item.paymentDate?.toLong()?.let { DateViewHelpers.formatFieldDate(holder.context, it, "UTC") }
                        paymentMethod.text = item.method
                        // A nickname equal to "Not Available" in any letter case is replaced with
                        // the masked last four digits of the embedded payment source. For example,
                        // "1234" becomes "******-1234". With no source, the text is null.
                        paymentPayerName.text =  if (item.payerNickName.equals("Not Available", true)){item.embeddedPaymentSource?.accountNumberLastFour?.let { "******-$it" }}else{item.payerNickName}

                        // Matching is case-insensitive against the status string. An enum entry
                        // whose apiValue is null matches only a null status, and a record with no
                        // match falls back to UNKNOWN.
                        val paymentHistoryStatus = PaymentStatus.values().firstOrNull { candidate ->
                            candidate.apiValue?.equals(item.status.toString(), true) ?: (candidate.apiValue == item.status)
                        } ?: PaymentStatus.UNKNOWN
                        // Each branch sets the status text, colours and cancel icon tint. Any
                        // other status, including UNKNOWN, changes none of these views.
                        when (paymentHistoryStatus) {
                            PaymentStatus.CANCELLED -> {
                                holder.paymentStatus.text = holder.context.getString(R.string.cancelled)
                                holder.cancelPayment.isVisible = true
                                holder.paymentStatus.setTextColor(
                                    ContextCompat.getColor(
                                        holder.context,
                                        R.color.color_base_black
                                    )
                                )
                                holder.paymentStatus.setBackgroundColor(
                                    ContextCompat.getColor(
                                        holder.context,
                                        R.color.failed_background_color
                                    )
                                )
                                holder.cancelPayment.setColorFilter(
                                    ContextCompat.getColor(
                                        holder.context,
                                        R.color.secondaryIconColor
                                    )
                                )

                            }
                            PaymentStatus.CANCELLED_IN_QUEUE -> {
                                holder.paymentStatus.text = holder.context.getString(R.string.cancelled_in_queue)
                                // INVISIBLE keeps the button's space in the row so the layout does
                                // not shift.
                                holder.cancelPayment.visibility = View.INVISIBLE
                                holder.cancelPayment.isEnabled = false
                                holder.paymentStatus.setTextColor(
                                    ContextCompat.getColor(
                                        holder.context,
                                        R.color.pending_text_color
                                    )
                                )
                                holder.paymentStatus.setBackgroundColor(
                                    ContextCompat.getColor(
                                        holder.context,
                                        R.color.pending_background_color
                                    )
                                )
                                holder.cancelPayment.setColorFilter(
                                    ContextCompat.getColor(
                                        holder.context,
                                        R.color.border_color
                                    )
                                )
                            }
                            PaymentStatus.NOT_SETTLED -> {
                                holder.paymentStatus.text = holder.context.getString(R.string.queued)
                                holder.cancelPayment.isVisible = true
                                holder.cancelPayment.isEnabled = true
                                holder.paymentStatus.setTextColor(
                                    ContextCompat.getColor(
                                        holder.context,
                                        R.color.color_base_black
                                    )
                                )
                                holder.paymentStatus.setBackgroundColor(
                                    ContextCompat.getColor(
                                        holder.context,
                                        R.color.failed_background_color
                                    )
                                )
                                holder.cancelPayment.setColorFilter(
                                    ContextCompat.getColor(
                                        holder.context,
                                        R.color.secondaryIconColor
                                    )
                                )
                                // Past today's Chicago cut-off the queued payment can no longer be cancelled
                                val now = formatDate(Date(), "HH:mm:ss",
                                    "America/Chicago")
                                // The comparison is on strings. Both sides are zero-padded 24-hour
                                // times, so the text order matches the time order: "16:30:00" is
                                // greater than "16:00" because '3' is greater than '0' at the
                                // fourth character. While cstCutOffTime is still empty, any
                                // current time compares greater, so the button is disabled.
                                if (now > ScheduledPaymentFragment.cstCutOffTime){
                                    holder.cancelPayment.isEnabled = false
                                    holder.cancelPayment.setColorFilter(
                                        ContextCompat.getColor(
                                            holder.context,
                                            R.color.border_color
                                        )
                                    )
                                }
                            }
                            // A submitted payment shows the cancel icon but keeps it disabled.
                            PaymentStatus.SUBMITTED -> {
                                holder.paymentStatus.text = holder.context.getString(R.string.pending)
                                holder.cancelPayment.isVisible = true
                                holder.cancelPayment.isEnabled = false
                                holder.paymentStatus.setTextColor(ContextCompat.getColor(holder.context,R.color.color_base_black))
                                holder.paymentStatus.setBackgroundColor(ContextCompat.getColor(holder.context,R.color.failed_background_color))
                                holder.cancelPayment.setColorFilter(ContextCompat.getColor(holder.context,R.color.secondaryIconColor))
                            }
                            else -> {}
                        }

                // This runs after the status branch, so it decides the button's final visibility
                // for every status. The button is shown only to a reporting admin with payment
                // capability, and only for payments whose initiationSource is exactly
                // "Spendtrack".
                holder.cancelPayment.isVisible = sessionContext.isReportingAdminHasPaymentCapability && item.initiationSource == "Spendtrack"

                        // The listener captures this row's item. The fragment's callback stores it
                        // as selectedPayment and opens the options sheet.
                        holder.cancelPayment.setOnClickListener {
                            onPaymentClick(item)
                        }
                    }

            }
        }
    }

}

/* A row's views under the names this adapter binds: the details shown for a payment with a
 * confirmation number, the load-more footer shown for the placeholder row, and the payment's texts. */
private val ScheduledPaymentHistoryRowItemBinding.itemBottomView get() = detailsLayout
private val ScheduledPaymentHistoryRowItemBinding.bottomLlLayout get() = footerLayout
private val ScheduledPaymentHistoryRowItemBinding.confirmationNumber get() = referenceText
private val ScheduledPaymentHistoryRowItemBinding.paymentAmount get() = totalText
private val ScheduledPaymentHistoryRowItemBinding.paymentRequestCreatedDate get() = dateText
private val ScheduledPaymentHistoryRowItemBinding.paymentScheduledDate get() = timeText
private val ScheduledPaymentHistoryRowItemBinding.paymentMethod get() = feeText
private val ScheduledPaymentHistoryRowItemBinding.paymentPayerName get() = titleText

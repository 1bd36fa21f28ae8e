/*
 * Wraps a notification row's binding and exposes its badge, name, request type and status text
 * views to the adapter.
 */
package app.dashboard.adapters

import androidx.recyclerview.widget.RecyclerView
import com.renlavex.clearspendviews.RenlaVexTextView
import com.evravex.renlavex.databinding.LayoutNotificationItemBinding

class NotificationViewHolder(binding: LayoutNotificationItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val binding: LayoutNotificationItemBinding
    val textView: RenlaVexTextView

    init {
        this.binding = binding
        // textView is the badge text, not the name view.
        this.textView = binding.badgeText
    }

    // The adapter reads these views as properties.
    val nameView: RenlaVexTextView @JvmName("nameView") get() = getNameView()
    val requestTypeView: RenlaVexTextView @JvmName("requestTypeView") get() = getRequestTypeView()
    val statusView: RenlaVexTextView @JvmName("statusView") get() = getStatusView()

    /**
     * The getters return the binding's views directly, and the properties above delegate to them,
     * so both paths give the same view instance.
     */
    fun getNameView(): RenlaVexTextView {
        return binding.name
    }

    fun getRequestTypeView(): RenlaVexTextView {
        return binding.requestType
    }

    fun getStatusView(): RenlaVexTextView {
        return binding.status
    }
}

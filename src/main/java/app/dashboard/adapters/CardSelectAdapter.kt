/*
 * Shows a list of accounts as selectable cards in a RecyclerView, loading each card's details
 * through the session context and network service passed in and reporting each checkbox change to
 * onCheckedChange with that row's account. Whether checkboxes appear, and the state they start in,
 * both come from showCheckboxes.
 */
package app.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.databinding.LayoutSelectCardRecyclerViewItemBinding
import app.dashboard.callbacks.ApiUrls
import app.data.ApiService

class CardSelectAdapter(
    context: Context,
    var accounts: List<AccountResponse>?,
    private val sfUtils: ApiUrls,
    private val networkService: ApiService,
    private val sessionContext: SessionContext,
    private val showCheckboxes: Boolean,
    val onCheckedChange: (AccountResponse?, Boolean) -> Unit
) : RecyclerView.Adapter<SelectCardViewHolder>() {
    /**
     * Starts equal to showCheckboxes, and every bind reads this one value, so all rows get the
     * same checked state rather than one kept per account.
     */
    val checkedState = MutableLiveData(showCheckboxes)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectCardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return SelectCardViewHolder(
            LayoutSelectCardRecyclerViewItemBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: SelectCardViewHolder, position: Int) {
        val account = accounts?.get(position)
        holder.binding.cardDetails.apply {
            binding.containerLayout.setBackgroundColor(ContextCompat.getColor(context, android.R.color.white))
            loadCardDetails(account, sfUtils, sessionContext, networkService, false)
            // Tapping anywhere on the card toggles the checkbox, and that change goes through the
            // listener set just below, so it also reaches onCheckedChange.
            binding.cardLayout.setOnClickListener {
                holder.binding.cardDetails.binding.checkBox.toggle()
            }
            binding.checkBox.apply {
                setOnCheckedChangeListener { _, _ -> onCheckedChange(account, binding.checkBox.isChecked) }
                visibility = if (showCheckboxes) View.VISIBLE else View.GONE
                isChecked = checkedState.value == true
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so onBindViewHolder is never called while accounts is null.
        return accounts?.size ?: 0
    }
}

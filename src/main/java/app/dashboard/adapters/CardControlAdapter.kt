/*
 * Drives a two-level expandable list in one of two modes fixed by the constructor: card-control
 * change requests grouped by control group, or cardholder filter groups with checkable options.
 * Every count, holder and bind method branches on viewType and casts items to the list type its
 * constructor stored, so the two must stay paired. Group headers toggle on click and show a
 * rotating indicator. That rotation is set directly only on full binds and is otherwise left to
 * animateGroupIndicator, which animates it.
 */
package app.dashboard.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cardholder.actions.CardHolderFilterHeaderViewHolder
import app.cardholder.actions.CardStatusViewHolder
import app.cardholder.actions.CardholderFilterProvider
import app.creditlimit.edit.CompoundCheckListener
import pokercc.android.expandablerecyclerview.ExpandableAdapter
import pokercc.android.expandablerecyclerview.ExpandableAdapter.ViewHolder
import app.phone.PolicyFeature
import com.evravex.renlavex.data.CardholderFilterItem
import com.evravex.renlavex.data.ChangeRequestedGroup
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.databinding.LayoutCardControlNotificationHeaderBinding
import com.evravex.renlavex.databinding.LayoutCardControlNotificationItemBinding
import com.evravex.renlavex.databinding.LayoutCardHolderFilterHeaderBinding
import com.evravex.renlavex.databinding.RowCardStatusBinding
import java.io.Serializable

class CardControlAdapter : ExpandableAdapter {

    // 0: card control change requests, 1: cardholder filters
    val viewType: Int
    /**
     * Holds either List<ChangeRequestedGroup?> or ArrayList<CardholderFilterItem?>. Elements are
     * used without null checks, so a null entry throws when its group is counted or bound.
     */
    val items: List<*>
    /**
     * Holds the SessionContext in mode 0, where the header bind reads its policy check; the filter
     * provider stored in mode 1 is not read anywhere in this class.
     */
    val context: Any?

    constructor(
        cardControlChangeRequestList: List<ChangeRequestedGroup?>,
        sessionContext: SessionContext
    ) {
        viewType = 0
        items = cardControlChangeRequestList
        context = sessionContext
    }

    constructor(cardHolderFilterList: ArrayList<CardholderFilterItem?>, activity: CardholderFilterProvider?) {
        viewType = 1
        items = cardHolderFilterList
        context = activity
    }

    /**
     * Child rows per group come from the group's own list: change requests in mode 0, filter
     * options in mode 1.
     */
    override fun getChildCount(groupPosition: Int): Int {
        return when (viewType) {
            0 -> {
                (items as List<ChangeRequestedGroup>)[groupPosition].changeRequestList.size

            }

            else -> {
                (items as List<CardholderFilterItem>)[groupPosition].listOfFilterItem.size
            }
        }
    }

    override fun getGroupCount(): Int = items.size

    override fun onCreateChildViewHolder(parent: ViewGroup): ViewHolder {
        return when (viewType) {
            0 -> {
                ChangeRequestItemHolder(
                    LayoutCardControlNotificationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            else -> {
                CardStatusViewHolder(
                    RowCardStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup): ViewHolder {
        return when (viewType) {
            0 -> {
                NotificationHeaderViewHolder(
                    LayoutCardControlNotificationHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            else -> {
                CardHolderFilterHeaderViewHolder(
                    LayoutCardHolderFilterHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }

    override fun onBindChildViewHolder(
        holder: ViewHolder,
        groupPosition: Int,
        childPosition: Int,
        payloads: List<Any>,
    ) {
        when (viewType) {
            0 -> {
                // A holder of the wrong type is left unbound rather than cast.
                if (holder !is ChangeRequestItemHolder) return
                val changeRequested =
                    (items as List<ChangeRequestedGroup>)[groupPosition].changeRequestList[childPosition]
                holder.binding.firstText.text = changeRequested.description
                holder.binding.secondText.text = changeRequested.amount
            }

            else -> {
                if (holder !is CardStatusViewHolder) return
                val cardholderFilter =
                    (items as List<CardholderFilterItem>)[groupPosition].listOfFilterItem[childPosition]
                holder.binding.cardStatus.text = cardholderFilter.displayText
                holder.binding.cardStatus.isChecked = cardholderFilter.isChecked
                // A new listener replaces the previous one on every bind and is built from this
                // option, the number 5 and the adapter.
                holder.binding.cardStatus.setOnCheckedChangeListener(
                    CompoundCheckListener(cardholderFilter, 5, this)
                )
            }
        }
    }


    override fun onBindGroupViewHolder(
        holder: ViewHolder, groupPosition: Int, expanded: Boolean,
        payloads: List<Any>,
    ) {
        when (viewType) {
            0 -> {
                if (holder !is NotificationHeaderViewHolder) return

                // This runs on full binds only, so a payload bind of the same header keeps the
                // click listener it already has.
                if (payloads.isEmpty()) {
                    holder.itemView.setOnClickListener { toggleGroup(groupPosition) }
                }

                holder.binding.subtitleText.text =
                    (items as List<ChangeRequestedGroup>)[groupPosition].controlGroupName
                val ruleAction: String =
                    (items as List<ChangeRequestedGroup>)[groupPosition].controlGroupRuleAction
                var rule: String = ruleAction
                // Exclude wins over Include when both appear. For example, "ExcludeMcc" gives
                // "Decline" and "approve" gives "Allow", but "a" stays "a" because the
                // single-letter test is case-sensitive.
                rule = when {
                    ruleAction.contains("Exclude") -> "Decline"

                    ruleAction.contains("Include") || ruleAction.equals("Approve", ignoreCase = true) || ruleAction.equals(
                        "A"
                    ) -> "Allow"

                    else -> ruleAction
                }

                holder.binding.titleText.text = rule
                // INVISIBLE rather than GONE keeps the icon's space in the header when the group
                // has no requests.
                holder.binding.iconView.visibility = if ((items as List<ChangeRequestedGroup>)[groupPosition].changeRequestList.isEmpty()
                ) View.INVISIBLE else View.VISIBLE
                // The rule title is shown only when the session's policy allows advanced merchant
                // category settings.
                if (!(context as SessionContext).checkFunctionAvailabilityByPolicy(PolicyFeature.ADVANCED_MERCHANT_CATEGORY_SETTINGS)) holder.binding.titleText.visibility =
                    View.GONE
                // Expanded headers point their icon at 90 degrees and collapsed ones at 0; mode 1
                // uses -180 in place of 90.
                if (payloads.isEmpty()) holder.binding.iconView.rotation =
                    if (expanded) 90f else 0f
            }

            else -> {
                if (holder !is CardHolderFilterHeaderViewHolder) return

                if (payloads.isEmpty()) {
                    holder.itemView.setOnClickListener { toggleGroup(groupPosition) }
                }

                holder.binding.labelText.text =
                    (items as List<CardholderFilterItem>)[groupPosition].groupName
                if (payloads.isEmpty()) holder.binding.filterIcon.rotation =
                    if (expanded) -180f else 0f
            }
        }
    }


    /**
     * Runs the same angles as the binds as a timed animation, so the indicator ends where a later
     * full bind would place it.
     */
    override fun animateGroupIndicator(holder: ViewHolder, duration: Long, isExpanded: Boolean) {
        when (viewType) {
            0 -> {
                if (holder !is NotificationHeaderViewHolder) return
                holder.binding.iconView.animate()
                    .setDuration(duration)
                    .rotation(if (isExpanded) 90f else 0f)
                    .start()
            }

            else -> {
                if (holder !is CardHolderFilterHeaderViewHolder) return
                holder.binding.filterIcon.animate()
                    .setDuration(duration)
                    .rotation(if (isExpanded) -180f else 0f)
                    .start()
            }
        }
    }
}

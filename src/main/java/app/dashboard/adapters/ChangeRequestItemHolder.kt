package app.dashboard.adapters

import pokercc.android.expandablerecyclerview.ExpandableAdapter.ViewHolder as ExpandableViewHolder
import com.evravex.renlavex.databinding.LayoutCardControlNotificationItemBinding

/**
 * Child row for CardControlAdapter mode 0. binding is exposed so text is set directly.
 */
class ChangeRequestItemHolder(val binding: LayoutCardControlNotificationItemBinding) : ExpandableViewHolder(
    binding.root
)

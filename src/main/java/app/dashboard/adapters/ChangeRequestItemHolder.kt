/*
 * Row holder for one card-control change request, exposing its view binding to the adapter.
 */
package app.dashboard.adapters

import pokercc.android.expandablerecyclerview.ExpandableAdapter.ViewHolder
import com.evravex.renlavex.databinding.LayoutCardControlNotificationItemBinding

class ChangeRequestItemHolder(val binding: LayoutCardControlNotificationItemBinding) : ViewHolder(
    binding.root
)

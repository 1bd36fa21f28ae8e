/*
 * Wraps the inflated card-control notification header binding as a row holder, exposing the
 * binding to code that fills it.
 */
package app.dashboard.adapters

import app.recycler.BaseViewHolder
import com.evravex.renlavex.databinding.LayoutCardControlNotificationHeaderBinding

class NotificationHeaderViewHolder(val binding: LayoutCardControlNotificationHeaderBinding) :
    BaseViewHolder(binding.root) {
}

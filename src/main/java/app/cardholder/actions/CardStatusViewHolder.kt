package app.cardholder.actions

import app.recycler.BaseViewHolder
import com.evravex.renlavex.databinding.RowCardStatusBinding

/**
 * View holder for a card status row.
 */
class CardStatusViewHolder(val binding: RowCardStatusBinding) : BaseViewHolder(binding.root)

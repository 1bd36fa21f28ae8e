/*
 * Keeps the filter header's layout binding and hands its root view to BaseViewHolder.
 */
package app.cardholder.actions

import app.recycler.BaseViewHolder
import com.evravex.renlavex.databinding.LayoutCardHolderFilterHeaderBinding

class CardHolderFilterHeaderViewHolder(
    val binding: LayoutCardHolderFilterHeaderBinding
) : BaseViewHolder(binding.root)

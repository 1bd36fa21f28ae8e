/*
 * Holds one bubble row's view binding, whose root becomes the holder's item view.
 */
package app.dashboard.items

import androidx.recyclerview.widget.RecyclerView
import com.evravex.renlavex.databinding.VirtualCardBubbleItemRvBinding

class StackViewHolder(val binding: VirtualCardBubbleItemRvBinding) : RecyclerView.ViewHolder(binding.root)

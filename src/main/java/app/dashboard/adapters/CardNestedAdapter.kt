/*
 * Lists the cards of one account in a single mode fixed at construction: VIEW_TYPE_CARD_NUMBER
 * shows each card's last digits through StringUtils.withPrefix, and any other value shows each
 * card's balance. The constructor's viewType, not RecyclerView's per-item view type, picks both
 * the holder created and the binding branch. Every row of one adapter therefore has the same
 * holder kind. A null card list gives zero rows.
 */
package app.dashboard.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.text.StringUtils
import com.evravex.renlavex.data.CardHolderCards
import com.evravex.renlavex.databinding.LayoutCardBalanceBinding
import com.evravex.renlavex.databinding.LayoutCardHolderCardsBinding

class CardNestedAdapter(
    private val cardList: ArrayList<CardHolderCards>?,
    private val viewType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_CARD_NUMBER = 0
        const val VIEW_TYPE_BALANCE = 1
    }

    /**
     * Both modes count the same way; a null list counts as 0.
     */
    override fun getItemCount(): Int = when (viewType) {
        VIEW_TYPE_CARD_NUMBER -> cardList?.size ?: 0
        else -> cardList?.size ?: 0
    }

    /**
     * The parameter is ignored; the mode property decides, and any value other than 0 gets the
     * balance layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (this.viewType) {
        VIEW_TYPE_CARD_NUMBER -> CardHolderCardsViewHolder(
            LayoutCardHolderCardsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        else -> CardBalanceViewHolder(
            LayoutCardBalanceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            VIEW_TYPE_CARD_NUMBER -> {
                (viewHolder as CardHolderCardsViewHolder).apply {
                    val cardDetails = cardList?.get(position)
                    binding.cardsText.text = cardDetails?.cardLastDigit?.let { StringUtils.withPrefix(it, "...") }
                }
            }

            else -> {
                (viewHolder as CardBalanceViewHolder).apply {
                    val cardDetails = cardList?.get(position)
                    // The balance goes through toString unformatted, unlike amounts elsewhere that
                    // pass through uiUtils.
                    binding.currentBalance.text = cardDetails?.cardBalanceAmount.toString()
                }
            }
        }
    }
}

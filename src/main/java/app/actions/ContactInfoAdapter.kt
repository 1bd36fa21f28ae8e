/*
 * Binds a fixed list of DetailItem values into a RecyclerView. Each position inflates one
 * details_row binding and gets its item's title and detail text. The adapter reads the list as
 * given and never changes it.
 */
package app.actions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evravex.renlavex.databinding.DetailsRowBinding
import details.DetailItem

/** The virtual card's details on its review screen: one title and value row (details_row) per item. */
class ContactInfoAdapter(val context: Context, val items: List<DetailItem>) :
    RecyclerView.Adapter<ContactInfoAdapter.ViewHolder>() {

    class ViewHolder(val binding: DetailsRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    /**
     * Rows inflate from the adapter's own context, unattached; RecyclerView attaches each row
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DetailsRowBinding.inflate(LayoutInflater.from(context), parent, false))

    /**
     * A holder can be reused for another position, so both texts are set on every bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.titleText.text = items[position].title
        holder.binding.detailText.text = items[position].detail
    }
}

/*
 * Wraps a selected-filter row binding and exposes its root view's context, which the adapter uses
 * to load strings.
 */
package app.dashboard.adapters

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.evravex.renlavex.databinding.ExpenseFilterSelectedRowBinding

class SelectedFilterViewHolder(val binding: ExpenseFilterSelectedRowBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun getContext(): Context {
        return binding.root.context
    }
}

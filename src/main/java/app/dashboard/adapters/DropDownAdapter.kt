/*
 * Lists the choices for one drop-down, and dropDownType picks the source. Department reads from
 * groups, UserRole and SSN read from roles, and any other value reads from taxTypes. Each bound
 * row shows its label. A tap passes the row's name and group id through ClickDispatcher with code
 * 1.
 */
package app.dashboard.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import listeners.DropDownListener as DropDownSelectListener
import app.dashboard.callbacks2.ClickDispatcher
import kotlin.jvm.internal.Ref
import com.evravex.renlavex.data.Group
import com.evravex.renlavex.databinding.DropDownItemListLayoutBinding

class DropDownAdapter(
    private val groups: MutableList<Group>?,
    private val roles: ArrayList<String>?,
    private val taxTypes: List<String>,
    val dropDownType: String,
    val listener: DropDownSelectListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Department needs groups to be non-null, and UserRole or SSN needs roles to be non-null. A
     * null list for the chosen type throws here when the list is sized.
     */
    override fun getItemCount() = when (dropDownType) {
        "Department" -> groups!!.size
        "UserRole", "SSN" -> roles!!.size
        else -> taxTypes.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DropDownItemViewHolder(
            DropDownItemListLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        viewHolder as DropDownItemViewHolder
        // Only Department rows carry an id, so role and tax rows keep groupId empty. A Department
        // entry whose name or id is null falls back to empty text.
        var groupName: String? = ""
        var groupId = ""
        when (dropDownType) {
            "Department" -> {
                groups?.get(position)?.let {
                    groupName = it.name ?: ""
                    groupId = it.id ?: ""
                    viewHolder.binding.itemText.setText(it.name)
                }
            }
            "UserRole", "SSN" -> {
                roles?.get(position)?.let {
                    groupName = it
                    viewHolder.binding.itemText.setText(it)
                }
            }
            else -> {
                groupName = taxTypes[position]
                viewHolder.binding.itemText.setText(taxTypes[position])
            }
        }
        viewHolder.itemView.setOnClickListener {
            // Each tap wraps the values captured at bind time in fresh Ref holders before
            // dispatching.
            ClickDispatcher(viewHolder, this@DropDownAdapter, Ref.ObjectRef<String?>().also { ref -> ref.element = groupName }, Ref.ObjectRef<String>().also { ref -> ref.element = groupId }, 1).onClick(it)
        }
    }
}

// Stand-in for LastAdapter (com.github.nitrico.lastadapter), a data-binding RecyclerView adapter
// library that no registry serves. Written from the app's own calls: the items of a list, one
// ItemType (layout and callbacks) per item class, each item set on its row's binding as variable
// `variable`.
package com.github.nitrico.lastadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class LastAdapter @JvmOverloads constructor(list: List<Any?>?, private val variable: Int, stableIds: Boolean = false) :
    RecyclerView.Adapter<Holder>() {

    private var items: List<Any?> = list ?: emptyList()
    var dataList: List<Any?>
        get() = items
        @JvmName("assignDataList") set(value) { items = value }

    private val types = LinkedHashMap<Class<*>, ItemType>()

    init {
        setHasStableIds(stableIds)
    }

    fun setDataList(list: List<Any?>?) {
        items = list ?: emptyList()
    }

    fun map(itemClass: Class<*>, type: ItemType): LastAdapter = apply { types[itemClass] = type }

    /** Maps items of class T to a new ItemType of the given row layout, set up by config. */
    inline fun <reified T : Any> map(layout: Int, noinline config: (ItemType) -> Any?): LastAdapter =
        map(T::class.java, ItemType(layout).also { config(it) })

    fun into(recyclerView: RecyclerView): LastAdapter = apply { recyclerView.adapter = this }

    private fun typeOf(item: Any?): ItemType =
        item?.let { types[it.javaClass] } ?: types.entries.first { it.key.isInstance(item) }.value

    override fun getItemCount(): Int = dataList.size

    override fun getItemViewType(position: Int): Int = typeOf(dataList[position]).layout

    override fun getItemId(position: Int): Long =
        if (hasStableIds()) (dataList[position]?.hashCode() ?: 0).toLong() else RecyclerView.NO_ID

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val type = types.values.first { it.layout == viewType }
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        val holder = Holder(binding)
        holder.type = type
        type.onClick?.let { click -> holder.itemView.setOnClickListener { handleClick(click, holder, it) } }
        type.onLongClick?.let { click -> holder.itemView.setOnLongClickListener { handleClick(click, holder, it); true } }
        type.onCreate?.invoke(holder)
        return holder
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val binding = holder.binding as ViewDataBinding
        binding.setVariable(type(holder).variable ?: variable, dataList[position])
        type(holder).owner?.let { binding.lifecycleOwner = it }
        binding.executePendingBindings()
        type(holder).onBind?.invoke(holder)
    }

    override fun onViewRecycled(holder: Holder) {
        type(holder).onRecycle?.invoke(holder)
    }

    private fun type(holder: Holder): ItemType = holder.type!!

    companion object {
        /** Runs a row's click callback with the row's holder. */
        @JvmStatic
        fun handleClick(callback: Function1<*, *>, holder: Holder, view: View?) {
            @Suppress("UNCHECKED_CAST")
            (callback as (Holder) -> Any?).invoke(holder)
        }
    }
}

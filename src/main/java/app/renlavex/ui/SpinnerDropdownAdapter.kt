/*
 * Backs a spinner whose dropdown is a list of group headers, each with an optional expandable list
 * of child items. keys orders the headers, groupedItems holds each header's children, and
 * selection holds the chosen item as LiveData. getView draws the closed spinner from the selection
 * and its group, and getDropDownView draws one header row per key. disabledKeys and expandedKeys
 * shape how each row is drawn. Child clicks write selection directly, and header clicks go to
 * DropdownItemClickListener.
 */
package app.renlavex.ui

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import app.util.ScreenHelpers
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.ListPopupWindow
import androidx.lifecycle.MutableLiveData
import app.util.DateViewHelpers
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.DropdownSpinnerViewBinding
import com.evravex.renlavex.databinding.ExpandableGroupLayoutBinding
import com.evravex.renlavex.databinding.ExpandableGroupRowBinding
import com.github.nitrico.lastadapter.ItemType
import reflection.getFieldValue
import androidx.core.content.ContextCompat
import com.github.nitrico.lastadapter.LastAdapter
class SpinnerDropdownAdapter(context: Context) : ArrayAdapter<Any>(context, 0) {
    init {
        lazy { this }
    }

    /**
     * Both views read this, and clicks on child rows and on the closed view write it.
     */
    val selection = MutableLiveData<DropdownDisplayItem?>()

    /**
     * Each pair is a header title and detail; linked sets keep insertion order, so dropdown
     * positions map to keys by index.
     */
    val keys = linkedSetOf<Pair<String, String>>()
    val disabledKeys = linkedSetOf<Pair<String, String>>()
    /**
     * A group whose only item has a null value is treated as a header with no children.
     */
    val groupedItems = linkedMapOf<Pair<String, String>, List<DropdownDisplayItem>>()

    /**
     * True with no groups at all, or with exactly one group holding one item whose value is null;
     * one group with two items gives false.
     */
    fun isSingleItemGroup(): Boolean {
        val items = groupedItems.values.firstOrNull() ?: emptyList()
        val first = items.size == 1 && items.first().value == null

        return groupedItems.isEmpty() || (groupedItems.size == 1 && first)
    }
    /**
     * Keys in this set draw their child list, with the arrow rotated to -90.
     */
    val expandedKeys = linkedSetOf<Pair<String, String>>()

    /**
     * Read by reflection from the spinner's mPopup field each time getView runs; it is null when
     * the parent is not an AppCompatSpinner.
     */
    var popupWindow: ListPopupWindow? = null

    val placeholder: String = ""
    /**
     * When not blank, it replaces the hint text and keeps the arrow visible.
     */
    var filterText: String = ""

    /**
     * Values are in dp and are converted to pixels for each dropdown row.
     */
    var padding = Rect()
    /**
     * Called last in getView, after every field of the binding is set.
     */
    val bindingCallback: (DropdownSpinnerViewBinding) -> Unit = {}

    val layoutMode = Horizontal

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = convertView?.let(DropdownSpinnerViewBinding::bind) ?: DropdownSpinnerViewBinding.inflate(DateViewHelpers.layoutInflater(parent))

        popupWindow = (parent as? AppCompatSpinner)?.let { it.getFieldValue("mPopup") as ListPopupWindow? }
        // Group whose items hold the current selection
        val groupKey = groupedItems.entries.firstOrNull { (_, items) ->
            when {
                groupedItems.isEmpty() -> false
                // With a single group, that group matches only when a selection with a non-null
                // value equals its first item.
                groupedItems.size == 1 -> selection.value?.value != null && selection.value == items.first()
                items.isEmpty() -> false
                else -> items.any { selection.value == it }
            }
        }?.key ?: "" to ""

        // The arrow is hidden only for a single-item group with no filter text.
        val visible = if (isSingleItemGroup() && filterText.isBlank()) View.GONE else View.VISIBLE
        binding.arrowIcon.visibility = visible


        // With no selection, falls back to the first key's first item, or an item built from the
        // key; keys.first() throws if keys is empty.
        val selected = selection.value ?: keys.first().let { key ->
            groupedItems[key]?.firstOrNull() ?: DropdownDisplayItem.create(key.first, key.second)
        }
        var keyed = if (selected.value == null && groupKey.first == selected.subtitle) "" to "" else groupKey
        if (keyed in disabledKeys) keyed = "" to ""
        if (!filterText.isBlank()) {
            binding.hintText.text = filterText
        } else {
            binding.captionText.text = placeholder
            binding.hintText.text = keyed.first
            binding.selectedText.text = selected.subtitle
        }

        binding.root.setOnClickListener {
            // Re-posts the current item, so observers are notified even though the value is
            // unchanged.
            selection.value = selected
        }

        bindingCallback(binding)

        return binding.root
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = convertView?.let(ExpandableGroupLayoutBinding::bind) ?: ExpandableGroupLayoutBinding.inflate(DateViewHelpers.layoutInflater(parent))

        popupWindow?.width

        val newPadding = Rect().apply {
            set(padding)
            left = ScreenHelpers.dpToPx(left)
            top = ScreenHelpers.dpToPx(top)
            right = ScreenHelpers.dpToPx(right)
            bottom = ScreenHelpers.dpToPx(bottom)
        }

        // With several rows, the first loses its bottom padding and the last loses its top
        // padding; a single row keeps all four.
        if (count > 1) {
            if (position == 0) newPadding.bottom = 0
            if (position == count - 1) newPadding.top = 0
        }
        binding.root.setPadding(newPadding.left, newPadding.top, newPadding.right, newPadding.bottom)

        // elementAt throws unless position is less than keys.size, so the adapter's count must not
        // exceed it.
        val key = keys.elementAt(position)
        val isDisabled = key in disabledKeys

        binding.groupTitle.apply {
            text = key.first
            typeface = if (isDisabled) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
        }
        val items = groupedItems[key] ?: emptyList()

        var selected = items.any { it == selection.value }
        // Disabled, empty or placeholder-only groups get no arrow and no child list.
        val isSingleItemGroup = isDisabled || items.isEmpty() || items.first().value == null

        val matchSelected = selection.value ?: DropdownDisplayItem("", PRIMARY)
        // A selection equal to this header's own title and detail highlights the header even
        // though it has no visible child.
        val selectedButHidden = isSingleItemGroup && matchSelected.subtitle == key.first && matchSelected.detail == key.second
        if (selectedButHidden) selected = true

        with(binding.expandIcon) {
            if (isSingleItemGroup) {
                binding.childList.visibility = View.GONE
                visibility = View.GONE
            } else if (key in expandedKeys) {
                binding.childList.visibility = View.VISIBLE
                visibility = View.VISIBLE
                rotation = -90f
            } else {
                binding.childList.visibility = View.GONE
                visibility = View.VISIBLE
                rotation = 90f
            }
        }

        val clickListener = DropdownItemClickListener(
            isSingleItemGroup,
            this@SpinnerDropdownAdapter,
            isDisabled,
            key
        )
        binding.headerLayout.apply {
            setOnClickListener(clickListener)
            // The selected look applies to both the header and its child list; otherwise both get
            // the plain colour.
            if (selected) {
                background = ContextCompat.getDrawable(this@SpinnerDropdownAdapter.context, R.drawable.grid_bg)

                binding.childList.background = ContextCompat.getDrawable(this@SpinnerDropdownAdapter.context, R.drawable.filter_select)
            } else {
                background = ContextCompat.getDrawable(this@SpinnerDropdownAdapter.context, R.color.badge_text)
                binding.childList.background = ContextCompat.getDrawable(this@SpinnerDropdownAdapter.context, R.color.badge_text)
            }
        }

        if (!isSingleItemGroup) {
            // A new LastAdapter is bound on every draw, and tapping a child row sets selection to
            // that row's item.
            LastAdapter(items, 3).map(DropdownDisplayItem::class.java, ItemType(R.layout.expandable_group_row).apply { onClick = { holder ->
                selection.value = (holder.binding as ExpandableGroupRowBinding).item
            } }).into(binding.childList)
        }
        return binding.root
    }

}

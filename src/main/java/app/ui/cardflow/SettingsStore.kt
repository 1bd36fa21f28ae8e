package app.ui.cardflow

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import app.bottomsheet.SheetAction
import app.bravavia.CategoryGroupBinder
import app.phone.DataSize
import app.ui.actions.ViewBindingAction
import com.bumptech.glide.d
import com.github.nitrico.lastadapter.LastAdapter
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.evravex.renlavex.data.RuleDefinitionList
import com.evravex.renlavex.databinding.LayoutCategoryItemCreateBinding
import com.renlavex.ui.dashboard.management.welvemex.CategoryGroupsFragment
import kotlin.jvm.internal.Ref

/**
 * Two callbacks picked by kind. Kind 2 saves a picked image that needs no rotation: it is
 * re-encoded under the target size, saved, and the saved copy's uri goes to the result sink (the
 * unrotated counterpart of RotateImageTask). Kind 4 adds the category picked from a group's
 * unselected ones to the group's rules at "0" (the added counterpart of RowBindingFunction's
 * replacement).
 */
class SettingsStore(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val seventh: Any?,
    private val eighth: Any?,
    private val kind: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            2 -> {
                // first: input size, second: its extension, third: target size, fourth: format,
                // fifth: qualities, sixth: result sink, seventh: uri, eighth: context.
                val image = value as Bitmap
                Log.i("Uri->trySaveImage", "Input file size: $first ($second)")
                val data = d.compressToMaxSize(image, third as DataSize, fourth as Bitmap.CompressFormat, fifth as Array<Int>).second
                val newUri = d.saveImageBytes(seventh as Uri, eighth as Context, data)
                image.recycle()
                (sixth as ViewBindingAction).invoke(newUri)
            }
            else -> {
                // first: the group's category values, second: their adapter, third: the group's
                // row, fourth: the fragment, fifth: the sheet, sixth: the groups' order map,
                // seventh: the group, eighth: its enabled state (as RemoveCategoryClickListener).
                val newItem = value as String
                val itemMap = first as MutableMap<String, String>
                itemMap[newItem] = "0"
                CategoryGroupBinder.updateGroup(sixth as LinkedHashMap<*, *>, seventh as RuleDefinitionList, eighth as Ref.ObjectRef<Any>, itemMap)
                val adapter = second as LastAdapter
                adapter.setDataList(itemMap.keys.toMutableList())
                adapter.notifyItemInserted(itemMap.size - 1)
                val binding = third as LayoutCategoryItemCreateBinding
                val fragment = fourth as CategoryGroupsFragment
                CategoryGroupBinder.bindItemCounts(binding, itemMap, seventh as RuleDefinitionList)
                fragment.updateSaveButton(binding.addItem, CategoryGroupBinder.getUnselectedItems(fragment, itemMap))
                (fifth as ContentBottomSheet).findButtonByTag("SubmitRequest", SheetAction.SECOND_BUTTON_ACTION)?.isEnabled = true
            }
        }
    }
}

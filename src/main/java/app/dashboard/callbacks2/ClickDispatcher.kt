/*
 * Routes clicks for several screens by kind, casting the four refs differently for each kind. Kind
 * 0 toggles a spending category under a cap of seven, kind 1 applies a drop-down choice on the
 * profile form, and kind 2 removes a virtual-card filter. Any other kind asks the user to confirm
 * a change to a category group.
 */
package app.dashboard.callbacks2

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.bottomsheet.SheetAction
import app.dashboard.actions.LazyComposeFunction
import app.dashboard.callbacks.DispatchLambda
import app.keys.AppUtils
import app.dashboard.handlers.ActionHandler
import app.cardholder.actions.VirtualCardFilterFragment
import com.github.nitrico.lastadapter.Holder
import app.dashboard.adapters.DropDownAdapter
import app.dashboard.adapters.DropDownItemViewHolder

import com.renlavex.clearspendviews.RenlaVexCheckBox
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.welvemex.CategoryGroupsFragment
import com.renlavex.ui.dashboard.more.SpendingCategoryFragment
import com.renlavex.ui.dashboard.more.profileandpreference.UpdateProfileInformationFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.RuleDefinitionList
import com.evravex.renlavex.data.SelectedCategories
import com.evravex.renlavex.data.VirtualCardFilterItem
import com.evravex.renlavex.databinding.FragmentSpendingCategoryBinding
import com.evravex.renlavex.databinding.FragmentVirtualCardFilterBinding

import java.util.Locale

import kotlin.jvm.internal.Ref

class ClickDispatcher(
  private val ref1: Any,
  private val ref2: Any,
  private val ref3: Any,
  private val ref4: Any,
  private val kind: Int
) : View.OnClickListener {

  override fun onClick(view: View?) {
    when (kind) {
      0 -> {
        val bd = ref4 as FragmentSpendingCategoryBinding
        val checkBox = ref2 as RenlaVexCheckBox
        val category = ref3 as SelectedCategories
        (ref1 as SpendingCategoryFragment).apply {
          if (sessionContext.isWritePermissionAllowed) {
            // Android flips a CheckBox before it calls the click listener, so isChecked is already
            // the new state. With seven or more already counted, a fresh check is undone, the
            // category stays flagged as other, and a dialog explains the limit. An uncheck goes to
            // the else branch.
            if (SpendingCategoryFragment.countSelectedCategories(this) >= 7 && checkBox.isChecked) {
              checkBox.isChecked = false
              category.isOtherCategoryFlg = true
              AppUtils.showOkDialog(
                requireContext(),
                getString(R.string.max_category_title),
                getString(R.string.max_category_message),
                getString(R.string.ok).uppercase(Locale.getDefault()),
                { _: Any? -> }
              )
            } else {
              category.isOtherCategoryFlg = !checkBox.isChecked
              // The label shows the updated selected count against the full list size, for example
              // 5 of 12.
              bd.selectedInforow.text = getString(
                R.string.selected_category_count,
                SpendingCategoryFragment.countSelectedCategories(this),
                selectedCategories.size
              )
            }
          }
        }
      }
      1 -> {
        val pos = (ref1 as DropDownItemViewHolder).adapterPosition
        // NO_POSITION means the holder is not bound to an adapter item, for example during
        // removal, so the click is dropped.
        if (pos != RecyclerView.NO_POSITION) {
          val key = (ref2 as DropDownAdapter).listener as UpdateProfileInformationFragment
          // Both Ref.ObjectRef values are read at click time, so DispatchLambda receives whatever
          // was last written to those shared holders.
          key.withViewBinding(DispatchLambda(
            ref2.dropDownType,
            key,
            (ref3 as Ref.ObjectRef<*>).element as String,
            (ref4 as Ref.ObjectRef<*>).element as String
          ))
        }
      }
      2 -> {
        val list = ref1 as ArrayList<Any?>
        val filter = ref2 as VirtualCardFilterItem
        val bd = ref4 as FragmentVirtualCardFilterBinding
        // The filter must be in the list, because indexOf gives -1 otherwise and removeAt then
        // throws.
        list.removeAt(list.indexOf(filter))
        // When filters remain, the fragment rebuilds them through ActionHandler kind 9. When the
        // last one is removed, the whole filter group is hidden.
        if (!list.isEmpty()) {
          (ref3 as VirtualCardFilterFragment).apply {
            withViewBinding(ActionHandler(list, 9, this))
          }
        } else {
          bd.filterGroup.visibility = View.GONE
        }
      }
      else -> (ref1 as CategoryGroupsFragment).apply {
        val adapterPosition = (ref2 as Holder).adapterPosition
        val name = (ref3 as RuleDefinitionList).name
        AppUtils.showCustomDialog(
          requireContext(),
          getString(R.string.discard_changes),
          getString(R.string.are_you_sure_change, name),
          getString(R.string.submit_request_text),
          null, null,
          LazyComposeFunction(this, adapterPosition, name),
          null, null, null
        )
        (ref4 as ContentBottomSheet).findButtonByTag("SubmitRequest", SheetAction.SECOND_BUTTON_ACTION)?.isEnabled = true
      }
    }
  }
}

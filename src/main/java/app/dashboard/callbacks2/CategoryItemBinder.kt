/*
 * Fills rows of the spending-category list. For each bound holder, the kind 0 instance reads the
 * SelectedCategories at the holder's adapter position and shows its description on the checkbox.
 * It then attaches a ClickDispatcher of kind 0 carrying the fragment, the checkbox, the category
 * and ref2, the screen binding.
 */
package app.dashboard.callbacks2

import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import com.renlavex.ui.dashboard.more.SpendingCategoryFragment
import com.evravex.renlavex.databinding.MerchantCategoryItemBinding

/**
 * Kind 1 is applied to an ItemType and installs kind 0 as its itemBinder. Kind 0 binds
 * a single row.
 */
class CategoryItemBinder(
  private val ref1: Any,
  private val ref2: Any,
  private val kind: Int
) : Function1<Any, Any> {

  override fun invoke(param: Any): Any = when (kind) {
    0 -> (ref1 as SpendingCategoryFragment).run {
      val element = selectedCategories[(param as Holder).adapterPosition]
      (param.binding as MerchantCategoryItemBinding).cbCategory
        .run {
          text = element.description
          // Checked is the inverse of isOtherCategoryFlg, the same rule that ClickDispatcher keeps
          // when the box is toggled.
          isChecked = !element.isOtherCategoryFlg
          setOnClickListener(
            ClickDispatcher(
              ref1,
              this,
              element,
              ref2,
              0
            )
          )
        }
    }
    else -> (param as ItemType).run {
      onBind = CategoryItemBinder(ref1, ref2, 0)
    }
  }
}

/*
 * Sets up the spending-category screen by kind. Kind 0 wires save and cancel to
 * SpendingCategoryClickListener, kind 1 builds the category list and locks saving for read-only
 * sessions, and other kinds fill in the toolbar.
 */
package app.dashboard.callbacks2

import androidx.recyclerview.widget.DividerItemDecoration

import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.ItemType
import com.renlavex.ui.backButtonImpl.BackAction_Dashboard
import com.renlavex.ui.dashboard.more.SpendingCategoryFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.SelectedCategories
import com.evravex.renlavex.databinding.FragmentSpendingCategoryBinding

class SpendingCategoryBinder(
  private val fragment: SpendingCategoryFragment,
  private val kind: Int
) : Function1<Any, Any> {

  override fun invoke(param: Any): Any = when (kind) {
    0 -> {
      (param as FragmentSpendingCategoryBinding).run {
        save.setOnClickListener(SpendingCategoryClickListener(fragment, 0))
        cancel.setOnClickListener(SpendingCategoryClickListener(fragment, 1))
      }
    }
    1 -> {
      (param as FragmentSpendingCategoryBinding).run {
        lvCategories.addItemDecoration(
          DividerItemDecoration(fragment.context, DividerItemDecoration.VERTICAL)
        )
        // The adapter starts empty and maps each SelectedCategories item to the merchant category
        // row layout.
        fragment.adapter = LastAdapter(emptyList(), 3).map(
          SelectedCategories::class.java,
          ItemType(R.layout.merchant_category_item, null).also {
            // this@run is the screen binding; it reaches each row's ClickDispatcher so the
            // selected-count label can update.
            CategoryItemBinder(fragment, this@run, 1).invoke(it)
          }
        ).into(lvCategories)

        if (!fragment.sessionContext.isWritePermissionAllowed) {
          save.isEnabled = false
          // Alpha 80 out of 255 leaves the disabled save button at about a third opacity.
          save.background.alpha = 80
        }
      }
    }
    else -> {
      (param as BackAction_Dashboard).run {
        title = fragment.getString(R.string.dashboard_option_merchant_filtering)
        tag = title
        userIcon = false
        downloadIcon = false
        helpFaqIcon = true
      }
    }
  }
}

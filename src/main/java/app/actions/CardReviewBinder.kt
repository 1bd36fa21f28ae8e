/*
 * Binds the virtual card review screen and its requested-change rows, with the mode picking the
 * work. Screen setup always shows the content. The card section and the error section are each
 * handled only when their list in the view model has items. For such a section, the binder shows
 * its layout, fills its RecyclerView through ViewBindingAction and makes its arrow and layout
 * clicks go to ToggleClickListener. Mode 1 hands a mode-0 binder to an item type, which then fills
 * each row as the adapter binds it.
 */
package app.actions

import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import app.ui.actions.ViewBindingAction
import androidx.core.view.isVisible
import com.renlavex.ui.dashboard.notification.virtualcardreview.VirtualCardReviewViewModel
import com.evravex.renlavex.databinding.FragmentVirtualCardNotificationBinding
import com.evravex.renlavex.databinding.RowRequestedCurrentChangesBinding
import kotlin.jvm.internal.Lambda

/**
 * Binding callbacks of the virtual card review screen. [mode] selects the callback:
 * 0 binds a requested change row, 1 attaches that row binder, any other value sets up the screen.
 */
class CardReviewBinder(
  private val fragment: VirtualCardNotificationFragment,
  private val mode: Int
)
  : Lambda<Unit>(1), (Any) -> Unit {
  /**
   * The input type must match mode: Holder for 0, ItemType for 1,
   * FragmentVirtualCardNotificationBinding otherwise. A mismatch throws ClassCastException.
   */
  override fun invoke(input: Any) {
    when (mode) {
      0 -> {
        // This cast throws when the holder's binding is of another type.
        val rowRequestedCurrentChangesBinding = (input as Holder).binding as RowRequestedCurrentChangesBinding
        val item = rowRequestedCurrentChangesBinding.item
        // A row with no item is left as it is.
        if (item != null) {
          rowRequestedCurrentChangesBinding.apply {
            sectionTitleTv.text = item.title
            item.currentDetails.forEach {
              // Each current detail adds one info row to currentDataLayout. Dividers are shown
              // only when there are two or more current details, so a single detail gets none.
              VirtualCardNotificationFragment.addInfoRow(
                this@CardReviewBinder.fragment,
                currentDataLayout,
                it,
                showDivider = item.currentDetails.size > 1
              )
            }
            
            // Requested details follow the same rule but are counted on their own: 3 requested and
            // 1 current give dividers only on the requested side.
            item.requestedDetails.forEach {
              VirtualCardNotificationFragment.addInfoRow(
                this@CardReviewBinder.fragment,
                requestedDataLayout,
                it,
                showDivider = item.requestedDetails.size > 1
              )
            }
          }
        }
      }
      // The mode-0 binder set here runs later, each time the adapter binds a row of this item
      // type.
      1 -> {
        (input as ItemType).onBind = CardReviewBinder(fragment, 0)
      }
      else -> {
        (input as FragmentVirtualCardNotificationBinding).apply {
          // Footer and header keep their present visibility unless their own lists have items.
          contentLayout.isVisible = true
          
          // This cast throws when the fragment's viewModel is not a VirtualCardReviewViewModel.
          if((fragment.viewModel as VirtualCardReviewViewModel).cardItems.isNotEmpty()){
            footerLayout.isVisible = true
            val cardItems = (fragment.viewModel as VirtualCardReviewViewModel).cardItems
            val recyclerView = cardDetailsRv
            fragment.withViewBinding {
              ViewBindingAction(cardItems, recyclerView, this@CardReviewBinder.fragment, 22).invoke(this)
            }
            // Both the arrow (code 0) and the whole footer (code 1) toggle the card details list.
            detailsDownArrowBtn.setOnClickListener(ToggleClickListener(fragment, this, 0))
            footerLayout.setOnClickListener(ToggleClickListener(fragment, this, 1))
          }
      
          // This section is checked apart from the card section, so either, both or neither may be
          // shown.
          if((fragment.viewModel as VirtualCardReviewViewModel).errorItems.isNotEmpty()){
            headerLayout.isVisible = true
            val errorItems = (fragment.viewModel as VirtualCardReviewViewModel).errorItems
            val recyclerView = welveMexRv
            fragment.withViewBinding {
              ViewBindingAction(errorItems, recyclerView, this@CardReviewBinder.fragment, 22).invoke(this)
            }
            // Codes 2 and 3 toggle welveMexRv together with its arrow button.
            cardControlDownArrowBtn.setOnClickListener(ToggleClickListener(fragment, this, 2))
            headerLayout.setOnClickListener(ToggleClickListener(fragment, this, 3))
          }
        }
      }
    }
  }
}

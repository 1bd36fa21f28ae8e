/*
 * Sends a click on an arrow or section layout of the review screen to
 * VirtualCardNotificationFragment.toggleExpansion, for the section that resId names.
 */
package app.actions

import android.view.View
import com.evravex.renlavex.databinding.FragmentVirtualCardNotificationBinding

class ToggleClickListener(
  private val fragment: VirtualCardNotificationFragment,
  private val binding: FragmentVirtualCardNotificationBinding,
  private val resId: Int
) : View.OnClickListener {
  override fun onClick(v: View?) {
    // Codes 0 and 1 pass cardDetailsRv with detailsDownArrowBtn. Code 2 and any other value pass
    // welveMexRv with cardControlDownArrowBtn.
    when(resId){
      0-> VirtualCardNotificationFragment.toggleExpansion(fragment,binding.cardDetailsRv,binding.detailsDownArrowBtn)
      1-> VirtualCardNotificationFragment.toggleExpansion(fragment,binding.cardDetailsRv,binding.detailsDownArrowBtn)
      2-> VirtualCardNotificationFragment.toggleExpansion(fragment,binding.welveMexRv,binding.cardControlDownArrowBtn)
      else -> VirtualCardNotificationFragment.toggleExpansion(fragment,binding.welveMexRv,binding.cardControlDownArrowBtn)
    }
  }
}

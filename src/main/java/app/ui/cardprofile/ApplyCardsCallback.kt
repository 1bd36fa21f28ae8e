/*
 * Handles events from the other-cards selection sheet by id. Ids 0 and above 2 hand the fragment's
 * accountCache to its selectionCallback, which AddressInfoRequestCallback wires to its id 6. Id 1
 * sets view visibility from the number of account responses, and id 2 refreshes the card adapter.
 */
package app.ui.cardprofile

import android.view.View
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.evravex.renlavex.databinding.FragmentApplyForOtherCardsBinding

internal class ApplyCardsCallback(private val fragRef: ApplyForOtherCardsFragment, val id: Int) :(Any?) -> Unit{
	override fun invoke(p1: Any?) {
		when(id){
			0 -> {
				p1 as ContentBottomSheet
				(fragRef.selectionCallback as (Any)->Unit)
					.invoke(fragRef.accountCache)
			}
			1 -> {
				val bb: FragmentApplyForOtherCardsBinding = p1 as FragmentApplyForOtherCardsBinding
				// Example: no responses shows only the subtitle; one response shows the card list
				// without the checkbox, title or divider; two or more show all four.
				if (fragRef.accountResponses.isEmpty()) {
					bb.optionCheckBox.visibility = View.GONE
					bb.titleText.visibility = View.GONE
					bb.dividerView.visibility = View.GONE

					bb.cardList.visibility = View.GONE
					bb.subtitleText.visibility = View.VISIBLE
				} else {
					if (fragRef.accountResponses.size > 1) {
						bb.optionCheckBox.visibility = View.VISIBLE
						bb.titleText.visibility = View.VISIBLE
						bb.dividerView.visibility = View.VISIBLE
					}else{
						bb.optionCheckBox.visibility = View.GONE
						bb.titleText.visibility = View.GONE
						bb.dividerView.visibility = View.GONE
					}
					bb.cardList.visibility = View.VISIBLE
					bb.subtitleText.visibility = View.GONE
				}
			}
			2 -> {
				val select = p1 as Boolean?
				fragRef.cardAdapter!!.notifyDataSetChanged()
			}
			else -> {
				p1 as ContentBottomSheet
				(fragRef.selectionCallback as (Any)->Unit)
					.invoke(fragRef.accountCache)
			}
		}
	}
}

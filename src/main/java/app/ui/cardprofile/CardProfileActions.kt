/*
 * Dispatches small card profile UI actions on a fixed key, with shared instances Variant0 to
 * Variant13 for each key from 0 to 13. Most keys dismiss a bottom sheet, while others configure a
 * sheet controller, adjust headers or bindings, filter profile fields or trim input. Keys 4 and 7
 * return a value, and all others return Unit.
 */
package app.ui.cardprofile

import android.text.Editable
import android.view.View
import app.bottomsheet.BottomSheetController
import app.bottomsheet.SheetCornerButton
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.backButtonImpl.BackAction_Dashboard
import com.evravex.renlavex.R
import com.evravex.renlavex.data.CardProfileGroup
import com.evravex.renlavex.data.CardProfileGroupField
import com.evravex.renlavex.databinding.ActivityCorrespondenceAddressChangeRequestBinding
import com.evravex.renlavex.databinding.FragmentCardProfileBinding

internal class CardProfileActions(val key: Int) :(Any?) -> Any?{
	companion object{
		val Variant0 = CardProfileActions(0)
		val Variant1 = CardProfileActions(1)
		val Variant2 = CardProfileActions(2)
		val Variant3 = CardProfileActions(3)
		val Variant4 = CardProfileActions(4)
		val Variant5 = CardProfileActions(5)
		val Variant6 = CardProfileActions(6)
		val Variant7 = CardProfileActions(7)
		val Variant8 = CardProfileActions(8)
		val Variant9 = CardProfileActions(9)
		val Variant10 = CardProfileActions(10)
		val Variant11 = CardProfileActions(11)
		val Variant12 = CardProfileActions(12)
		val Variant13 = CardProfileActions(13)
	}

	override fun invoke(p1: Any?): Any {
		when(key){
			0 -> (p1 as ContentBottomSheet).dismissSheet()
			1 -> {
				(p1 as ContentBottomSheet).dismissSheet()
			}
			2 -> {
				// Unlike the other-cards sheet setup, this leaves the sheet draggable and loading,
				// and dismissal goes through Variant1.
				val controller = (p1 as Pair<*,*>).second as BottomSheetController
				controller.setBehavior(SheetCornerButton.Cancel)
				controller.state.isDraggable = true
				controller.setOnDismissAction { Variant1(it) }
				controller.setLoading(true)
			}
			3 -> {
				p1 as ArrayList<*>
			}
			4 -> {
				// A null group yields an empty list rather than null.
				val dataValue = p1 as CardProfileGroup?
				val listTypeFilteredValues: List<CardProfileGroupField?> = dataValue?.fields ?: emptyList()
				return listTypeFilteredValues
			}
			5 -> {
				(p1 as BackAction_Dashboard).apply {
					title = null
					userIcon = true
				}
			}
			6 -> {
				p1 as FragmentCardProfileBinding
				p1.contactInfoChangeRequest.visibility = View.GONE
				p1.workAddressChangeRequest.visibility = View.GONE
				p1.alternateAddressChange.visibility = View.GONE
			}
			7 -> {
				val isEditable = p1 as CardProfileGroupField
				// The match is exact and case-sensitive, so any other fieldAccess value, including
				// a different casing, counts as not editable.
				return isEditable.fieldAccess == "Editable"
			}
			8 -> {
				(p1 as BackAction_Dashboard).apply {
					title = null
					userIcon = true
				}
			}
			9 -> {
				// Example: "0045" stops at index 2 and is replaced by "45". "000" finds no nonzero
				// digit, so res stays empty and the text is cleared. A null editable prints as
				// "null", which does not start with "0", so nothing changes.
				val editable = p1 as Editable?

				// Strips leading zeros from the entered text
				if (editable.toString().startsWith("0", ignoreCase = false)) {
					editable?.apply {
						val l = length
						var res = ""
						for (i in 0 until l) {
							if (editable[i] != '0') {
								res = subSequence(i, length).toString()
								break
							}
						}
						replace(0, l, res)
					}
				}
			}
			10 -> (p1 as ContentBottomSheet).dismissSheet()
			11 ->(p1 as ActivityCorrespondenceAddressChangeRequestBinding).also {
				// Resets all three address fields to the enter_address placeholder.
				it.homeAddress.setText(R.string.enter_address)
				it.cardAddress.setText(R.string.enter_address)
				it.statementAddress.setText(R.string.enter_address)
			}
			12 -> (p1 as ContentBottomSheet).dismissSheet()
			else -> (p1 as ContentBottomSheet).dismissSheet()
		}
		return Unit
	}
}

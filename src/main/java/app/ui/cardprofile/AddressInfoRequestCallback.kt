/*
 * Routes callbacks from the address change request fragment through one function object whose id
 * picks the job. Ids 0 and 1 report a success or failure result and navigate up, 2 and 3 refill
 * the country and state lists, and 4 switches the form between update and send modes. Ids 5 to 7
 * drive the other-cards bottom sheet, and any other id handles a network response. The fragment's
 * otherCards and initialized flags decide which strings ids 0 and 1 report, and id 4 sets
 * initialized, so the mode chosen last by id 4 picks the wording.
 */
package app.ui.cardprofile

import android.os.Bundle
import android.view.View
import app.autopay.ViewBindingAction
import app.bottomsheet.BottomSheetController
import app.bottomsheet.ConfigEntry
import app.bottomsheet.SheetCornerButton
import app.dashboard.callbacks.ScreenActionLambda as ErrorCallbacks
import app.phone.AppUtils
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.management.cardprofile.AddressInformationChangeRequestFragment
import com.renlavex.ui.dashboard.management.cardprofile.AddressInformationChangeRequestViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.CountryDetails
import com.evravex.renlavex.data.StateDetails

internal class AddressInfoRequestCallback(private val fragRef: AddressInformationChangeRequestFragment,
												  val id: Int
) : (Any?) -> Any? {
	/**
	 * Always returns Unit. The type p1 must have depends on id, and an argument of the wrong type
	 * fails its cast.
	 */
	override operator fun invoke(p1: Any?): Any {
		when (id){
		0 -> {
			val title: String
			val message: String

			// Example: with otherCards and initialized both true this yields send_request_title
			// with send_request_msg; with initialized false the message becomes
			// card_correspondence_address_updated.
			if (fragRef.otherCards) {
				title = fragRef.getString(R.string.send_request_title)
				message = if (fragRef.initialized)
					fragRef.getString(R.string.send_request_msg)
				else
					fragRef.getString(R.string.card_correspondence_address_updated)

			} else {
				title = if (fragRef.initialized)
					fragRef.getString(R.string.correspondence_address_title)
				else
					fragRef.getString(R.string.address_update_title)

				message = fragRef.getString(R.string.address_update_msg)
			}
			// The bundle carries the title under "action", the message under "profile", a success
			// flag of true and the value of getCardLastFours. Navigation up happens only when
			// navController is non-null.
			com.bumptech.glide.c_2.setChangeInfoResult(fragRef,
				com.bumptech.glide.c_2.bundleOf(
					Pair("action", title),
					Pair("profile", message),
					Pair("success", true),
					Pair("lastFour", fragRef.getCardLastFours())
				)
			)
			fragRef.navController?.navigateUp()
		}
		// Mirrors id 0 for a failed request: the same bundle keys with success false, and the
		// wording is again chosen by otherCards and initialized.
		1 -> {
			val title: String
			val message: String

			if (fragRef.otherCards) {
				title = fragRef.getString(R.string.send_request_fail)
				message = if (fragRef.initialized)
					fragRef.getString(R.string.failed_correspondence_address_update)
				else
					fragRef.getString(R.string.failed_correspondence_address_update_send)
			} else {
				title = fragRef.getString(R.string.correspondence_address_update_fail)
				message = if (fragRef.initialized)
					fragRef.getString(R.string.misc_update_correspond_fail_msg)
				else
					fragRef.getString(R.string.misc_update_correspond_fail_msg_down)
			}
			com.bumptech.glide.c_2.setChangeInfoResult(fragRef,
				com.bumptech.glide.c_2.bundleOf(
					Pair("action", title),
					Pair("profile", message),
					Pair("success", false),
					Pair("lastFour", fragRef.getCardLastFours())
				)
			)
			fragRef.navController?.navigateUp()

		}
		2 -> {
			val bodyDataAsList = p1 as List<CountryDetails>?
			fragRef.countryList.apply {
				// The list is cleared first, so a null or empty response leaves it empty rather
				// than holding the previous entries, and both cases show the toast.
				clear()
				if(bodyDataAsList.isNullOrEmpty()){
					AppUtils.showToast(fragRef.requireContext(),
						"Can not process request")
				}else {
					addAll(bodyDataAsList)
				}

			}
		}
		3 -> {
			val bodyDataAsList = p1 as List<StateDetails>?
			fragRef.stateList.apply {
				// Same clear-then-fill rule as the country list.
				clear()
				if(bodyDataAsList.isNullOrEmpty()){
					AppUtils.showToast(fragRef.requireContext(),
						"Can not process request")
				}else {
					addAll(bodyDataAsList)
				}
			}
		}
		4 -> {
			// True puts the form in update mode and clears initialized. False puts it in send
			// mode, shows the comment views and sets initialized, which ids 0 and 1 later read.
			val enableSendButton = p1 as Boolean
			if (enableSendButton) {
				fragRef.viewBinding.contactInfoHeading.text = fragRef.getString(R.string.contact_info)
				fragRef.viewBinding.sendRequestBtn.text = fragRef.getString(R.string.update_send_request_caps)
				fragRef.viewBinding.addCommentsLayout.visibility = View.GONE
				fragRef.viewBinding.commentsUpdateError.visibility = View.GONE
				fragRef.viewBinding.commentsUpdate.visibility = View.GONE
				fragRef.savedCityText = fragRef.getString(R.string.city)
				fragRef.savedStreetText = fragRef.getString(R.string.street_address)
				fragRef.savedZipCode = fragRef.getString(R.string.enter_text_zip)
				fragRef.viewBinding.applyBtn.text = fragRef.getString(R.string.sure_update)
				fragRef.savedCountryText = fragRef.getString(R.string.sure_update)
				fragRef.initialized = false
			} else {
				fragRef.viewBinding.contactInfoHeading.text = fragRef.getString(R.string.send_request)
				fragRef.viewBinding.sendRequestBtn.text = fragRef.getString(R.string.send_request_caps)
				fragRef.viewBinding.addCommentsLayout.visibility = View.VISIBLE
				fragRef.viewBinding.commentsUpdate.visibility = View.VISIBLE
				fragRef.savedCityText = fragRef.getString(R.string.city_down)
				fragRef.savedStreetText = fragRef.getString(R.string.street_address)
				fragRef.savedZipCode = fragRef.getString(R.string.enter_text_zip_down)
				fragRef.viewBinding.applyBtn.text = fragRef.getString(R.string.sure_send)
				fragRef.savedCountryText = fragRef.getString(R.string.sure_send)
				fragRef.initialized = true
			}

		}
		5 -> {
			// Writes the fragment's savedCountryText into the passed ConfigEntry; id 7 calls this
			// with the sheet controller's options.
			val cityText = p1 as ConfigEntry
			cityText.value = fragRef.savedCountryText.toString()
		}
		6 -> {
			val cardsList = p1 as ArrayList<Any?>

			// Reached through the selection callback wired in id 7. It stores the chosen list as
			// alternateAddresses, closes the location sheet and submits only when validateFields
			// passes.
			fragRef.viewModel
				.let { viewModel ->
					viewModel as AddressInformationChangeRequestViewModel
				}.apply {
					alternateAddresses = cardsList
					fragRef.locationSheet?.apply {
						dismissSheet()
					}
					if (fragRef.validateFields()) {
						fragRef.submitUpdate()
					}
				}
		}
		7 -> {
			// p1 must be a Pair whose second element is the BottomSheetController to configure.
			val controller = (p1 as Pair<*, *>).second as BottomSheetController

			controller.setBehavior(SheetCornerButton.Cancel)
			controller.setOnDismissAction { CardProfileActions.Variant0(it) }
			controller.setLoading(false)
			AddressInfoRequestCallback(fragRef, 5).invoke(controller.options)

			// Builds the selection sheet content. The pending requests are passed as the
			// accountResponses argument, so that list must be Serializable or the cast fails, and
			// selections route back to id 6.
			ApplyForOtherCardsFragment().apply {
				val bundle = Bundle().also {
					it.putSerializable(
						"accountResponses",
						(fragRef.viewModel as AddressInformationChangeRequestViewModel).pendingRequests as java.io.Serializable
					)
				}
				arguments = bundle
				controller.attachToFragment(this)
				selectionCallback = { AddressInfoRequestCallback(fragRef,6)(it) }
				ViewBindingAction(fragRef,22,this).also { action -> controller.eventHandler.addAction { action(this) } }
			}
		}
		else -> {
			// Ids 8 and above, and negative ids, land here. Ordinals other than 0 and 3 do
			// nothing.
			val networkResponse = p1 as ResponseResults
			// Ordinal 0 ends the request as successful, ordinal 3 as failed
			when (networkResponse.ordinal) {
				0 -> {
					fragRef.endingRequest("AddressInfoActvty.updateCardProfile")
					(fragRef.viewModel as AddressInformationChangeRequestViewModel).isSubmitting.postValue(true)
				}
				3 -> {
					fragRef.endingRequest("AddressInfoActvty.updateCardProfile")
					(fragRef.viewModel as AddressInformationChangeRequestViewModel).isSubmitting.postValue(false)
					// The error handler runs only when the response carries a Volley error.
					networkResponse.asVolleyError?.let {
						fragRef.errorUtils.handleError(it, ErrorCallbacks.DEFAULT)
					}
				}
			}
		}
		}
		return Unit
	}
}

/*
 * Dispatches the correspondence-address screen's callbacks: one class serves as every lambda the
 * fragment needs, with caseIndex choosing the branch. The untyped value is cast to whatever that
 * branch expects, so a value of the wrong kind fails with ClassCastException. Branches chain into
 * each other: the last one builds the other-cards bottom sheet, fills its options through case 5
 * and wires selection back to case 7. Case 7 stores the chosen accounts, closes the sheet and runs
 * case 6 on the view binding to send the update. Cases 2 and 3 hand a success or failure result
 * back and leave the screen.
 */
package app.ui.cardprofile

import android.os.Bundle
import android.view.View
import app.autopay.ViewBindingAction
import app.bottomsheet.BottomSheetController
import app.bottomsheet.ConfigEntry
import app.bottomsheet.SheetAction
import com.bumptech.glide.c_2
import com.renlavex.ui.dashboard.management.cardprofile.CorrespondenceAddressChangeRequestFragment
import com.renlavex.ui.dashboard.management.cardprofile.CorrespondenceAddressChangeRequestViewModel
import com.evravex.renlavex.data.Accounts
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ActivityCorrespondenceAddressChangeRequestBinding

class CorrespondenceAddressAction(val fragment: CorrespondenceAddressChangeRequestFragment, val caseIndex: Int) : Function1<Any, Unit> {

    override fun invoke(value: Any) {
        when (caseIndex) {
            0 -> {
                // value is ActivityCorrespondenceAddressChangeRequestBinding
                (value as ActivityCorrespondenceAddressChangeRequestBinding).also {
                    // The apply button only shows when the view model is in the other-cards flow.
                    it.applyBtn.visibility =
                        if ((fragment.viewModel as CorrespondenceAddressChangeRequestViewModel).otherCards) View.VISIBLE else View.GONE

                    // The fragment itself is the click listener for all five controls, so telling
                    // them apart happens in the fragment's own handler.
                    it.homeAddress.setOnClickListener(fragment)
                    it.cardAddress.setOnClickListener(fragment)
                    it.statementAddress.setOnClickListener(fragment)
                    it.sendRequestBtn.setOnClickListener(fragment)
                    it.applyBtn.setOnClickListener(fragment)
                }
            }

            1 -> {
                // value is Boolean
                val success = value as Boolean
                // The boolean is handed to ViewBindingAction together with the fragment and runs
                // against the fragment's binding.
                fragment.withViewBinding { ViewBindingAction(success, 28, fragment)(this) }
            }

            2 -> {
                // value is Dialog
                value.also {
                    // For the journey text, the other-cards flow wins outright; otherwise enabled
                    // picks between setting the address and updating the address plus email.
                    val userJourney =
                        if ((fragment.viewModel as CorrespondenceAddressChangeRequestViewModel).otherCards) fragment.getString(
                            R.string.apply_for_other_cards
                        ) else {
                            if (fragment.enabled) {
                                fragment.getString(
                                    R.string.set_correspondence_address
                                )
                            } else {
                                fragment.getString(R.string.update_correspondence_address_and_email)
                            }
                        }

                    // The redirect text depends on enabled only in the other-cards flow; the plain
                    // flow always uses card_profile.
                    val urlRedirectTo =
                        if ((fragment.viewModel as CorrespondenceAddressChangeRequestViewModel).otherCards) {
                            if (fragment.enabled) {
                                fragment.getString(
                                    R.string.card_profile_home
                                )
                            } else {
                                fragment.getString(
                                    R.string.correspondence_address_profile
                                )
                            }
                        } else {
                            fragment.getString(R.string.card_profile)
                        }
                    // Only the success result carries lastFour, taken from fragment.items; the
                    // failure branch omits it.
                    c_2.setChangeInfoResult(
                        fragment,
                        c_2.bundleOf(
                            "action" to userJourney,
                            "profile" to urlRedirectTo,
                            "success" to true,
                            "lastFour" to fragment.items
                        )
                    )
                    // navController may be null, in which case the result is set but the screen
                    // stays open.
                    fragment.navController?.navigateUp()
                }
            }

            3 -> {
                // value is Dialog
                value.also {
                    val userJourney =
                        if ((fragment.viewModel as CorrespondenceAddressChangeRequestViewModel).otherCards) fragment.getString(
                            R.string.apply_for_other_cards_failed
                        ) else {
                            fragment.getString(R.string.correspondence_address_update_failed)
                        }

                    // Here enabled matters in both flows, unlike in the success branch, which
                    // gives four possible failure redirects.
                    val urlRedirectTo =
                        if ((fragment.viewModel as CorrespondenceAddressChangeRequestViewModel).otherCards) {
                            if (fragment.enabled) {
                                fragment.getString(
                                    R.string.card_profile_inccorect
                                )
                            } else {
                                fragment.getString(R.string.correspondence_address_profile_failed)
                            }
                        } else {
                            if (fragment.enabled) {
                                fragment.getString(
                                    R.string.card_profile_home_failed
                                )
                            } else {
                                fragment.getString(R.string.card_profile_failed)
                            }
                        }
                    c_2.setChangeInfoResult(
                        fragment,
                        c_2.bundleOf(
                            "action" to userJourney,
                            "profile" to urlRedirectTo,
                            "success" to false
                        )
                    )
                    fragment.navController?.navigateUp()
                }
            }

            // Case 4 overwrites the entry's value with the success message, and case 5 overwrites
            // it with the customer care number.
            4 -> {
                // value is ConfigEntry
                (value as ConfigEntry).value = fragment.getString(R.string.profile_update_success)
            }

            5 -> {
                // value is ConfigEntry
                (value as ConfigEntry).value = fragment.getString(R.string.customer_care_number)
            }

            6 -> {
                // value is ActivityCorrespondenceAddressChangeRequestBinding
                (value as ActivityCorrespondenceAddressChangeRequestBinding).also {
                    // The comment box text is sent as-is, with no emptiness check, to
                    // updateCardProfile.
                    fragment.viewModel.updateCardProfile(it.commentsUpdate.text.toString())
                }
            }

            7 -> {
                // value is ArrayList
                (value as ArrayList<Accounts>).also { accounts ->
                    (fragment.viewModel as CorrespondenceAddressChangeRequestViewModel).let { model ->

                        model.selectedAccounts = accounts

                        // Accounts are stored on the model first, because the update launched
                        // through case 6 passes only the comment text. If bottomSheet is null,
                        // nothing is closed.
                        fragment.bottomSheet?.close()

                        // Re-dispatching through a fresh instance with caseIndex 6 runs the update
                        // against the current binding.
                        fragment.withViewBinding(CorrespondenceAddressAction(fragment, 6))
                    }
                }
            }

            else -> {
                // value is Pair
                (value as Pair<*, *>).second.also { action ->
                    (action as BottomSheetController).let { sheet ->
                        sheet.setBehavior(app.bottomsheet.SheetCornerButton.Cancel)
                        // On dismiss, the sheet builds a CardProfileActions.Variant0 from the
                        // dismiss argument.
                        sheet.setOnDismissAction { CardProfileActions.Variant0(it) }
                        sheet.setLoading(false)
                        // sheet.options goes through case 5, so it has to be a ConfigEntry; it
                        // receives the customer care number as its value.
                        CorrespondenceAddressAction(fragment, 5).invoke(sheet.options)

                        // The account responses reach the list fragment as a serializable argument
                        // under the key accountResponses.
                        ApplyForOtherCardsFragment().apply {
                            arguments = Bundle().apply {
                                putSerializable(
                                    "accountResponses",
                                    (fragment.viewModel as CorrespondenceAddressChangeRequestViewModel).accountResponses
                                )
                            }
                        }.also { cardsFragment ->
                            sheet.attachToFragment(cardsFragment)
                            // Selection loops back into case 7, and sheet events are handled by a
                            // CardsSheetListener bound to this fragment and the list fragment.
                            cardsFragment.selectionCallback = { CorrespondenceAddressAction(fragment, 7)(it as Any) }
                            sheet.eventHandler.addItem(CardsSheetListener(fragment, 0, cardsFragment))
                        }
                    }
                }
            }
        }
    }
}

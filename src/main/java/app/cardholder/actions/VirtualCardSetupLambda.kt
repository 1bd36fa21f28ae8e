/*
 * Fills a bottom sheet controller with the virtual card flow for one account: it sets a Back
 * corner button and navigation listener, expands the sheet, picks a content fragment and finally
 * sets the options key to the selected filter text. Update and create use
 * CreateVirtualCardFragment with result callback kinds 5 and 6; view uses CardDetailsFragment,
 * whose dismiss closes the host's bottom sheet.
 */
package app.cardholder.actions

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.VirtualCardOperationType
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.UserProfileData
import com.evravex.renlavex.data.VirtualAccount
import app.bottomsheet.BottomSheetController as SheetContentBuilder
import app.bottomsheet.setFragmentContentChecked
import app.bottomsheet.SheetCornerButton as SheetState
import app.cardflow.CreateVirtualCardFragment
import app.lorrirel.CardDetailsFragment
import app.cardholder.actions.VirtualCardsBindingAction as VirtualCardFragmentLambda

class VirtualCardSetupLambda(
    private val isUpdate: Boolean,
    private val isView: Boolean,
    private val f: VirtualCardFragment,
    private val selectedFilterText: String,
    private val account: VirtualAccount,
    private val response: AccountResponse,
    private val userData: UserProfileData?
) : Function1<Pair<*, *>, Any> {
    override fun invoke(pair: Pair<*, *>): Any {
        val (_, second) = pair
        // Only the pair's second element is used; anything other than a BottomSheetController
        // makes this cast throw.
        val options = second as SheetContentBuilder
        options.state.apply {
            sheetState = SheetState.Back
            stateListener = SheetNavigationLambda.NAVIGATION_CLICK
        }
        val body = options.dataRequest
        body.config.setExpanded(true)
        // isUpdate is tested first, so it wins when isView is also true.
        if (isUpdate) {
            val fragment: Fragment = CreateVirtualCardFragment(
                operationType = VirtualCardOperationType.Update,
                onResult = VirtualCardFragmentLambda(f, 5)
            ).apply {
                arguments = Bundle().apply {
                    // Update gets the account and preselected accounts; create gets neither.
                    putParcelable("VirtualCardDetails", account)
                    putSerializable("PreSelectedAccounts", response)
                    // The user data key is written only when userData is non-null, so readers must
                    // allow it to be absent.
                    userData?.let { putSerializable("selectedUserData", userData) }
                }
            }
            body.setFragmentContentChecked(fragment)
        } else if (isView) {
            val fragment: Fragment = CardDetailsFragment(
                operationType = VirtualCardOperationType.View,
                hostActivity = f.requireActivity(),
                onDismiss = CloseSheetLambda(f, 0)
            ).apply {
                arguments = Bundle().apply {
                    putSerializable("PreSelectedAccounts", response)
                    putParcelable("CardNumberDetails", account)
                }
            }
            body.setFragmentContentChecked(fragment)
        } else {
            val fragment: Fragment = CreateVirtualCardFragment(
                operationType = VirtualCardOperationType.Create,
                onResult = VirtualCardFragmentLambda(f, 6)
            ).apply {
                arguments = Bundle().apply {
                    userData?.let { putSerializable("selectedUserData", userData) }
                }
            }
            body.setFragmentContentChecked(fragment)
        }
        // Options are set after the content in every branch, with isSecret turned off.
        options.options.apply {
            isSecret = false
            key = selectedFilterText
        }
        return Unit
    }
}

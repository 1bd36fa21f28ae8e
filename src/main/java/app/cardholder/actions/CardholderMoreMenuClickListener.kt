/*
 * Handles a tap in a cardholder's more menu, which sits in a bottom sheet. The listener's tag
 * picks the action: 0 opens cardholder details, 1 opens the profile, and any other value opens the
 * card screens. Every branch that navigates also pushes back-button actions onto the dashboard's
 * shared back stack. Every branch ends by dismissing the sheet. The remaining work runs with the
 * fragment as receiver, so the navController and sessionContext used here are the fragment's own.
 */
package app.cardholder.actions

import android.os.Bundle
import android.view.View
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.home.cardholders.CardholderFragment
import com.renlavex.ui.dashboard.home.cardholders.cardholderpaview.GarbeLiaViewFragment
import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.User
import app.phone.PolicyFeature
import app.dashboard.callbacks.AppStateHolder
import app.cardholder.actions.CardholderLambda as CardholderBackAction

class CardholderMoreMenuClickListener(
    val cardholderFragment: CardholderFragment,
    val accountResponse: AccountResponse,
    val contentBottomSheet: ContentBottomSheet,
    val tag: Int
) : View.OnClickListener {
    override fun onClick(p1: View?) {
        cardholderFragment.run {
            // The tag is read through the outer label because this inside run refers to the
            // fragment.
            when (this@CardholderMoreMenuClickListener.tag) {
                0 -> {
                    val bundle = Bundle()
                    val userToBeUsed =
                        User().apply { id = accountResponse.userId.toString() }
                    bundle.putSerializable("Accounts", accountResponse)
                    bundle.putSerializable("UserToBeUsed", userToBeUsed)
                    // This shared flag is set before navigating, so the details screen finds it
                    // already true.
                    GarbeLiaViewFragment.openedFromCardholder.value = true
                    this.navController?.navigate(
                        R.id.action_cardholders_to_card_holder_details,
                        bundle
                    )
                    // Two back actions are pushed for the details screen, while the other branches
                    // push one each.
                    DashboardActivity_New.backActionStack.addBackButton(
                        CardholderBackAction(this, 8),
                        CardholderBackAction(this, 9)
                    )
                    contentBottomSheet.dismiss()
                }

                1 -> {
                    val bundle = Bundle()
                    val userToBeUsed =
                        User().apply { id = accountResponse.userId.toString() }
                    bundle.putSerializable("Accounts", accountResponse)
                    bundle.putSerializable("UserToBeUsed", userToBeUsed)
                    this.navController?.navigate(R.id.action_cardholders_to_profile, bundle)
                    // The profile's back entry pairs a dashboard action for this account with a
                    // fragment back action.
                    DashboardActivity_New.backActionStack.addBackButton(
                        CardholderDashboardAction(accountResponse, this),
                        CardholderBackAction(this, 10)
                    )
                    contentBottomSheet.dismiss()
                }

                else -> {
                    // Both shared values are reset before deciding where to go, so they are reset
                    // on every path of this branch.
                    ManageCardFragment.cardCountLabel.value = "0"
                    AppStateHolder.statusFlag.value = false
                    val userId = accountResponse.userId
                    // A card without a userId skips the own-card check and goes straight to card
                    // detail.
                    if (userId != null) {
                        val loggedInId = sessionContext.loggedInUser?.id
                        // The card belongs to the logged-in user
                        if (userId.contentEquals(loggedInId ?: "")) {
                            // Admins with the expense option open a cards list, and the
                            // virtual-cards policy picks which list. Other owners are sent to the
                            // My Card tab instead.
                            if (sessionContext.isAdminInSelectedComp && sessionContext.isExpenseOptionVisible) {
                                if (sessionContext.checkFunctionAvailabilityByPolicy(
                                        PolicyFeature.VIEW_CONSTANTS_VIRTUAL_CARDS
                                    )
                                ) {
                                    this.navController?.navigate(R.id.dest_cards_virtual)
                                } else {
                                    this.navController?.navigate(R.id.dest_cards)
                                }
                                DashboardActivity_New.backActionStack.addBackButton(
                                    CardholderBackAction(this, 6)
                                )
                                contentBottomSheet.dismiss()
                                // The return skips the card-detail navigation below, and the sheet
                                // is already dismissed.
                                return
                            }
                            // Switching the bottom navigation tab pushes no back action, unlike
                            // the other paths.
                            cardholderFragment.dashBoardActivity.viewBinding.bottomNavigationView.selectedItemId =
                                (R.id.nav_my_card)
                            contentBottomSheet.dismiss()
                            return
                        }
                    }
                    val bundle1 = Bundle()
                    bundle1.putSerializable("account", accountResponse)
                    bundle1.putString("UserIdToBeUsed", accountResponse.userId)
                    // The same virtual-cards policy chooses between the new and the old
                    // card-detail destination.
                    if (sessionContext.checkFunctionAvailabilityByPolicy(
                            PolicyFeature.VIEW_CONSTANTS_VIRTUAL_CARDS
                        )
                    ) {
                        this.navController?.navigate(R.id.action_cardholders_to_card_detail_new, bundle1)
                    } else {
                        this.navController?.navigate(R.id.action_cardholders_to_card_detail, bundle1)
                    }
                    DashboardActivity_New.backActionStack.addBackButton(
                        CardholderBackAction(this, 7)
                    )
                    contentBottomSheet.dismiss()
                }
            }
        }
    }
}

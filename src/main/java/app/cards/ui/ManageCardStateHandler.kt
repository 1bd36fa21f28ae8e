/*
 * Runs the card-management screen's callbacks by a case index fixed when each instance is built.
 * On invoke, each case casts the single untyped input to the type it expects (binding, Boolean,
 * String, list or response) and acts on the fragment, its view model and the session. Several
 * cases chain into a rendering case by passing a new instance to withViewBinding: 6 into 5, 10
 * into 9, 14 into 13, 16 into 15 and 25 into 24. Wallet cases share state through fragment fields:
 * case 20 sets lastNameText, which case 14 reads, and case 19 sets walletStatusText, which case 16
 * reads. An input of the wrong type throws at that case's cast.
 */
package app.cards.ui

import app.cards.ui.BottomSheetActions as ExpenseFilters
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.dashboard.actions.CardScreenAction
import app.dashboard.callbacks.FieldUpdateLambda
import app.keys.AppUtils
import app.phone.PolicyFeature
import app.terms.ViewClickDispatcher
import com.renlavex.ui.backButtonImpl.BackAction_Dashboard
import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardFragment
import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardsHostFragment
import com.renlavex.util.wallet.midclass.NonMerchantWalletResponse
import com.google.gson.Gson
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.PushWalletProvisionResponse
import com.evravex.renlavex.data.WalletIdResponse
import com.evravex.renlavex.data.WalletProvisionConfig
import com.evravex.renlavex.data.WalletProvisionDetails
import com.evravex.renlavex.databinding.FragmentManageCardNewBinding
import kotlinx.coroutines.launch

class ManageCardStateHandler(
    private val fragment: ManageCardFragment,
    private val caseIndex: Int
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        val emptyString = ""
        when (caseIndex) {
            // Wires three detail texts to click listeners with ids 0, 1 and 2, which all navigate
            // to the card view.
            0 -> {
                val binding = input as FragmentManageCardNewBinding
                binding.detailStatusText.setOnClickListener(ManageCardDetailsClickListener(fragment, 0))
                binding.detailDateText.setOnClickListener(ManageCardDetailsClickListener(fragment, 1))
                binding.footerNoteText.setOnClickListener(ManageCardDetailsClickListener(fragment, 2))
            }
            1 -> {
                // Reloads account details for any code other than "0", including null. For
                // example, "0" skips the reload and "1" triggers it.
                val responseCode = input as String?
                if (responseCode != "0") fragment.viewModel.loadAccountDetails()
            }
            2 -> {
                // The input is only type-checked. The session's selected account is marked active
                // locally before the reload; if that account or its cardStatus is null, the
                // marking is skipped but the reload still runs.
                input as Boolean?
                fragment.sessionContext.currentSelectedAccount?.cardStatus?.active = true
                fragment.viewModel.loadAccountDetails()
            }
            3 -> {
                // Needs a non-null Boolean, stored as the string "true" or "false" on the view
                // model's account. Actions are then rebuilt, and the session copy is updated only
                // when the logged-in user is the user being viewed.
                val paperlessValue = if (input as Boolean) "true" else "false"
                fragment.viewModel.account?.paperless = paperlessValue
                fragment.buildActions()
                if (fragment.sessionContext.loggedInUser?.id == fragment.viewModel.user?.id) {
                    fragment.sessionContext.currentSelectedAccount?.paperless = paperlessValue
                }
            }
            4 -> {
                // Expects a non-null limit. The view field is updated first, then
                // updateCreditLimitText gets the new value and the current limit as text, which is
                // "null" when no account is set.
                val newLimit = input as String?
                fragment.withViewBinding(FieldUpdateLambda(newLimit.orEmpty(), 2))
                fragment.updateCreditLimitText(newLimit!!, fragment.viewModel.account?.creditLimit.toString())
            }
            5 -> {
                // Renders card details only when the view model holds an account; cases 9 and 28
                // do the same with their own bindings.
                val accountBinding = input as FragmentManageCardNewBinding
                val account = fragment.viewModel.account
                if (account != null) {
                    accountBinding.cardDetailsView.loadCardDetails(
                        account, fragment.sfUtils, fragment.sessionContext,
                        fragment.networkService, false
                    )
                }
            }
            6 -> {
                // On true, the session's selected account becomes the view model's account and its
                // formatted balance is posted to provisionState. Wallet enrollments load only if
                // policy allows NATIVE_GOOGLE_PAY, and details then render through case 5. On
                // false, nothing happens.
                val isCardActive = input as Boolean
                if (isCardActive) {
                    fragment.viewModel.account = fragment.sessionContext.currentSelectedAccount
                    fragment.viewModel.provisionState.postValue(
                        fragment.viewModel.appConfig.formatAmount(fragment.viewModel.account?.balanceAmount)
                    )
                    fragment.updateBalanceText()
                    if (fragment.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.NATIVE_GOOGLE_PAY)) {
                        fragment.viewModel.loadWalletEnrollments()
                    }
                    fragment.withViewBinding(ManageCardStateHandler(fragment, 5))
                }
            }
            7 -> {
                val itemCount = input as Int?
                fragment.withViewBinding(CardScreenAction(itemCount, 22, fragment))
            }
            8 -> {
                // On true, asks the parent host fragment to run ExpenseFilters(1, 9), as the click
                // listener's fallback branch does.
                if (input as Boolean) {
                    (fragment.parentFragment as ManageCardsHostFragment).withViewBinding(ExpenseFilters(1, 9))
                }
            }
            9 -> {
                val refreshedBinding = input as FragmentManageCardNewBinding
                val updatedAccount = fragment.viewModel.account
                if (updatedAccount != null) {
                    refreshedBinding.cardDetailsView.loadCardDetails(
                        updatedAccount, fragment.sfUtils, fragment.sessionContext,
                        fragment.networkService, false
                    )
                }
            }
            10 -> {
                // Replaces the view model's account with the list entry of the same id, keeping
                // the old one if none matches. For example, with entries of ids 7 and 9 and a
                // current id of 9, the id-9 entry becomes current. Details then re-render through
                // case 9, actions rebuild, and the session follows when the viewer is the
                // logged-in user. A null or empty list skips all of this, yet CardScreenAction 23
                // still receives the raw input.
                val transactionList = input as List<AccountResponse>?
                if (!transactionList.isNullOrEmpty()) {
                    val currentAccount = transactionList.find {
                        it.id == fragment.viewModel.account?.id
                    }
                    if (currentAccount != null) {
                        fragment.viewModel.account = currentAccount
                    }
                    fragment.withViewBinding(ManageCardStateHandler(fragment, 9))
                    fragment.buildActions()
                    if (fragment.sessionContext.loggedInUser?.id == fragment.viewModel.user?.id) {
                        fragment.sessionContext.currentSelectedAccount = fragment.viewModel.account
                    }
                }
                fragment.withViewBinding(CardScreenAction(input, 23, fragment))
            }
            11 -> {
                val accountNumber = input as String?
                fragment.viewModel.loadAccountDetails()
            }
            12 -> {
                // On true, clears pendingLiveData, then shows the pending-upgrade OK dialog tagged
                // with PENDING_DIALOG_ACTION.
                if (input as Boolean) {
                    fragment.pendingLiveData.value = false
                    AppUtils.showOkDialogWithDefaults(
                        fragment.dashBoardActivity,
                        fragment.getString(R.string.card_upgrade_request_pending_header),
                        fragment.getString(R.string.card_upgrade_request_pending_description),
                        null,
                        ExpenseFilters.PENDING_DIALOG_ACTION,
                        4
                    )
                }
            }
            13 -> {
                // Shows the first row and marks the account's wallet provision status "Complete",
                // then rebuilds the actions.
                val couldNotUpgradeBinding = input as FragmentManageCardNewBinding
                couldNotUpgradeBinding.firstRowLayout.visibility = View.VISIBLE
                fragment.viewModel.account?.cardWalletProvisionStatus = "Complete"
                fragment.buildActions()
            }
            14 -> {
                // Renders case 13 first. Then, if mapping succeeded and the status stored by case
                // 20 is not "Complete", adds the card to the wallet using the first provision id
                // in cardTypeLiveData, which loadWalletProvisions fills. A null input throws at
                // the assertion.
                val cardMappingResult = input as Boolean?
                fragment.withViewBinding(ManageCardStateHandler(fragment, 13))
                if (cardMappingResult!! && fragment.lastNameText != "Complete") {
                    fragment.viewModel.addCardToWallet(
                        fragment.viewModel.cardTypeLiveData.value?.cardWalletProvisionDetails?.getOrNull(0)?.id ?: emptyString
                    )
                }
            }
            15 -> {
                val walletProvisionBinding = input as FragmentManageCardNewBinding
                walletProvisionBinding.firstRowLayout.visibility = View.VISIBLE
                fragment.viewModel.account?.cardWalletProvisionStatus = "Complete"
                fragment.buildActions()
            }
            16 -> {
                // Renders case 15, then adds the card to the wallet with walletStatusText from
                // case 19 if an account is loaded. The success dialog shows either way.
                fragment.withViewBinding(ManageCardStateHandler(fragment, 15))
                if (fragment.viewModel.account != null) {
                    fragment.viewModel.addCardToWallet(fragment.walletStatusText ?: emptyString)
                }
                AppUtils.showOkDialogWithDefaults(
                    fragment.dashBoardActivity,
                    fragment.getString(R.string.gp_provision_label_success),
                    fragment.getString(R.string.gp_provision_success_val),
                    null,
                    ExpenseFilters.SUCCESS_DIALOG_ACTION,
                    4
                )
            }
            17 -> {
                val config = input as WalletProvisionConfig?
                fragment.buildActions()
            }
            18 -> {
                // Picks the first wallet id whose pay type is "GooglePay". When none matches,
                // calling toString on null stores the text "null" in searchFilter.
                val walletIdResponse = input as WalletIdResponse
                val searchFilterValue = fragment.viewModel
                val googlePayWallet = walletIdResponse.walletIds.find {
                    it.walletPayType == "GooglePay"
                }
                searchFilterValue.searchFilter = googlePayWallet?.walletId.toString()
            }
            19 -> {
                val pushResponse = input as PushWalletProvisionResponse
                // Request tracking ends before the id check, so it also ends for responses without
                // an id. With an id, the id is kept in walletStatusText for case 16, and
                // passthruToIdiSdk is wrapped in a NonMerchantWalletResponse and serialized with
                // Gson. That JSON is then pushed on ioScope.
                fragment.endingRequest("AddToGoogleWalletFragment.pushWalletProvision")
                if (!pushResponse.id.isNullOrEmpty()) {
                    fragment.walletStatusText = pushResponse.id ?: emptyString
                    val responseJson = Gson().toJson(
                        NonMerchantWalletResponse().apply {
                            passthruToIdiSdk = pushResponse.passthruToIdiSdk.toString()
                        }
                    )
                    // With the id cleared, the same response object, if delivered again, fails the
                    // check above and is not pushed twice.
                    pushResponse.id = null
                    fragment.ioScope.launch { fragment.pushToGoogleWalletAction(responseJson) }
                }
            }
            20 -> {
                val mappedCardDetails = input as WalletProvisionDetails
                // Keeps the first provision detail's status, or null when the list is empty, for
                // case 14's "Complete" check.
                fragment.lastNameText = mappedCardDetails.cardWalletProvisionDetails.getOrNull(0)?.status
            }
            21 -> {
                val isVirtualCard = input as Boolean
                // Chooses virtual-card or plain texts for the mask, expiry and credit label; the
                // plain branch uses the empty string resource for the mask and label.
                if (isVirtualCard) {
                    fragment.cardMaskText = fragment.getString(R.string.virtual_card_mask)
                    fragment.expiryText = fragment.getString(R.string.card_expiry_format)
                    fragment.creditLimitLabel = fragment.getString(R.string.card_text)
                } else {
                    fragment.cardMaskText = fragment.getString(R.string.empty)
                    fragment.expiryText = fragment.getString(R.string.manage_card_expiry_format)
                    fragment.creditLimitLabel = fragment.getString(R.string.empty)
                }
            }
            22 -> {
                val shouldRefresh = input as Boolean
                if (shouldRefresh) fragment.viewModel.loadAccountDetails()
            }
            23 -> {
                // Sets up transactionList with a vertical LinearLayoutManager and the fragment's
                // actionsAdapter, then refreshes the balance text. Card icon clicks go to
                // ViewClickDispatcher index 5 with this binding.
                val contentBinding = input as FragmentManageCardNewBinding
                val context = fragment.requireContext()
                val layoutManager = LinearLayoutManager(context)
                val transactionListView = contentBinding.transactionList
                transactionListView.layoutManager = layoutManager
                transactionListView.adapter = fragment.actionsAdapter
                fragment.updateBalanceText()
                contentBinding.cardIconImage.setOnClickListener(ViewClickDispatcher(5, contentBinding))
            }
            24 -> {
                val layoutBinding = input as FragmentManageCardNewBinding
                // Pads only the bottom of the disclaimer content container, by bottom_nav_height;
                // the other sides are set to zero.
                val paddingPx = layoutBinding.disclaimerLayout.contentContainer
                val bottomPadding = fragment.resources.getDimensionPixelSize(R.dimen.bottom_nav_height)
                paddingPx.setPadding(0, 0, 0, bottomPadding)
            }
            25 -> {
                val isListActive = input as Boolean?
                val activeOnly = fragment.sessionContext.isExpenseSettingAlive == true
                if (activeOnly && isListActive == true) {
                    fragment.withViewBinding(ManageCardStateHandler(fragment, 24))
                }
            }
            26 -> {
                // Input must be a View; this click and case 27 only set isFetchingAccount.
                input as View
                fragment.viewModel.isFetchingAccount = true
            }
            27 -> {
                input as View
                fragment.viewModel.isFetchingAccount = true
            }
            28 -> {
                val detailsBinding = input as FragmentManageCardNewBinding
                val detailsAccount = fragment.viewModel.account
                if (detailsAccount != null) {
                    detailsBinding.cardDetailsView.loadCardDetails(
                        detailsAccount, fragment.sfUtils, fragment.sessionContext,
                        fragment.networkService, false
                    )
                }
            }
            else -> {
                // Any index not listed, including negative ones, lands here and expects a
                // BackAction_Dashboard, which gets the screen title and a user icon.
                val backAction = input as BackAction_Dashboard
                backAction.title = fragment.getString(R.string.manage_card_title)
                backAction.userIcon = true
            }
        }
    }
}

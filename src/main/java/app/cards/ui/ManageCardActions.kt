/*
 * Runs one of several manage-card screen jobs, chosen by kind, with each kind casting its argument
 * to its own type. Some kinds set the back bar title or clear the session's cardholder context.
 * Others fill card details, balance and credit-limit text, or build the close-card message. Kind 7
 * fills a bottom sheet with CreditLimitUpdateFragment and wires kind 6 to its submitEnabled live
 * data, so the sheet's save button follows that fragment's state. Kind 7 also installs
 * ManageCardSubmitHandler kind 0 as the fragment's pending action.
 */
package app.cards.ui

import app.cards.ui.BottomSheetActions as ExpenseFilters
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.Gravity
import android.view.View
import app.bottomsheet.BottomSheetController
import app.bottomsheet.SheetAction
import app.bottomsheet.SheetCornerButton
import app.bottomsheet.SheetContentBuilder
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import app.creditlimit.update.CreditLimitUpdateFragment
import app.dashboard.actions.CardScreenAction
import app.phone.PolicyFeature
import adapters.BindingAdapters
import app.text.StringUtils
import collections.ListUtils
import com.renlavex.clearspendviews.RenlaVexTextView
import com.renlavex.ui.backButtonImpl.BackAction_Dashboard
import com.renlavex.ui.dashboard.management.managecard.ManageCardViewModel
import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentManageCardNewBinding

class ManageCardActions(
    private val fragment: ManageCardFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {

            0 -> {
                // The Boolean is only type-checked, so any Boolean clears the context.
                p1 as Boolean
                fragment.sessionContext.cardholderAccountInContext = null
            }

            1 -> {
                val _this = p1 as BackAction_Dashboard
                _this.setTitle(fragment.getString(R.string.lbl_cards))
                _this.setUserIcon(true)
            }

            2 -> {
                val _this = p1 as BackAction_Dashboard
                _this.setTitle(fragment.getString(R.string.lbl_settings))
                _this.setUserIcon(true)
            }
            3 -> {
                val fragment2 = p1 as FragmentManageCardNewBinding
                // With no account in the view model this kind does nothing.
                val account = (fragment.viewModel as ManageCardViewModel).account
                if (account != null) {
                    // The virtual card count loads only when policy allows it, while card details
                    // always load.
                    if(fragment.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.VIEW_CONSTANTS_VIRTUAL_CARDS)){
                        fragment.viewModel.loadVirtualCardCount(account.id)
                    }
                    fragment2.cardDetailsView.loadCardDetails(
                        account,
                        fragment.sfUtils,
                        fragment.sessionContext,
                        fragment.networkService,
                        false
                    )
                    return
                }
            }

            4 -> {
                val _this = p1 as BackAction_Dashboard
                _this.setTitle(fragment.getString(R.string.lbl_other))
            }

            5 -> {
                val fragment2 = p1 as FragmentManageCardNewBinding
                val priceFormat = (fragment.viewModel as ManageCardViewModel).appConfig
                fragment2.detailAmountText.setText(
                    priceFormat.format(
                        (fragment.viewModel as ManageCardViewModel).account?.balanceAmount
                    )
                )
                 val cardHolderAccount = (fragment.viewModel as ManageCardViewModel).account
                // A missing account or temp limit counts as 0.0, which takes the permanent-limit
                // branch.
                val afg = cardHolderAccount?.tempCreditLimit ?: 0.0
                val titleText = fragment2.detailValueText
                val labelText = fragment2.detailLabelText
                // Example: a temp limit of 500.0 with the hiding policy unavailable shows the
                // end-date line and passes "temp" into the label, while 0.0 hides that line and
                // passes "".
                if (afg > 0.0 && !(fragment.viewModel as ManageCardViewModel).sessionContext.checkFunctionAvailabilityByPolicy(
                        PolicyFeature.HIDE_TEMPORARY_CREDIT_LIMIT_MUFG)) {
                    titleText.setVisibility(View.VISIBLE)
                    // With no end date the line reads "End date: " with nothing after it.
                    var date: String? = null
                    val endDate = (fragment.viewModel as ManageCardViewModel).account?.tempCreditLimitEndDate
                    if (endDate != null) {
                         // The end date is formatted as a UTC date from its long value.
                         val formattedDate = app.util.DateViewHelpers.formatFieldDate(
                            fragment.requireActivity(),
                            endDate.toLong(),
                            "UTC"
                        )
                        date = formattedDate
                    }
                    titleText.setText(
                        String.format(
                            "End date: %s",
                            date ?: ""
                        )
                    )
                    labelText.setText(
                        fragment.getString(
                            R.string.lbl_credit_limit_val,
                            (fragment.viewModel as ManageCardViewModel).appConfig.formatLimit((fragment.viewModel as ManageCardViewModel).account?.creditLimit),
                            "temp"
                        )
                    )
                } else {
                    titleText.setVisibility(View.GONE)
                    labelText.setText(
                        fragment.getString(
                            R.string.lbl_credit_limit_val,
                            (fragment.viewModel as ManageCardViewModel).appConfig.formatLimit((fragment.viewModel as ManageCardViewModel).account?.creditLimit),
                            ""
                        )
                    )
                }
            }

            6 -> {
                val enabled = p1 as Boolean?
                val findButtonByTag = fragment.contentBottomSheet?.findButtonByTag(
                    "save",
                        SheetAction.SECOND_BUTTON_ACTION

                )
                // The value must be non-null, and the button changes only if a sheet with a "save"
                // second button exists.
                findButtonByTag?.setEnabled(enabled!!)
            }
            7 -> {
                // Only the pair's second item, the sheet controller, is used.
                val pair =  p1 as Pair<*, *>
                val f_ = pair.second as BottomSheetController
                val g_ = f_.state
                g_.sheetState = SheetCornerButton.Cancel
                g_.stateListener = ExpenseFilters.STATE_LISTENER
                val b_: SheetContentBuilder = f_.dataRequest
                b_.config.isCancelable = true
                val key = fragment.cardMaskText.toString()
                val options = f_.options
                // The sheet is keyed by the fragment's card mask text.
                options.key = key
                val m_ = CreditLimitUpdateFragment()
                SheetContentBuilder.setFragmentContentChecked(b_, m_)
                val bundle = Bundle()
                // The limit is cut to an Int, so 1500.75 becomes 1500, and a missing limit becomes
                // 0.
                bundle.putInt(
                    "FIXED_CREDIT_LIMIT",
                    (fragment.viewModel as ManageCardViewModel).account?.creditLimit?.toInt() ?: 0
                )
                val isControlChecked = (fragment.viewModel as ManageCardViewModel).controlAccessState.value
                // When controlAccessState has no value, the flag is left out of the bundle instead
                // of defaulting to false.
                if (isControlChecked != null) {
                    bundle.putBoolean("IS_TEMP_LIMIT_ENABLED", isControlChecked)
                }
                bundle.putSerializable(
                    "ACCOUNT_TOBE_USED",
                    (fragment.viewModel as ManageCardViewModel).account
                )
                bundle.putSerializable(
                    "USER_TOBE_USED",
                    (fragment.viewModel as ManageCardViewModel).user
                )
                bundle.putInt(
                    "TEMP_CREDIT_LIMIT_VALUE",
                    (fragment.viewModel as ManageCardViewModel).account?.tempCreditLimit?.toInt()
                        ?: 0
                )
                var date: String? = null
                val endDate = (fragment.viewModel as ManageCardViewModel).account?.tempCreditLimitEndDate
                if (endDate != null) {
                    date = app.util.DateViewHelpers.formatFieldDate(
                        fragment.requireActivity(),
                        endDate.toLong(),
                        "UTC"
                    )

                }
                // A missing end date is passed as an empty string, never null.
                bundle.putString("TEMP_CREDIT_END_DATE", date ?: "")
                m_.setArguments(bundle)
                // The submit callback dismisses this sheet and applies the update through
                // ActionHandler.
                m_.pendingAction = ManageCardSubmitHandler(0, fragment)
                val i_ = CardScreenAction(
                    fragment,
                    26,
                    m_
                )
                f_.eventHandler.addItem(i_)
                // Each submitEnabled change reaches kind 6, which toggles the sheet's save button.
                m_.submitEnabled.observe(
                    fragment.viewLifecycleOwner,
                    LiveDataObserver(10, ManageCardActions(fragment, 6))
                )
            }
            else -> {
                 // Every kind not matched above lands here, so the argument must be a
                 // RenlaVexTextView.
                 val s = p1 as RenlaVexTextView
                s.setGravity(Gravity.START)
                var contactEmail: String? = fragment.sessionContext.customerServiceContact

                // When the contact is a URL, only the first URL found in it is kept, or an empty
                // string if none is extracted.
                val url = StringUtils.isUrl(contactEmail)
                if(url){
                     val urls = StringUtils.extractUrls(contactEmail.orEmpty())
                    val u_ = ListUtils.getOrNull(urls,0)
                    contactEmail = if(u_ != null){
                        u_
                    } else {
                        ""
                    }

                }
                // The message is the close-card text with the app name, then a reason text chosen
                // by the CLOSE_CARD_REASON policy.
                val str3 = fragment.getString(R.string.str_close_card_text, fragment.getString(R.string.app_name))

                val reasonString = if (fragment.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.CLOSE_CARD_REASON)) {

                    fragment.getString(R.string.str_close_card_mufg_text)
                }else {
                    fragment.getString(R.string.lbl_card_close_reason)
                }

                val content = SpannableStringBuilder()
                content.append(str3 + reasonString)
                // A URL contact is appended as a link under the active dialog title, and any other
                // contact as plain text.
                if(url){
                    BindingAdapters.appendLink(content, fragment.requireContext(), fragment.getString(R.string.active_dialog_title), contactEmail)
                }else {
                    BindingAdapters.appendText(content, fragment.requireContext(), contactEmail)
                }
                s.setText(SpannedString.valueOf(content))
                app.util.DateViewHelpers.enableLinks(s)
            }
        }
    }
}

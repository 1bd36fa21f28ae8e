/*
 * Routes a click to one of many screen-specific actions, chosen by an integer kind fixed when the
 * listener is built. Each branch casts the stored target to the type that kind expects and then
 * acts on it: posting a consent request, sharing a file or asking for storage permission, opening
 * bottom sheets, navigating, finishing activities, or toggling checkboxes and expand states. The
 * listener keeps no state beyond kind and target, so one instance does the same thing on every
 * click. If a kind is paired with a target of another type, the mismatch surfaces as a
 * ClassCastException when the user clicks, not when the listener is built.
 */
package app.terms

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import app.cards.ui.ManageCardItem
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import app.creditlimit.update.CreditLimitUpdateFragment
import app.creditlimit.update.UpdateCreditLimitLambda
import app.dashboard.adapters.ExpenseFilterSelectableViewHolder
import app.dashboard.adapters.SelectCardViewHolder
import app.dashboard.callbacks.CreditLimitEvents
import app.expenses.ui.TravelClickEvent
import app.keys.AppUtils
import app.limits.LimitItemViewHolder
import app.limits.SheetButtonLambda
import app.limits.SpendingLimitChangeFragment
import app.limits.SpendingLimitLambda
import app.notification.InboxFragment
import app.notification.InboxTabFragment
import app.notification.NotificationDetailsLambda
import app.notification.NotificationSheetAction
import androidx.core.app.ActivityCompat
import app.phone.PolicyFeature
import app.phone.PreferenceKey
import app.phone.PreferenceUtils
import app.profile.NotificationsOtpBindingAction
import app.profile.ProfileAndPreferenceCallback
import app.profile.ProfileInformationFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renlavex.clearspendviews.CompanyVsControlAccountSelectionView
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.clearspendviews.customsegment.CustomCoadingSegments
import com.renlavex.clearspendviews.customsegment.CustomSegmentReadOnlyDisplayView
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.BaseFragment
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.management.limits.spendinglimit.SpendingLimitViewModel
import com.renlavex.ui.dashboard.management.limits.spendinglimit.refactored.SpendingLimitFragment
import com.renlavex.ui.dashboard.management.replacecard.LostOrStolenCardReportingActivity
import com.renlavex.ui.dashboard.management.replacecard.LostOrStolenCardReportingViewModel
import com.renlavex.ui.dashboard.management.travelPlan.NewTravelPlanActivity
import com.renlavex.ui.dashboard.management.travelPlan.SavedTravelActivity
import com.renlavex.ui.dashboard.management.travelPlan.TravelPlanModel
import com.renlavex.ui.dashboard.more.profileandpreference.ApplyContactInfoToCardFragment
import com.renlavex.ui.dashboard.more.profileandpreference.ProfileAndPreferenceFragment
import com.renlavex.ui.dashboard.more.profileandpreference.ProfileAndPreferenceViewModel
import com.renlavex.ui.dashboard.more.profileandpreference.UserNotificationsOtpSettingsFragment
import com.renlavex.ui.dashboard.more.settings.onlinepurchase.OnlinePurchaseTermsConActivity
import com.renlavex.ui.dashboard.notification.NotificationDetailsActivity
import com.renlavex.ui.dashboard.notification.NotificationViewModel
import com.renlavex.ui.dashboard.transactions.ReviewTransactionsActivity
import com.renlavex.util.firebase.FirebaseLogEvents
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ActivityDashboardNewBinding
import com.evravex.renlavex.databinding.FragmentApplyContactInfoToCardBinding
import com.evravex.renlavex.databinding.FragmentManageCardNewBinding
import com.evravex.renlavex.databinding.FragmentProfileAndPreferenceBinding
import com.evravex.renlavex.databinding.ManageCardsHostFragmentBinding
import com.evravex.renlavex.termsandconditions.TermsAndConditionsActivity_New
import com.evravex.renlavex.termsandconditions.TermsConditionViewModel
import com.evravex.renlavex.termsandconditions.TermsOfConditionFragment
import org.json.JSONObject
import app.terms.TermsNewCallback as ViewModelResponseHandler
import app.terms.TermsNewErrorCallback as ViewModelErrorHandler

/**
 * Pairs a branch number with the object that branch acts on. onClick uses kind to pick the branch
 * and casts target inside it, so whoever creates the listener must choose the two together. Kinds
 * 0 to 28 each have their own branch, and every other value falls to the SelectCardViewHolder
 * branch.
 */
class ViewClickDispatcher(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {
    /**
     * Builds a kind-3 listener whose target is the holder; the position argument is not stored.
     */
    constructor(holder: LimitItemViewHolder, position: Int) : this(3, holder)

    /**
     * Dispatches on kind. Only kind 27 reads the clicked view, which it needs to find a navigation
     * controller.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Takes the view model and terms type from the activity so that the consent body
                // matches the terms currently shown.
                val activity = target as TermsAndConditionsActivity_New
                val viewModel = activity.viewModel
                val tncType = activity.tncType
                val url = viewModel.termsRepository.consentUrl()
                // Records a trace under a fixed label before the network request starts.
                BindingViewModel.trace("TocVM.acceptConsent")
                // The body carries the user id, the terms type and the domain. The two handlers
                // built with 1 receive the success and the failure of this post.
                val body = JSONObject()
                body.put("userId", viewModel.userId)
                body.put("type", tncType)
                body.put("domain", viewModel.domain)
                viewModel.networkService.sendPost(
                    url,
                    body,
                    ViewModelResponseHandler(viewModel, 1),
                    ViewModelErrorHandler(viewModel, 1),
                )
            }
            1 -> {
                val fragment = target as TermsOfConditionFragment
                val permissionsToRequest = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .filter { it.isNotEmpty() }
                    .toTypedArray()
                // There are three outcomes. With write permission, the PDF bytes held by the view
                // model are shared at once. Without it, and if the user has not ticked the
                // don't-ask preference, the system permission dialog is requested. In every other
                // case the user is sent to the storage permission settings screen.
                if (fragment.checkWritePermission()) {
                    fragment.sharePdfFile((fragment.viewModel as TermsConditionViewModel).termsBytes)
                } else if (!(PreferenceUtils.getPreference(
                        fragment.requireContext(),
                        PreferenceKey.IS_DONT_ASK_CHECKED_DURING_PERMISSION_DENIED,
                    ) as Boolean) &&
                    !fragment.checkWritePermission()
                ) {
                    // The result of this request comes back to the activity's permission callback
                    // tagged with request code 20.
                    ActivityCompat.requestPermissions(fragment.requireActivity(), permissionsToRequest, 20)
                } else {
                    // Reached when permission is missing and the don't-ask preference is set,
                    // since the system dialog would no longer appear.
                    fragment.dashBoardActivity.navigateToStoragePermissionSettings()
                }
            }
            2 -> {
                val fragment = target as SpendingLimitFragment
                // An existing sheet is reused. Before it is shown again, the change fragment it
                // hosts is refreshed with the user, the four filters and new arguments, all read
                // from the view model at the moment of the click.
                fragment.bottomSheet?.also {
                    val dateLimits = fragment.spendingLimitChangeBottomSheet
                    dateLimits.user = (fragment.viewModel as SpendingLimitViewModel).user
                    dateLimits.amountFilter = (fragment.viewModel as SpendingLimitViewModel).amountLimits.value
                    dateLimits.dateFilter = (fragment.viewModel as SpendingLimitViewModel).dateLimits.value
                    dateLimits.codeFilter = (fragment.viewModel as SpendingLimitViewModel).codeLimits.value
                    dateLimits.timeFilter = (fragment.viewModel as SpendingLimitViewModel).timeLimits.value
                    dateLimits.arguments = com.bumptech.glide.c_2.bundleOf(
                        "AccountToBeUsed" to (fragment.viewModel as SpendingLimitViewModel).account,
                        "UserToBeUsed" to (fragment.viewModel as SpendingLimitViewModel).user,
                        "RuleToBeUsed" to (fragment.viewModel as SpendingLimitViewModel).rules,
                    )
                    it.showFromFragment(fragment, null)
                } ?: try {
                    // On first opening, a new change fragment is stored on the host fragment
                    // before the sheet is built, because the observer below reaches it through
                    // that field.
                    SpendingLimitChangeFragment().also { dateLimits ->
                        fragment.spendingLimitChangeBottomSheet = dateLimits
                        dateLimits.user = (fragment.viewModel as SpendingLimitViewModel).user
                        dateLimits.amountFilter = (fragment.viewModel as SpendingLimitViewModel).amountLimits.value
                        dateLimits.dateFilter = (fragment.viewModel as SpendingLimitViewModel).dateLimits.value
                        dateLimits.codeFilter = (fragment.viewModel as SpendingLimitViewModel).codeLimits.value
                        dateLimits.timeFilter = (fragment.viewModel as SpendingLimitViewModel).timeLimits.value
                        dateLimits.arguments = com.bumptech.glide.c_2.bundleOf(
                            "AccountToBeUsed" to (fragment.viewModel as SpendingLimitViewModel).account,
                            "UserToBeUsed" to (fragment.viewModel as SpendingLimitViewModel).user,
                            "RuleToBeUsed" to (fragment.viewModel as SpendingLimitViewModel).rules,
                        )
                        // The sheet observes the change fragment's checked events for the
                        // lifecycle of the host's view, so the observation ends when that view is
                        // destroyed.
                        ContentBottomSheet(1, SpendingLimitLambda(fragment, 6)).also { sheet ->
                            fragment.spendingLimitChangeBottomSheet.checkedEvents.observe(
                                fragment.viewLifecycleOwner,
                                LiveDataObserver(7, SheetButtonLambda(sheet, 0)),
                            )
                            // The sheet is stored before it is shown through the field, so later
                            // clicks take the reuse branch above.
                            fragment.bottomSheet = sheet
                            sheet.updateBuilder(SpendingLimitLambda(fragment, 9)::invoke)
                            fragment.bottomSheet?.showFromFragment(fragment, null)
                        }
                    }
                } catch (ex: Exception) {
                    // Any failure while building or showing the sheet is recorded to Crashlytics,
                    // and the click otherwise has no effect.
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
            }
            3 -> {
                val holder = target as LimitItemViewHolder
                // Only the type of the listener is checked here
                holder.listener as SpendingLimitFragment
            }
            4 -> {
                val fragment = target as CreditLimitUpdateFragment
                // A new sheet is built on every click and replaces any earlier one in the
                // fragment's field. The tag "requestTempLimit" identifies it in the fragment
                // manager.
                val bottomSheet = ContentBottomSheet(1, UpdateCreditLimitLambda(fragment, 7))
                fragment.bottomSheet = bottomSheet
                bottomSheet.showFromFragment(fragment, "requestTempLimit")
            }
            5 -> {
                val binding = target as FragmentManageCardNewBinding
                // Hides the action layout; nothing in this listener shows it again.
                binding.actionLayout.visibility = View.GONE
            }
            6 -> {
                // Only the type of the captured data model is checked here
                target as ManageCardItem
            }
            7 -> {
                val binding = target as ManageCardsHostFragmentBinding
                // Hides the notice layout; nothing in this listener shows it again.
                binding.noticeLayout.visibility = View.GONE
            }
            8 -> {
                val activity = target as LostOrStolenCardReportingActivity
                // Only an explicit true counts as automatically shipped, so both false and a null
                // value take the else branch.
                if ((activity.viewModel as LostOrStolenCardReportingViewModel).cardAutomaticallyShipped.value == true) {
                    // The review screen receives the same account and user that the report used.
                    // The reporting activity finishes after starting it, so back does not return
                    // to the report.
                    Intent(activity, ReviewTransactionsActivity::class.java).also { intentType ->
                        intentType.putExtra("accountToBeUsed", (activity.viewModel as LostOrStolenCardReportingViewModel).account)
                        intentType.putExtra("userToBeUsed", (activity.viewModel as LostOrStolenCardReportingViewModel).user)
                        activity.startActivity(intentType)
                    }
                    activity.finish()
                } else {
                    // Sets the shared result event to true before finishing, so observers of
                    // CreditLimitEvents see the outcome.
                    CreditLimitEvents.resultEvent.value = true
                    activity.finish()
                }
            }
            9 -> {
                val fragment = target as CompanyVsControlAccountSelectionView
                // The companion function does the work and receives the view it acts on.
                CompanyVsControlAccountSelectionView.showConsolidatedAccountBottomSheet(fragment)
            }
            10 -> {
                val segments = target as CustomCoadingSegments
                // Toggles between collapsed and expanded: an adapter that shows every segment
                // collapses, and any other state expands. If the adapter is null, the label still
                // flips but nothing else changes.
                if (segments.customCoadingSegmentAdapter?.initiallyExpanded == true) {
                    segments.binding.viewMoreText.text = "View more accounting segments"
                    segments.customCoadingSegmentAdapter?.apply {
                        initiallyExpanded = false
                        notifyDataSetChanged()
                    }
                } else {
                    segments.binding.viewMoreText.text = "View less accounting segments"
                    segments.customCoadingSegmentAdapter?.apply {
                        // expandedOnce is set on every expansion and never cleared here, so it
                        // records that the list has been expanded at least once.
                        expandedOnce = true
                        initiallyExpanded = true
                        notifyDataSetChanged()
                    }
                }
            }
            11 -> {
                val view = target as CustomSegmentReadOnlyDisplayView
                // Works the same way as kind 10, but flips the read-only view's expanded flag and
                // sets no once-expanded marker.
                if (view.customCoadingSegmentAdapter?.expanded == true) {
                    view.binding.footerText.text = "View more accounting segments"
                    view.customCoadingSegmentAdapter?.apply {
                        expanded = false
                        notifyDataSetChanged()
                    }
                } else {
                    view.binding.footerText.text = "View less accounting segments"
                    view.customCoadingSegmentAdapter?.apply {
                        expanded = true
                        notifyDataSetChanged()
                    }
                }
            }
            12 -> {
                val fragment = target as SavedTravelActivity
                // A missing list counts as zero. With 3 plans loaded against a total of 5, the
                // new-plan screen opens in Add mode with the account from this activity's intent.
                // With 5 of 5, TravelClickEvent.Saved is passed on instead.
                if (((fragment.viewModel as TravelPlanModel).countryListData.value?.size ?: 0) < ((fragment.viewModel as TravelPlanModel).totalCount)) {
                    fragment.startActivity(Intent(fragment, NewTravelPlanActivity::class.java)
                        .putExtra("AccountToBeUsed", fragment.getAccountFromIntent())
                        .putExtra("ClickEvent", TravelClickEvent.Add))
                } else {
                    com.bumptech.glide.d.runTravelEventOnForeground(TravelClickEvent.Saved)
                }
            }
            13 -> {
                // The accounts list is cleared and rebuilt from the ticked cards on every click,
                // so an earlier click leaves nothing behind. A null id or last four becomes an
                // empty string, and a null card list leaves the list empty.
                val fragment = target as ApplyContactInfoToCardFragment
                // The cards ticked in the list are the ones the details apply to (the request's accounts).
                fragment.viewModel.accountsList.apply { clear(); fragment.openAccounts?.filter { it.isChecked }?.forEach { add(com.evravex.renlavex.data.Accounts(it.id ?: "", it.lastFour ?: "")) } }
                when {
                    (fragment.viewBinding as FragmentApplyContactInfoToCardBinding).emailInput.text.length == 0 && fragment.contactInfoFlag -> {
                        // Asks for confirmation only when the email field is empty and
                        // contactInfoFlag is set. In that case submitData runs only from the
                        // dialog's confirm callback, and if the fragment has no context, no dialog
                        // appears and nothing is submitted.
                        val context = fragment.context
                        context?.let {
                            AppUtils.showConfirmCancelDialogWithDefaults(
                                it,
                                fragment.resources.getString(R.string.terms_decline_title),
                                Html.fromHtml(
                                    "Are you sure you want to send this message <b>without any comments?</b> ",
                                    Html.FROM_HTML_MODE_LEGACY,
                                ),
                                fragment.resources.getString(R.string.terms_decline_confirm),
                                fragment.resources.getString(R.string.terms_decline_cancel),
                                null,
                            ) { _: Any?, _: Any? ->
                                fragment.viewModel.submitData()
                            }
                        }
                    }
                    else -> {
                        // In every other case the data is submitted with no prompt.
                        fragment.viewModel.submitData()
                    }
                }
            }
            14 -> {
                // Closes the dashboard drawer first so it is not left open over the next screen.
                val fragment = target as ProfileAndPreferenceFragment
                (fragment.dashBoardActivity.viewBinding as ActivityDashboardNewBinding).drawerLayout.closeDrawers()
                // The logged-in user's own account goes to the "more" tab, any other account to its profile
                if ((fragment.viewModel as ProfileAndPreferenceViewModel).account?.userId?.contentEquals(fragment.sessionContext.getLoggedInUser()?.id ?: "") == true) {
                    (fragment.dashBoardActivity.viewBinding as ActivityDashboardNewBinding).bottomNavigationView.selectedItemId =
                        R.id.nav_my_card
                } else {
                    // A null account also reaches this branch, because the comparison above gives
                    // null rather than true, and it is then placed in the bundle as null.
                    val customerInfo = Bundle()
                    customerInfo.putSerializable(
                        "account",
                        (fragment.viewModel as ProfileAndPreferenceViewModel).account,
                    )
                    // The policy check picks the virtual-cards destination when it is allowed and
                    // the plain card destination otherwise. With no navController, neither
                    // navigation happens.
                    if (fragment.sessionContext.checkFunctionAvailabilityByPolicy(
                            PolicyFeature.VIEW_CONSTANTS_VIRTUAL_CARDS,
                        )
                    ) {
                        fragment.navController?.navigate(
                            R.id.dest_account_cards_virtual,
                            customerInfo,
                        )
                    } else {
                        fragment.navController?.navigate(
                            R.id.dest_account_card,
                            customerInfo,
                        )
                    }
                }
                // A back-button callback is pushed in both branches, after any navigation, so back
                // from either destination goes through the profile fragment's callback.
                DashboardActivity_New.backActionStack.addBackButton(ProfileAndPreferenceCallback(fragment, 2))
            }
            15 -> {
                val binding = target as FragmentProfileAndPreferenceBinding
                // Hides the first layout; nothing in this listener shows it again.
                binding.firstLayout.visibility = View.GONE
            }
            16 -> {
                val fragment = target as ProfileInformationFragment
                // The bundle carries the account and the user, the OTP setting state under
                // "userProfileObj" and the navigation state under "departmentManagerName", each
                // read at click time.
                val bundle = com.bumptech.glide.c_2.bundleOf(
                    "AccountToBeUsed" to (fragment.viewModel as ProfileAndPreferenceViewModel).account,
                    "UserToBeUsed" to (fragment.viewModel as ProfileAndPreferenceViewModel).user,
                    "userProfileObj" to (fragment.viewModel as ProfileAndPreferenceViewModel).otpSettingState.value,
                    "departmentManagerName" to (fragment.viewModel as ProfileAndPreferenceViewModel).navigationState.value,
                )
                // A null navController skips the navigation without any error.
                fragment.navController?.navigate(
                    R.id.dest_update_profile,
                    bundle,
                )
            }
            17 -> {
                val fragment = target as UserNotificationsOtpSettingsFragment
                // The binding action runs first. The pending channel name is then cleared so that
                // the next opening starts with none, and the sheet, if there is one, is dismissed.
                fragment.withViewBinding(NotificationsOtpBindingAction(fragment, 0))
                (fragment.viewModel as ProfileAndPreferenceViewModel).pendingChannelName = null
                fragment.bottomSheet?.dismiss()
            }
            18 -> {
                val activity = target as OnlinePurchaseTermsConActivity
                // Closing the activity is the only action and returns the user to the screen below
                // it.
                activity.finish()
            }
            19 -> {
                val fragment = target as InboxTabFragment
                // Builds a fresh filter sheet bound to the notification view model on each click,
                // tagged "filters"; kind 21 does the same from the inbox fragment.
                ContentBottomSheet(1, NotificationSheetAction(fragment.viewModel as NotificationViewModel, 1))
                    .showFromFragment(fragment, "filters")
            }
            20 -> {
                val activity = target as NotificationDetailsActivity
                // The binding action receives the activity and does all the work.
                activity.withViewBinding(NotificationDetailsLambda(activity, 0))
            }
            21 -> {
                val fragment = target as InboxFragment
                ContentBottomSheet(1, NotificationSheetAction(fragment.viewModel as NotificationViewModel, 1))
                    .showFromFragment(fragment, "filters")
            }
            22 -> {
                val activity = target as ReviewTransactionsActivity
                // Logs the replacement flow as completed before the activity closes.
                FirebaseLogEvents.Feature.Cards.Replace.invoke("Completed")
                activity.finish()
            }
            // Runs the stored function and discards its result.
            23 -> {
                (target as Function0<*>).invoke()
            }
            24 -> {
                val fragment = target as BaseFragment
                // Goes through the dashboard activity's back handling rather than the fragment's.
                fragment.dashBoardActivity.onBackPressed()
            }
            25 -> {
                val dialog = target as BottomSheetDialog
                dialog.dismiss()
            }
            26 -> {
                val manager = target as DrawerLayout
                manager.closeDrawers()
            }
            27 -> {
                val directions = target as NavDirections
                // The controller is found from the clicked view, so the view must sit inside a
                // navigation host; otherwise Navigation.findNavController throws
                // IllegalStateException.
                Navigation.findNavController(view).navigate(directions)
            }
            28 -> {
                val holder = target as ExpenseFilterSelectableViewHolder
                // Comparing with true and negating the result flips the box: checked becomes
                // unchecked and unchecked becomes checked.
                holder.binding.checkBox.isChecked = holder.binding.checkBox.isChecked != true
            }
            else -> {
                // Every kind without a branch above lands here, so such a kind paired with any
                // other target type throws ClassCastException. The card row's nested checkbox is
                // flipped the same way as in kind 28.
                val holder = target as SelectCardViewHolder
                holder.binding.cardDetails.binding.checkBox.isChecked = holder.binding.cardDetails.binding.checkBox.isChecked != true
            }
        }
    }
}

/*
 * Routes clicks from many screens through one View.OnClickListener class whose integer kind, fixed
 * at construction, picks one of 29 numbered actions or a default that clears the transaction
 * filters. Each action casts host and payload to the pair of types it expects, then drives that
 * host: it navigates, opens dialogs or bottom sheets, updates LiveData or adapters, forwards the
 * clicked item to a stored callback, or queues a network request. Nothing is kept between clicks,
 * so all effects land on the host's own fragments, view models, adapters or the shared session
 * objects.
 */
package app.cards.ui

import android.app.Dialog
import android.view.View
import com.bumptech.glide.c_2
import com.renlavex.clearspendviews.AddReceiptView
import com.renlavex.clearspendviews.SelectDropdownAdapter
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.data.enums.UserTypes
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.home.BalanceAndPaymentsViewModel
import com.renlavex.ui.dashboard.home.TransactionFilterFragment
import com.renlavex.ui.dashboard.management.expense.SubmitMultipleExpensesFragment
import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardFragment
import com.renlavex.ui.dashboard.management.resetpin.ResetPinActivity
import com.renlavex.ui.dashboard.more.HelpFaqHostFragment
import com.renlavex.ui.dashboard.more.profileandpreference.ApplyContactInfoToCardFragment
import com.renlavex.ui.dashboard.more.profileandpreference.ApplyContactInfoToCardViewModel
import com.renlavex.ui.dashboard.more.profileandpreference.ProfileAndPreferenceViewModel
import com.renlavex.ui.dashboard.more.profileandpreference.ProfilePreferenceNotificationsFragment
import com.renlavex.ui.dashboard.more.profileandpreference.UpdateProfileInformationFragment
import com.renlavex.ui.dashboard.notification.NotificationDetailsActivity
import com.renlavex.ui.dashboard.notification.NotificationViewModel
import com.renlavex.ui.dashboard.transactions.ReviewTransactionsActivity
import com.renlavex.ui.dashboard.transactions.TransactionDetailsFragment
import com.evravex.renlavex.BaseActivity
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.LocationDetails
import com.evravex.renlavex.data.MccCode
import com.evravex.renlavex.data.NotificationKeyValuePair
import com.evravex.renlavex.data.NotificationsFilter
import com.evravex.renlavex.data.Payers
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.data.TravelPlan
import com.evravex.renlavex.data.WorkFlowStates
import com.evravex.renlavex.databinding.ActivityDashboardNewBinding
import com.evravex.renlavex.databinding.ActivityNotificationDetailsBinding
import com.evravex.renlavex.databinding.ActivityResetPinBinding
import com.evravex.renlavex.databinding.ExpenseReceiptSelectItemBinding
import com.evravex.renlavex.databinding.FragmentApplyContactInfoToCardBinding
import com.evravex.renlavex.databinding.FragmentBalanceAndPaymentBinding
import com.evravex.renlavex.databinding.FragmentInboxBinding
import com.evravex.renlavex.databinding.FragmentUpdateProfileInformationFragmentBinding
import com.evravex.renlavex.databinding.TransactionFilterBinding
import app.autopay.ViewBindingAction
import app.bottomsheet.ContentItem
import app.renlavex.ui.CapturePhotoAction
import app.renlavex.ui.DropdownDisplayItem
import app.renlavex.ui.ReceiptSelectListener
import app.renlavex.ui.ViewBindingLambda as SheetSetupLambda
import app.renlavex.ui.SpinnerDropdownAdapter
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import app.dashboard.actions2.ActionLambda as FilterLambda
import app.dashboard.actions2.UrlBuilder
import app.dashboard.callbacks.AppStateHolder
import app.dashboard.callbacks3.DashboardLoadObserver as DashboardErrorConsumer
import app.dashboard.callbacks3.DashboardResultConsumer
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.errors.RequestManager
import app.expense.ExpenseType
import app.expenses.ui.SavedTravelLambda
import app.keys.AppUtils
import app.messages.MessageUtils
import app.network.callbacks.ResponseHandler
import app.network.callbacks.ResultCallback
import app.network2.JsonRequest2
import app.notification.InboxFragment
import app.notification.InboxTabFragment
import app.profile.ApplyContactInfoCallback
import app.profile.MultiActionLambda
import app.profile.ProfileInfoClickBinder
import app.profile.ProfileInformationFragment
import app.profile.UpdateProfileBirthDateCallback
import filters.FilterBuilder as FilterQueryBuilder
import app.ui.actions.CallbackLambda
import app.ui.actions.EndpointBuilder
import app.virtualcard.flow.VirtualCardFlowLambda
import app.dashboard.adapters.LocationAdapter
import app.dashboard.adapters.MultiTypeRecyclerAdapter
import app.dashboard.adapters.DashboardSectionAdapter
import app.dashboard.adapters.TravelListAdapter
import app.dashboard.actions3.DashboardDialogHandler
import app.dashboard.actions3.DashboardInitializer
import app.dashboard.actions3.ReportSubmitAction
import app.dashboard.actions3.DashboardActionHandler
import payment.PaymentAccountsAdapter
import app.text.StringUtils
import java.io.Serializable
import java.util.Calendar
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Shared click listener; [kind] selects which screen action runs with [host] and [payload].
 */
class ClickListener(
    val host: Any?,
    val kind: Int,
    val payload: Any?,
) : View.OnClickListener {

    /**
     * Dispatches on kind alone, so the constructor must pair each kind with matching host and
     * payload objects; a mismatch fails at the first cast with an exception rather than being
     * skipped. The clicked view is read only by kind 17, which branches on its id.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Sends the payload's account list as an array under "accountResponses"; kind 9
                // does the same from the notifications preferences screen.
                val fragment = host as ManageCardFragment
                fragment.navController?.navigate(
                    R.id.PosTabRowView,
                    c_2.bundleOf(
                        Pair("accountResponses", (payload as List<AccountResponse>).toTypedArray()),
                    )
                )
            }
            1 -> {
                val view1 = host as AddReceiptView
                val d1 = payload as CapturePhotoAction
                // Asks the user to confirm before capturing; the capture action is handed to a
                // CallbackLambda and runs only on confirm.
                AppUtils.showConfirmCancelDialogWithDefaults(
                    view1.context,
                    title = view1.context.getString(R.string.text_have_your_receipt),
                    message = view1.context.getString(R.string.text_scan_your_receipt_title),
                    confirmText = view1.context.getString(R.string.dialog_btn_take_photo),
                    onConfirm = CallbackLambda(view1, 3, d1)
                )
            }
            2 -> {
                val binding = host as ExpenseReceiptSelectItemBinding
                val k_ = payload as ReceiptSelectListener
                // When the receipt failed to load, the row is reported as unchecked straight to
                // the listener instead of being ticked, so a broken receipt cannot be selected.
                if (binding.receiptLoadErrorMsg.visibility == View.VISIBLE) {
                    k_.onCheckedChanged(binding.receiptSelection, false)
                } else {
                    binding.receiptSelection.isChecked = true
                }
            }
            3 -> {
                val k_ = host as SpinnerDropdownAdapter
                val h_ = payload as DropdownDisplayItem
                // A single-item group has nothing to expand into, so a click records the item's
                // subtitle and detail pair in expandedKeys and selects a new item built from the
                // subtitle with "_blank"; otherwise the popup list opens, and a null popupWindow
                // means nothing happens.
                if (k_.isSingleItemGroup()) {
                    val set = k_.expandedKeys
                    val b = h_.subtitle
                    val c1 = h_.detail

                    set.add(Pair(b, c1))
                    val data1 = k_.selection
                    val e1 = DropdownDisplayItem.Companion
                    val b1 = h_.subtitle
                    data1.value = e1.create(b1, "_blank")
                } else {
                    val window = k_.popupWindow
                    window?.show()
                }
            }
            4 -> {
                val binding = host as ActivityResetPinBinding
                val activity = payload as ResetPinActivity
                val d1 = binding.etPin
                // Both PIN fields pass through the same StringUtils.trim call before being
                // compared, and that same trimmed text from etPin is what is sent as
                // "newPinIdentifier".
                if ((StringUtils.trim(d1.text.toString()).toString() ==
                            StringUtils.trim(binding.etConfirmPin.text.toString()).toString())
                ) {
                    val viewModel = activity.viewModel
                    val s2 = StringUtils.trim(d1.text.toString()).toString()
                    BindingViewModel.postSuccess("ResetPinVM.resetPin")
                    // Missing client, user or account ids fall back to an empty string, so the URL
                    // is still built with an empty segment instead of throwing.
                    val clientId = viewModel.clientInfo.clientId ?: ""
                    val id = viewModel.user?.id ?: ""
                    val s3 = viewModel.account?.id ?: ""
                    val d3 = viewModel.cardRepository

                    // The path is built as the joined client and user part followed by
                    // "/accounts/", the account id and "/reset_pin"; for account "a1" it ends in
                    // "/accounts/a1/reset_pin".
                    val s4 = ("" + UrlBuilder.join(d3.apiV2Url(), "/", clientId, "/users/", id) + "/accounts/" + s3 + "/reset_pin")
                    val json = JSONObject()
                    json.put("newPinIdentifier", s2)

                    val b_ = ResponseHandler(7, viewModel)
                    val c_ = ResultCallback(6, viewModel)
                    val c2 = viewModel.clientRepository
                    val c_1 = JsonRequest2(1, s4, json, b_, c_)

                    // The request only runs once it is placed on the client repository's request
                    // queue; its results come back through the two handlers built from the view
                    // model.
                    RequestManager.addToQueue(c2.requestQueue, c_1)
                } else {
                    // Mismatched entries send nothing and only show a toast.
                    val s5 = activity.getString(R.string.pin_not_matching_msg)
                    MessageUtils.showToast(activity, s5)
                }
            }
            5 -> {
                val b_ = host as ContentItem
                val sheet = payload as ContentBottomSheet
                // Delegates to the content item, passing the sheet it sits in.
                b_.onClick(sheet)
            }
            6 -> {
                val d_ = host as HelpFaqHostFragment
                val u_ = payload as Ref.ObjectRef<String>
                // The help text is read from the shared reference at click time, so whatever was
                // last stored there is shown.
                AppUtils.showOkDialogWithDefaults(
                    d_.requireContext(),
                    title = d_.getString(R.string.help_text_details_title),
                    message = u_.element
                )
            }
            7 -> {
                val binding = host as FragmentApplyContactInfoToCardBinding
                val fragment = payload as ApplyContactInfoToCardFragment
                val d1 = binding.cbSelectAll
                // The select-all box's new state is copied onto every open account; a null
                // openAccounts list is treated as empty.
                val checked = d1.isChecked
                for (response in fragment.openAccounts ?: emptyList()) {
                    response.isChecked = checked
                }
                val list = fragment.openAccounts
                // Clears the view model's accountsList only when the box is now unchecked and that
                // list has the same size as openAccounts; for 3 open accounts and 3 entries,
                // unchecking empties it. In every other case, including a null openAccounts, the
                // binding callback runs instead.
                if (!d1.isChecked && list != null &&
                    (fragment.viewModel as ApplyContactInfoToCardViewModel).accountsList.size == list.size) {
                    (fragment.viewModel as ApplyContactInfoToCardViewModel).accountsList.clear()
                } else {
                    fragment.withViewBinding(ApplyContactInfoCallback(fragment, 4))
                }
                val x_ = fragment.contactInfoHelper
                val data = x_?.checkedState
                // Pushes the checked state through the helper's LiveData and redraws its rows; a
                // null helper skips both steps.
                data?.value = checked
                fragment.contactInfoHelper?.notifyDataSetChanged()
            }
            8 -> {
                val z_ = host as ProfileInformationFragment
                val u_ = payload as Ref.ObjectRef<String>
                val vm = z_.viewModel as ProfileAndPreferenceViewModel
                // Packs the current account, user, OTP settings value and selected channels so the
                // edit screen opens with the same data.
                val bundle = c_2.bundleOf(
                    Pair("AccountToBeUsed", vm.account),
                    Pair("UserToBeUsed", vm.user),
                    Pair("userProfileObj", vm.otpSettingState.value),
                    Pair("accountResponses", vm.selectedChannels),
                )
                val n = vm.canEdit
                val viewLifecycleOwner = z_.viewLifecycleOwner
                val s_ = ProfileInfoClickBinder(z_, u_, 0)
                // The observer is registered on the view lifecycle before navigating, so it is
                // removed when this fragment's view is destroyed.
                n.observe(viewLifecycleOwner, LiveDataObserver(17, s_))
                z_.navController?.navigate(R.id.updateUserInformation, bundle)
            }
            9 -> {
                val fragment = host as ProfilePreferenceNotificationsFragment
                fragment.navController?.navigate(
                    R.id.PosTabRowView,
                    c_2.bundleOf(
                        Pair("accountResponses", (payload as List<AccountResponse>).toTypedArray()),
                    )
                )
            }
            10 -> {
                val fragment = host as UpdateProfileInformationFragment
                val binding = payload as FragmentUpdateProfileInformationFragmentBinding
                val instance = Calendar.getInstance()
                // Field 1 of Calendar is YEAR, so the sheet is set up with a date 18 years before
                // now.
                instance.add(1, -18)
                AppUtils.showBottomSheet(
                    fragment.requireContext(),
                    SheetSetupLambda(instance, 28, fragment),
                    UpdateProfileBirthDateCallback(fragment, binding)
                )
            }
            11 -> {
                val n_ = host as InboxTabFragment
                val binding = payload as FragmentInboxBinding
                val vm = n_.viewModel
                // Resets the date range, empties the current filter list in place for anything
                // still holding it, then posts a fresh empty list so observers are notified,
                // reloads from page 0 and hides the filter indicator.
                vm.resetDefaultDateRange()
                (n_.viewModel as NotificationViewModel).selectedFiltersLiveData.value?.clear()
                (n_.viewModel as NotificationViewModel).selectedFiltersLiveData.value = ArrayList()
                n_.refresh(0)
                binding.filterBinding.filterIndicator.visibility = View.GONE
            }
            12 -> {
                val activity = host as NotificationDetailsActivity
                val binding = payload as ActivityNotificationDetailsBinding
                NotificationDetailsActivity.toggleExpandView(
                    activity,
                    binding.headerText,
                    binding.closeButton
                )
            }
            13 -> {
                val x_ = host as InboxFragment
                val binding = payload as FragmentInboxBinding
                // Same reset as kind 11, but here the indicator is hidden before the notifications
                // are reloaded.
                x_.viewModel.resetDefaultDateRange()
                (x_.viewModel as NotificationViewModel).selectedFiltersLiveData.value?.clear()
                (x_.viewModel as NotificationViewModel).selectedFiltersLiveData.value = ArrayList()
                binding.filterBinding.filterIndicator.visibility = View.GONE
                x_.loadNotifications(0)
            }
            14 -> {
                val k_ = host as Function1<Dialog?, Unit>
                val dialog = payload as Dialog
                // The callback receives the dialog while it is still showing; it is dismissed only
                // afterwards.
                k_.invoke(dialog)
                dialog.dismiss()
            }
            15 -> {
                val activity = host as ReviewTransactionsActivity
                val transaction = payload as Transaction
                (activity.callback as Function1<Transaction?, Unit>).invoke(transaction)
            }
            16 -> {
                val fragment = host as TransactionDetailsFragment
                val transaction = payload as Transaction
                val k_ = fragment.onDismissCallback
                // With no dismiss callback set, the click does nothing.
                if (k_ != null) {
                    (k_ as Function1<Transaction?, Unit>).invoke(transaction)
                }
            }
            17 -> {
                val x_ = host as BottomSheetDialog
                val dan = payload as DashboardActivity_New
                // Every option closes the chooser sheet first; a view id that matches no option
                // does nothing.
                when (view.id) {
                    R.id.llOption1 -> {
                        x_.dismiss()
                        dan.showExpenseSheet(ExpenseType.Mileage)
                        // Shows whatever bottomSheet holds after showExpenseSheet returns; a null
                        // sheet means nothing is displayed.
                        dan.bottomSheet?.showFromFragmentActivity(dan, null)
                    }
                    R.id.llOption2 -> {
                        x_.dismiss()
                        dan.showExpenseSheet(ExpenseType.OutOfPocket)
                        dan.bottomSheet?.showFromFragmentActivity(dan, null)
                    }
                    R.id.llOption4 -> {
                        x_.dismiss()
                        // The fragment must be stored before observing, because the observer is
                        // attached through dan.submitExpensesFragment.
                        dan.submitExpensesFragment =
                            SubmitMultipleExpensesFragment.Companion.newInstance(
                                false, true, true
                            )
                        val sheet = ContentBottomSheet(1, DashboardActionHandler(dan, 7))
                        sheet.showFromFragmentActivity(dan, null)
                        // Observes with the activity as owner, so the submit action keeps running
                        // for as long as the activity lives; the sheet is kept in expenseSheet for
                        // later access.
                        dan.submitExpensesFragment?.selectedLiveData?.observe(
                            dan,
                            LiveDataObserver(
                                28,
                                ReportSubmitAction(0, sheet, dan)
                            )
                        )
                        dan.expenseSheet = sheet
                    }
                    R.id.llOption5 -> {
                        x_.dismiss()
                        // The new sheet replaces whatever bottomSheet held before.
                        val sheet = ContentBottomSheet(1, DashboardInitializer(dan, 4))
                        sheet.showFromFragmentActivity(dan, null)
                        dan.bottomSheet = sheet
                    }
                    R.id.llOption6 -> {
                        x_.dismiss()
                        val viewModel = dan.viewModel
                        BindingViewModel.postSuccess("DashboardVM.getPendingExpense")
                        val e1 = viewModel.sessionContext
                        val id = e1.currentSelectedClient.value?.client?.id
                        val f_ = Pair("data.clientId", id)
                        // Asks for expenses in the Draft or Declined workflow state for the
                        // current client and user; a missing client id is sent as null in its pair
                        // and a missing user id as an empty string.
                        val list = listOf(WorkFlowStates.Draft, WorkFlowStates.Declined)
                        val f_1 = Pair("meta.expense.workflowState", list)
                        val s2 = e1.currentSelectedUserRoleMapping.userId ?: ""
                        val f_s = arrayOf(f_, f_1, Pair("data.userId", s2))
                        val s3 = FilterQueryBuilder.build(FilterLambda(3, f_s))
                        val s4 = EndpointBuilder(5, viewModel.urlProvider).build(0, s3, null)
                        val a_ = DashboardResultConsumer(viewModel, 5)
                        val b_ = DashboardErrorConsumer(viewModel, 6)
                        // The GET result and its error go to the view model through the two
                        // consumers built above.
                        viewModel.networkService.get(s4, a_, b_)
                    }
                    R.id.llOption3 -> {
                        x_.dismiss()
                        // The expense data manager must be set before this option is used; if it
                        // is null, the !! throws.
                        val p_ = dan.expenseDataManager!!
                        val databaseService = dan.databaseService
                        p_.showUploadDialog(dan, null, VirtualCardFlowLambda(dan, p_, databaseService, 2))
                    }
                }
            }
            18 -> {
                val binding = host as ActivityDashboardNewBinding
                val dan = payload as DashboardActivity_New
                // The drawer is closed before the confirmation opens, so it is not left open
                // behind the dialog (the user menu is the end drawer: close() shuts a start one).
                binding.drawerLayout.closeDrawers()
                AppUtils.showConfirmCancelDialogWithDefaults(
                    dan,
                    title = dan.getString(R.string.cancel_receipt_submission_title),
                    message = dan.getString(R.string.cancel_receipt_submission_message),
                    confirmText = dan.getString(R.string.exit_text),
                    cancelText = dan.getString(R.string.stay_text),
                    onConfirm = DashboardDialogHandler(dan, 1)
                )
            }
            19 -> {
                val j_ = host as MultiTypeRecyclerAdapter
                val code = payload as MccCode
                (j_.extra as ViewBindingAction).invoke(code)
            }
            20 -> {
                // The host is allowed to be null here; a null item is ignored instead of being
                // passed to the callback.
                val b_ = payload as PaymentAccountsAdapter
                val serializable = host as Serializable?
                if (serializable != null) {
                    (b_.context as Function1<Serializable?, Unit>).invoke(serializable)
                }
            }
            21 -> {
                val v_ = host as DashboardSectionAdapter
                val response = payload as AccountResponse
                // The row's pick goes to the adapter's handler (a CompanySelectionHandler in the "view by" sheet).
                v_.handler.invoke(response)
                // Redraws every row after the handler runs so the new selection shows.
                v_.notifyDataSetChanged()
            }
            22 -> {
                val h_ = host as LocationAdapter
                val details = payload as LocationDetails
                // The index has to be read before removal: once the item is gone, indexOf returns
                // -1 and the adapter could not be told which row to animate.
                val indexOf = h_.list.indexOf(details)
                h_.list.remove(details)
                h_.notifyItemRemoved(indexOf)
                (h_.onLocationDeleted as Function1<LocationDetails?, Unit>).invoke(details)
            }
            23 -> {
                val j_ = host as MultiTypeRecyclerAdapter
                val pair = payload as NotificationKeyValuePair
                (j_.extra as MultiActionLambda).invoke(pair)
            }
            24 -> {
                val j_ = host as MultiTypeRecyclerAdapter
                val filter = payload as NotificationsFilter
                (j_.extra as Function1<NotificationsFilter?, Unit>).invoke(filter)
            }
            25 -> {
                val j_ = host as MultiTypeRecyclerAdapter
                val payers = payload as Payers
                (j_.extra as Function1<Payers?, Unit>).invoke(payers)
            }
            26 -> {
                val response = host as AccountResponse
                val v_ = payload as DashboardSectionAdapter
                val c: BaseActivity = v_.dashboardActivity as DashboardActivity_New
                // Picking the account that is already selected only closes the dialog.
                val equals = response == c.sessionContext.currentSelectedAccount
                val dialog = v_.dialog as Dialog
                if (equals) {
                    dialog.dismiss()
                } else {
                    // Closing the dialog does not depend on the user type, but a NoCardUser keeps
                    // its current account: only other users switch the session account and set
                    // accountChanged to true.
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                    if ((v_.sessionContext as SessionContext).userType != UserTypes.NoCardUser) {
                        c.sessionContext.currentSelectedAccount = response
                        AppStateHolder.accountChanged.value = true
                    }
                }
            }
            27 -> {
                val e0_ = host as TravelListAdapter
                val plan = payload as TravelPlan
                (e0_.listener as SavedTravelLambda).invoke(plan)
            }
            28 -> {
                val ss = arrayOfNulls<String>(3)
                ss[0] = "Note:"
                ss[1] = ""

                val model = host as BalanceAndPaymentsViewModel
                val binding = payload as FragmentBalanceAndPaymentBinding
                // Fills the cardholder label into the credit-limit note, and the popup is anchored
                // to the summary's info icon together with the three strings in ss.
                val s2 = model.getStringOrThrow(R.string.credit_limit_note_text)
                val s3 = java.lang.String.format(s2, model.getStringOrThrow(R.string.cardholder))
                val f = binding.summaryHighlight.infoIcon
                ss[2] = java.lang.String.format("modify your %s’s credit limit,", model.getStringOrThrow(R.string.cardholder))
                AppUtils.showBoldTextPopup(s3, f, listOf(*ss))
            }
            else -> {
                // Any kind outside 0 to 28 ends up here, so it must be built with the transaction
                // filter fragment and its binding.
                val fragment = host as TransactionFilterFragment
                val binding = payload as TransactionFilterBinding
                // The list is cleared in place and then posted to the shared selectedFilterList,
                // so observers of that LiveData and the chip adapter both see it empty before the
                // filter string is published and the filters are synced and refreshed.
                fragment.expenseFilters.clear()
                BaseViewModelFragment.selectedFilterList.value = fragment.expenseFilters
                binding.rlSelectedFilters.adapter?.notifyDataSetChanged()
                TransactionFilterFragment.Companion.publishFilterString()
                fragment.syncFiltersFromSelection()
                fragment.refreshFilters()
                // Unticks every filter checkbox and the posted, declined and pending boxes so the
                // screen matches the emptied list.
                fragment.checkBoxes.forEach { it.isChecked = false }
                binding.cbPosted.isChecked = false
                binding.cbDeclined.isChecked = false
                binding.cbPending.isChecked = false
            }
        }
    }
}

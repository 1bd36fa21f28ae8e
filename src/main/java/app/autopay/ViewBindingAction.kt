/*
 * Routes many screen callbacks through one function object, covering payments, payers, devices,
 * statements, category groups and the card profile. The caller builds it with a payload, an
 * integer kind and a target, then passes it wherever an (Any?) -> Any? is expected. invoke later
 * receives p1, usually a view binding but sometimes a status, dialog, item or bottom-sheet pair,
 * and runs the branch chosen by kind. Kind 24 hands off to bindCardProfile. All other state lives
 * in the fragments, activities and view models reached through payload or target, because the
 * action's own fields are read-only.
 */
package app.autopay

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.setSendValue
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.data.ObservableList
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.payment.PaymentDashboardViewModel
import com.renlavex.ui.dashboard.home.payment.PaymentMethodActivity
import com.renlavex.ui.dashboard.home.payment.paymenthistory.ScheduledPaymentFragment
import com.renlavex.ui.dashboard.home.payment.paymenthistory.ScheduledPaymentViewModel
import com.renlavex.ui.dashboard.home.payment.paymenthistory.addPayer.AddPayerActivity
import com.renlavex.ui.dashboard.home.statements.StatementAndDocumentsFragment
import com.renlavex.ui.dashboard.home.statements.StatementFragment
import com.renlavex.ui.dashboard.home.statements.StatementsAndDocumentsViewModel
import com.renlavex.ui.dashboard.home.statements.StatementsViewModel
import com.renlavex.ui.dashboard.home.statements.ViewStatementPDFFragment
import com.renlavex.ui.dashboard.management.welvemex.CategoryGroupsFragment
import com.renlavex.ui.dashboard.management.welvemex.CategoryGroupsViewModel
import com.renlavex.ui.dashboard.management.cardprofile.AddressInformationChangeRequestFragment
import com.renlavex.ui.dashboard.management.cardprofile.CardProfileFragment
import com.renlavex.ui.dashboard.management.cardprofile.ContactInfoChangeRequestFragment
import com.renlavex.ui.dashboard.management.cardprofile.CorrespondenceAddressChangeRequestFragment
import com.evravex.renlavex.BaseActivity
import com.evravex.renlavex.Foreground
import com.evravex.renlavex.LoginScreen
import com.evravex.renlavex.R
import com.evravex.renlavex.data.Address
import com.evravex.renlavex.data.AmountRule
import com.evravex.renlavex.data.CardProfileData
import com.evravex.renlavex.data.CardProfileGroupField
import com.evravex.renlavex.data.DeviceResponse
import com.evravex.renlavex.data.FieldLabel
import com.evravex.renlavex.data.GenerateEStatementDetails
import com.evravex.renlavex.data.MccCode
import com.evravex.renlavex.data.Payers
import com.evravex.renlavex.data.PaymentHistoryResponse
import com.evravex.renlavex.data.RecurringSchedules
import com.evravex.renlavex.data.RuleDefinitionList
import com.evravex.renlavex.databinding.ActivityAddPayerBinding
import com.evravex.renlavex.databinding.ActivityContactInfoChangeRequestBinding
import com.evravex.renlavex.databinding.ActivityCorrespondenceAddressChangeRequestBinding
import com.evravex.renlavex.databinding.ActivityPaymentMethodBinding
import com.evravex.renlavex.databinding.FragmentCardProfileBinding
import com.evravex.renlavex.databinding.FragmentMerchCategoryGroupsBinding
import com.evravex.renlavex.databinding.FragmentPaymentAccountsBinding
import com.evravex.renlavex.databinding.FragmentPaymentBinding
import com.evravex.renlavex.databinding.FragmentScheduledPaymentBinding
import com.evravex.renlavex.databinding.FragmentStatementsAndDocumentsBinding
import com.evravex.renlavex.databinding.FragmentStatementsDocumentsBinding
import com.evravex.renlavex.databinding.ViewPdfViewerBinding
import app.addpayer.AddPayerClickListener
import app.addpayer.PayersErrorListener
import app.addpayer.PayersResponseListener
import app.bottomsheet.BottomSheetController
import app.bottomsheet.ConfigEntry
import app.bottomsheet.ContentItem
import app.bottomsheet.SheetCornerButton
import app.callbacks3.ResourceKey
import app.callbacks3.StatusResultListener
import app.bravavia.CategoryGroupDialogAction
import app.bravavia.CategoryGroupsBinder
import app.bravavia.SheetCallbacks
import app.cardtransaction.DispatchLambda
import app.renlavex.ui.ContentSheetCallback
import app.dashboard.adapters.DropdownAdapter
import app.dashboard.callbacks.AppStateHolder
import app.dashboard.handlers.FunctionObserver
import app.dates.DateUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.errors.RequestManager
import app.fido2.FidoActivityCallback
import app.fido2.FidoCredential
import app.fido2.FidoRepository
import app.lambdas.ActionLambda
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.ItemType
import app.network2.JsonRequest2
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import app.statements.EStatementActions
import app.statements.ShowContentView
import app.statements.StatementsAdapter
import app.statements.StatementsFragmentActions
import app.statements.StatementsLinkSpan
import app.text.LoadMoreRequest
import app.text.MutablePair
import app.text.StringUtils
import app.ui.actions.CallbackLambda
import app.ui.cardprofile.ApplyForOtherCardsFragment as AddressRequestHandler
import app.ui.cardprofile.ApplyCardsCallback
import app.ui.cardprofile.CardProfileActions
import app.ui.cardprofile.CorrespondenceAddressAction
import payment.PaymentAccountsAdapter
import payments.accounts.PaymentAccountsAdapter as AccountsAdapter
import payments.accounts.PaymentAccountsFragment
import ui.payment.schedule.ScheduleFragment
import java.util.Date
import org.json.JSONObject

/**
 * A single function object whose behaviour is chosen by kind. payload and target are the values
 * captured at construction, and p1 is the argument passed at call time. Each branch casts these to
 * the types it expects, so a mismatched kind and payload fails with a ClassCastException. Every
 * branch returns Unit.
 */
class ViewBindingAction(
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : (Any?) -> Any? {

    /**
     * Builds the statement-fetch action: kind 13 keeps useClientFilter as the payload and the
     * fragment as the target. invoke later copies the selected account into the fragment's view
     * model and starts the fetch, treating a null filter as false.
     */
    constructor(fragment: StatementFragment, useClientFilter: Boolean?) : this(useClientFilter, 13, fragment)

    /**
     * Writes every card-profile value view from the CardProfileData payload. It uses the
     * CardProfileFragment target for strings, phone formatting and address formatting. Views whose
     * phone or address type is absent from the data keep whatever text they already had. Returns
     * Unit so invoke can return the result directly for kind 24.
     */
    private fun bindCardProfile(cardProfileBinding: FragmentCardProfileBinding): Any {
        val ts = payload as CardProfileData
        val fragment = target as CardProfileFragment

        cardProfileBinding.run {
            // String.format joins the given name and the family name with a single space, so "A"
            // and "B" display as "A B".
            nameOnCardValue.setText(String.format("%s %s", ts.givenNameText, ts.familyNameText))

            // The stored date is expected as yyyy-MM-dd and is shown as "MM / dd / yyyy", so
            // "1990-04-07" displays as "04 / 07 / 1990". When parseDate gives null, the view
            // receives null instead of the raw value.
            val dateOfBirth: Date? = DateUtils.parseDate(ts.dateOfBirth, "yyyy-MM-dd")
            birthDateValue.setText(
                if (dateOfBirth != null) DateUtils.formatDate(dateOfBirth, "MM / dd / yyyy", null) else null
            )
            // Asterisks are stripped from the stored SSN before withPrefix adds the "...." prefix,
            // so the service's masking characters never reach the screen.
            socialSecurityNoValue.setText(
                StringUtils.withPrefix(ts.personIdentifierSsn.replace("*", ""), "....")
            )

            // Only an empty id switches to the not-available text; an id made of spaces is shown
            // unchanged.
            empIdValue.setText(
                if (ts.employeeId.isEmpty()) fragment.getString(R.string.employee_id_not_available) else ts.employeeId
            )
            // The address is lower-cased for display only; the profile data keeps its own casing.
            emailValue.setText(ts.emailAddress.lowercase())

            // The phone type picks the target view, and types other than MOBILE, HOME and WORK are
            // ignored. Two entries of the same type overwrite one view, so the later entry wins.
            // Non-null numbers get a "+" prefix before formatNumber, while a null number is passed
            // through as null. An empty formatted result falls back to the not-available string.
            ts.phoneNumbers.forEach { phoneNumber ->
                when (phoneNumber.type) {
                    "MOBILE" -> cellPhoneValue.setText(
                        fragment.phoneUtils.formatNumber(
                            phoneNumber.number?.let { StringUtils.withPrefix(it, "+") },
                            "MOBILE"
                        ).ifEmpty { fragment.getString(R.string.employee_id_not_available) }
                    )

                    "HOME" -> homePhoneValue.setText(
                        fragment.phoneUtils.formatNumber(
                            phoneNumber.number?.let { StringUtils.withPrefix(it, "+") },
                            "HOME"
                        ).ifEmpty { fragment.getString(R.string.employee_id_not_available) }
                    )

                    "WORK" -> {
                        // Work numbers are written into the homePhoneExtension view, which kind 26
                        // also labels for WORK_NUM_AND_EXT. An extension is appended after " - ",
                        // so a formatted number with extension "204" shows as "<number> - 204".
                        val workPhoneNumber = fragment.phoneUtils.formatNumber(
                            phoneNumber.number?.let { StringUtils.withPrefix(it, "+") },
                            "WORK"
                        )

                        val phoneNumberExtension = phoneNumber.extension

                        // When formatting yields an empty string, any extension is dropped and
                        // only the not-available text is shown.
                        if (workPhoneNumber.isEmpty()) {
                            homePhoneExtensionValue.setText(fragment.getString(R.string.employee_id_not_available))
                        } else {
                            homePhoneExtensionValue.setText(
                                if (phoneNumberExtension.isNullOrBlank()) workPhoneNumber
                                else workPhoneNumber + " - " + phoneNumberExtension
                            )
                        }
                    }
                }
            }

            // Each address fills the view for its type, and types outside the listed ones are
            // skipped. MAILING and BUSINESS both write the work-address view, so whichever comes
            // later in the list is the one shown.
            ts.address.forEach { address ->

                if (address.addressType == "MAILING" || address.addressType == "BUSINESS") {
                    address.addressType
                }
                // Empty street lines are dropped and the rest are joined with ", ", so ["A", "",
                // "B"] becomes "A, B". City parts are joined with a space. A null list stays null,
                // and listOfNotNull then leaves it out of the address.
                val streetAddress = address.streetAddressLine?.filter { it.isNotEmpty() }?.joinToString(", ")
                val city = address.city?.filter { it.isNotEmpty() }?.joinToString(" ")
                // listOfNotNull drops null parts, so an address without a state reads "street,
                // city, zip, country". An all-empty street list joins to an empty string, which is
                // not null and therefore stays in the list.
                when (address.addressType) {
                    "ALTERNATE" -> alternateAddressValue.setText(
                        listOfNotNull(
                            streetAddress,
                            city,
                            address.state,
                            address.zipCode,
                            address.country
                        ).joinToString(", ")
                    )

                    "CARD" -> cardDeliveryAddressValue.setText(
                        listOfNotNull(
                            streetAddress,
                            city,
                            address.state,
                            address.zipCode,
                            address.country
                        ).joinToString(", ")
                    )

                    "STATEMENT" -> statementDeliveryAddressValue.setText(
                        listOfNotNull(
                            streetAddress,
                            city,
                            address.state,
                            address.zipCode,
                            address.country
                        ).joinToString(", ")
                    )

                    "MAILING",
                    "BUSINESS" -> workAddressValue.setText(
                        listOfNotNull(
                            streetAddress,
                            city,
                            address.state,
                            address.zipCode,
                            address.country
                        ).joinToString(", ")
                    )

                    "HOME" -> correspondenceAddressValue.setText(
                        listOfNotNull(
                            streetAddress,
                            city,
                            address.state,
                            address.zipCode,
                            address.country
                        ).joinToString(", ")
                    )
                }
            }

            // This runs after the loop, so formatAddressIntoView gets the last word on the
            // correspondence, statement and card views. Each lookup takes the last address whose
            // type equals the type the profile names for that view. findLast passes null when no
            // address matches, and the helper then decides what the view shows.
            val filterCorrespondenceAdd: Address? =
                ts.address.findLast { it.addressType == ts.correspondenceAddressType }
            CardProfileFragment.formatAddressIntoView(fragment, correspondenceAddressValue, filterCorrespondenceAdd)

            val filterStatementAdd: Address? =
                ts.address.findLast { it.addressType == ts.statementAddressType }
            CardProfileFragment.formatAddressIntoView(fragment, statementDeliveryAddressValue, filterStatementAdd)

            val filterCardAdd: Address? =
                ts.address.findLast { it.addressType == ts.cardAddressType }
            CardProfileFragment.formatAddressIntoView(fragment, cardDeliveryAddressValue, filterCardAdd)
        }
        // Unit matches the value every invoke branch returns, so kind 24 can return this result
        // directly.
        return Unit
    }

    /**
     * Casts p1, payload and target to the types each kind expects, so a wrong pairing throws
     * ClassCastException. Kinds 15 to 18, and any number above 28, reach the else branch, which
     * requires p1 to be a Pair whose second element is a BottomSheetController. Every path returns
     * Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kind 0 drives the payment dashboard banner. The payload is a nullable Boolean: true
            // shows the banner and false hides it. Null matches neither branch, so the banner
            // keeps its current state.
            0 -> {
                val b = p1 as FragmentPaymentBinding
                val show = payload as Boolean?
                if (show == true) {
                    b.highlightLayout.titleText.visibility = View.VISIBLE
                    val dashboardFragment = target as PaymentDashboardFragment
                    // Only the first recurring schedule decides the wording, so payerList must
                    // hold at least one RecurringSchedules. The "Custom" type shows its day of
                    // month followed by ordinalSuffix's text for that day, and needs a non-null
                    // dayOfMonth. Any other type uses the literal "due date".
                    val displayMonth: String = when (((dashboardFragment.viewModel as PaymentDashboardViewModel).payerList[0] as RecurringSchedules).dateType) {
                        "Custom" -> dashboardFragment.getString(
                            R.string.payment_on_day, "${((dashboardFragment.viewModel as PaymentDashboardViewModel).payerList[0] as RecurringSchedules).dayOfMonth}${
                                app.util.DateViewHelpers.ordinalSuffix(((dashboardFragment.viewModel as PaymentDashboardViewModel).payerList[0] as RecurringSchedules).dayOfMonth!!)}"
                        )

                        else -> dashboardFragment.getString(R.string.payment_on_day, "due date")
                    }
                    // The status message and the day are wrapped in <b>, so Html.fromHtml renders
                    // them bold inside the fixed sentence.
                    b.highlightLayout.titleText.text =
                        Html.fromHtml("Your automatic payment is set for <b> " + (dashboardFragment.viewModel as PaymentDashboardViewModel).statusMessage.value + " " + displayMonth + "</b>")
                } else if (show == false) {
                    // Clearing the text as well as hiding the view means a later true call always
                    // writes fresh wording.
                    b.highlightLayout.titleText.visibility = View.GONE
                    b.highlightLayout.titleText.text = ""
                }
            }

            // Kind 1 switches the payment method screen between its account list and its empty
            // state. The progress bar is hidden in both cases because the payer load has finished.
            1 -> {
                val binding = p1 as ActivityPaymentMethodBinding
                binding.progressBar.visibility =
                    View.GONE
                val payers = payload as ArrayList<Payers>
                val paymentMethodActivity = target as PaymentMethodActivity
                if (payers.isNotEmpty()) {
                    binding.recyclerView.visibility =
                        View.VISIBLE
                    binding.thirdButton.visibility = View.VISIBLE
                    binding.subtitleText.visibility =
                        View.VISIBLE
                    binding.footerText.visibility = View.VISIBLE
                    binding.firstButton.visibility = View.VISIBLE
                    binding.contentLayout.visibility =
                        View.GONE
                    // payerAdapter is the extension property defined after this class, which
                    // returns the activity's paymentAccountsAdapter.
                    val paymentAccountsAdapter: PaymentAccountsAdapter = paymentMethodActivity.payerAdapter

                    // The whole item list is replaced, so notifyDataSetChanged is required for the
                    // adapter to redraw every row.
                    paymentAccountsAdapter.apply {
                        items = payers
                        notifyDataSetChanged()
                    }
                } else {
                    binding.recyclerView.visibility =
                        View.GONE
                    binding.thirdButton.visibility = View.GONE
                    binding.subtitleText.visibility =
                        View.GONE
                    binding.footerText.visibility = View.GONE
                    binding.contentLayout.visibility =
                        View.VISIBLE
                    binding.firstButton.visibility = View.GONE
                    // In the empty state the title is replaced; the non-empty branch leaves the
                    // title as it was.
                    val message: String = paymentMethodActivity.getString(R.string.payment_accounts)
                    binding.titleText.text = message
                }
            }

            // Kind 2 sends a device status change. p1 is the new status, the target supplies the
            // device id and the payload is the activity that calls updateDevice. The result goes
            // to a StatusResultListener built from the same activity with code 6.
            2 -> {
                val status = p1 as String
                val deviceResponse = target as DeviceResponse
                val baseActivity: BaseActivity = payload as BaseActivity
                baseActivity.updateDevice(deviceResponse.id, status, StatusResultListener(baseActivity, 6))
            }

            // Kind 3 handles the closing of an error dialog. activeDialog is cleared first, so the
            // activity no longer refers to this dialog whichever branch follows. A "Max limit
            // reached" response only raises the shared maxLimitReached flag. Any other response is
            // checked against the target error text.
            3 -> {
                val dialog = p1 as Dialog
                val baseActivity: BaseActivity = payload as BaseActivity
                baseActivity.activeDialog = null
                if (baseActivity.responseMsg.toString().contains("Max limit reached")) {
                    AppStateHolder.maxLimitReached.value = true
                } else {
                    val error1: String = (target as CharSequence).toString()
                    // The expected text is the localized already-signed-in string formatted with
                    // the app name, so the comparison follows the device language.
                    if (error1.contains(baseActivity.getString(R.string.already_signed_in_elsewhere, baseActivity.getString(R.string.app_name)))) {
                        // The stored staging key, the FIDO credentials and the saved user
                        // credentials are wiped before the login screen starts, so the new screen
                        // opens with nothing remembered. finish then removes this activity from
                        // the back stack.
                        ResourceKey.StagingUrl.clear(dialog.context)
                        baseActivity.fidoActions.clearCredentials(dialog.context)
                        baseActivity.databaseService.saveUserCredentials("", "")
                        baseActivity.startActivity(Intent(dialog.context, LoginScreen::class.java))
                        baseActivity.finish()
                    }
                }
            }

            // Kind 4 shows past payments. The adapter is attached only when the list is non-empty;
            // otherwise the placeholder image and the history title replace the list.
            4 -> {
                val scheduledBinding = p1 as FragmentScheduledPaymentBinding
                val payments = payload as List<*>
                val historyFragment = target as ScheduleFragment
                val emptyImage = scheduledBinding.imageView
                val titleView = scheduledBinding.titleView
                val recyclerView = scheduledBinding.recyclerView
                if (payments.isNotEmpty()) {
                    recyclerView.visibility = View.VISIBLE
                    emptyImage.visibility = View.GONE
                    titleView.visibility = View.GONE
                    recyclerView.adapter = historyFragment.pastPaymentAdapter
                } else {
                    recyclerView.visibility = View.GONE
                    emptyImage.visibility = View.VISIBLE
                    titleView.visibility = View.VISIBLE
                    titleView.text = historyFragment.getString(R.string.payment_history)
                }
            }

            // Kind 5 shows scheduled payments. For a non-empty list, updateAutopayInfo(null) runs
            // before the list becomes visible.
            5 -> {
                val scheduledBinding = p1 as FragmentScheduledPaymentBinding
                val scheduledPayments = payload as List<*>
                val mHistoryScheduledPaymentFragment = target as ScheduledPaymentFragment

                val listItemImage = scheduledBinding.imageView
                val recyclerView = scheduledBinding.recyclerView
                val tvTitle = scheduledBinding.titleView

                if (scheduledPayments.isNotEmpty()) {
                    mHistoryScheduledPaymentFragment.updateAutopayInfo(null)
                    recyclerView.visibility = View.VISIBLE
                    listItemImage.visibility = View.GONE
                    tvTitle.visibility = View.GONE

                } else {
                    recyclerView.visibility = View.GONE
                    listItemImage.visibility = View.VISIBLE
                    tvTitle.visibility = View.VISIBLE

                    // The empty title is rewritten only while the search field holds non-blank
                    // text; with no search the title keeps its previous text.
                    if (scheduledBinding.editTextView.text?.isNotBlank() == true) {
                        tvTitle.text = mHistoryScheduledPaymentFragment.getString(R.string.scheduled_payment)
                    }
                }
            }

            // Kind 6 loads the next page. The reset callback is stored on the fragment so later
            // refreshes can restart paging. The next page is requested only when the last response
            // in paymentsLiveData reports hasNextPage. A null value or a missing response stops
            // paging.
            6 -> {
                val loadMoreRequest = p1 as LoadMoreRequest
                val scheduledFragment = payload as ScheduledPaymentFragment
                scheduledFragment.refreshAction = loadMoreRequest.onReset
                val response =
                    ((scheduledFragment.viewModel as ScheduledPaymentViewModel).paymentsLiveData.value as Pair<*, *>?)?.first as PaymentHistoryResponse?
                val state: Boolean = response?.hasNextPage == true
                if (state) {
                    val scheduledBinding = target as FragmentScheduledPaymentBinding
                    // A non-empty trimmed search term is passed along so paged results keep the
                    // same filter. For example, page 2 with the term "rent" leads to getHistory(3,
                    // "rent").
                    if (scheduledBinding.editTextView.text
                            .toString().trim().isNotEmpty()) {
                        (scheduledFragment.viewModel as ScheduledPaymentViewModel).getHistory(
                            loadMoreRequest.page + 1,
                            scheduledBinding.editTextView.text.toString().trim()
                        )
                    } else {
                        (scheduledFragment.viewModel as ScheduledPaymentViewModel).getHistory(loadMoreRequest.page + 1)
                    }
                }
            }

            // Kind 7 shows the payment accounts list or its empty state. The adapter is reached
            // through lazyViewModel.value and is cast to the accounts adapter before it receives
            // the new payers.
            7 -> {
                val accountsBinding = p1 as FragmentPaymentAccountsBinding
                val payers = payload as List<Payers>
                val accountsFragment = target as PaymentAccountsFragment
                val emptyImage = accountsBinding.imageView
                val tvTitle = accountsBinding.textView
                val listItem = accountsBinding.autoPayListItem
                if (payers.isNotEmpty()) {
                    val accountsAdapter = accountsFragment.lazyViewModel.value as AccountsAdapter
                    accountsAdapter.payers = payers
                    accountsAdapter.notifyDataSetChanged()
                    listItem.visibility = View.VISIBLE
                    emptyImage.visibility = View.GONE
                    tvTitle.visibility = View.GONE
                } else {
                    listItem.visibility = View.GONE
                    emptyImage.visibility = View.VISIBLE
                    tvTitle.visibility = View.VISIBLE
                    // The empty-state text depends on the session flag: with payment capability it
                    // shows the payment-accounts text, otherwise the account-removed text.
                    tvTitle.text =
                        if (accountsFragment.sessionContext.isReportingAdminHasPaymentCapability) accountsFragment.getString(R.string.payment_accounts) else accountsFragment.getString(
                            R.string.payment_account_removed
                        )
                }
            }

            // Kind 8 ignores p1. It publishes a false biometric-check state, tagged with its
            // source, before anything else. It then hands a FidoActivityCallback for the
            // repository to the foreground activity. Last, it invokes the payload lambda.
            8 -> {
                AppStateHolder.biometricCheckState.setSendValue(Pair(false, "BiometricHelpers.checkCredential"))
                val repository = target as FidoRepository
                Foreground.runOnForegroundActivity(
                    FidoActivityCallback(
                        repository,
                        0
                    )
                )
                (payload as DispatchLambda).invoke()
            }

            // Kind 9 records one credential removal. A non-OK status adds a null to the observable
            // list and logs the credential id, so each null in the list marks a failed removal.
            // The credential id is then removed whatever the status was.
            9 -> {
                val status = p1 as ResponseResults
                val credential = target as FidoCredential
                val observableList = payload as ObservableList<String?>
                if (status != ResponseResults.OK) {
                    observableList.add(null)
                    Log.i("removeAllAuthDevices", credential.credentialId + " (Error): " + status)
                }
                observableList.remove(credential.credentialId)
            }

            // Kind 10 sets up the add-or-update bank account screen. The binding must include
            // topbar because of the !!. The toolbar action is DispatchLambda 17 bound to this
            // activity.
            10 -> {
                val binding = p1 as ActivityAddPayerBinding
                val toolbar = binding.topbar!!
                val mAddPayerActivity = payload as AddPayerActivity
                mAddPayerActivity.setUpToolbar(
                    toolbar, mAddPayerActivity.getString(R.string.add_bank_account), DispatchLambda(
                        17, mAddPayerActivity
                    )
                )

                // Without intent extras both the add and the edit setup are skipped, and only the
                // click listeners at the end are attached.
                val arguments: Bundle? = (target as Intent?)?.extras
                if (arguments != null) {

                    mAddPayerActivity.payerId = arguments.getString("Clicked Item")
                    mAddPayerActivity.searchQuery = arguments.getString("from")

                    // "Add" starts a new account. It queues a payers-list request for the bill
                    // payment id currently in the session, then shows the add layout. The response
                    // and error listeners both report to the view model with code 0.
                    if (mAddPayerActivity.payerId == "Add") {

                        val addPayerViewModel = mAddPayerActivity.viewModel

                        BindingViewModel.logCall("checkDefaultAccountExist.getPayersList")
                        val billPaymentId = addPayerViewModel.sessionContext.billPaymentIdInContext.value.toString()
                        val payersUrl = addPayerViewModel.sfUtils.getPayersUrl(billPaymentId, true)
                        val request = JsonRequest2(
                            0,
                            payersUrl,
                            null as JSONObject?,
                            PayersResponseListener(addPayerViewModel, 0),
                            PayersErrorListener(addPayerViewModel, 0)
                        )
                        RequestManager.enqueue(addPayerViewModel.networkService.requestQueue, request)

                        binding.run {
                            btnAddPayment.setText(mAddPayerActivity.getString(R.string.add_bank_account))
                            llBankAccountEdit.visibility = View.GONE
                            llBankAccount.visibility = View.VISIBLE
                        }

                        // Only the add path observes submitState. The observer is tied to the
                        // activity's lifecycle and forwards through ActionLambda 5 with this
                        // binding.
                        mAddPayerActivity.viewModel.submitState.observe(
                            mAddPayerActivity,
                            FunctionObserver(20, ActionLambda(5, binding))
                        )

                    } else {
                        // Any other id means editing an existing account, so the serialized
                        // "Account Details" extra must be present. The account number fields are
                        // cleared so the full number has to be typed again, and only the last four
                        // digits are shown in the label.
                        val payers = arguments.getSerializable("Account Details") as Payers

                        binding.run {
                            btnAddPayment.setText(mAddPayerActivity.getString(R.string.update_bank_account))
                            tvScreenTitle.setText(mAddPayerActivity.getString(R.string.update_bank_account))
                            etABARouting.setText(payers.routingNumber)
                            etBankAccount.setText("")
                            etConfirmBank.setText("")
                            etAccountName.setText(payers.nameAsOnCheck)
                            etAccountNickname.setText(payers.nickName)
                            tvBankAccountLastfour.setText(
                                mAddPayerActivity.getString(
                                    R.string.bank_account_ending,
                                    StringUtils.withPrefix(payers.accountNumberLastFour.toString(), "...")
                                )
                            )
                            llBankAccountEdit.visibility = View.VISIBLE
                            llBankAccount.visibility = View.GONE
                            // Only the exact value "Checking" selects the checking option; any
                            // other account type, including null, selects savings.
                            if ((payers.accountType == "Checking")) radioChecking.isChecked =
                                true
                            else radioSaving.isChecked =
                                true
                            cbDefault.isChecked = payers.default
                            // The account's registrationId is stored in searchText on the
                            // activity.
                            mAddPayerActivity.searchText = payers.registrationId
                        }
                    }
                }

                // Both listeners are attached on every path. Codes 0 and 1 tell
                // AddPayerClickListener whether the edit link or the submit button was tapped.
                binding.run {
                    tvEdit.setOnClickListener(
                        AddPayerClickListener(
                            binding,
                            mAddPayerActivity,
                            0
                        )
                    )
                    btnAddPayment.setOnClickListener(
                        AddPayerClickListener(
                            binding,
                            mAddPayerActivity,
                            1
                        )
                    )
                }

            }

            // Kind 11 sets the bottom note on the statements screen. When the payload is true, the
            // note uses the e-statement retention days from the billing account metadata. When it
            // is false, the statements label is shown instead, with an optional link.
            11 -> {
                val documentsBinding = p1 as FragmentStatementsAndDocumentsBinding
                val isRetained = payload as Boolean
                val textView = documentsBinding.bottomTextView
                val cStatementsAndDocumentsFragment =
                    target as StatementAndDocumentsFragment
                if (isRetained) {
                    val statementsAndDocumentsViewModel: StatementsAndDocumentsViewModel =
                        cStatementsAndDocumentsFragment.viewModel as StatementsAndDocumentsViewModel
                    // The null checks walk the billing account, then its meta, then the
                    // e-statement entry. If any level is missing, retentionDays stays null and
                    // null is what goes into the format string.
                    var retentionDays: String? = null
                    val billingAccountData = statementsAndDocumentsViewModel.billingAccount
                    if (billingAccountData != null) {
                        val metaData = billingAccountData.meta
                        if (metaData != null) {
                            val eStatementMeta = metaData.estatement
                            if (eStatementMeta != null) {
                                retentionDays = eStatementMeta.RETENTION_DAYS
                            }
                        }
                    }
                    textView.text =
                        cStatementsAndDocumentsFragment.getString(
                            R.string.statement_for,
                            retentionDays
                        )
                } else {
                    textView.text =
                        cStatementsAndDocumentsFragment.getString(R.string.statements)

                    val string =
                        cStatementsAndDocumentsFragment.getString(R.string.statements)

                    // The link is added only when the label contains "Important information".
                    // Otherwise the plain label set above stays in place.
                    if (string.contains("Important information")) {

                        val stringTitle =
                            cStatementsAndDocumentsFragment.getString(R.string.statements)
                        val spannableString = SpannableString(
                            stringTitle
                        )

                        // The link covers the last 21 characters of the label
                        spannableString.setSpan(
                            StatementsLinkSpan(cStatementsAndDocumentsFragment),
                            spannableString.length - 21,
                            spannableString.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // The linked text is handed to the fragment through withViewBinding and
                        // ActionLambda 8, rather than being set on textView here.
                        cStatementsAndDocumentsFragment.withViewBinding(
                            ActionLambda(
                                8,
                                spannableString
                            )
                        )
                    }
                }
            }

            // Kind 12 fills the statement list and the year selector. For a non-empty list,
            // tabPosition is set to the number of IN_PROGRESS statements, so five statements with
            // two in progress give 2.
            12 -> {
                val binding = p1 as FragmentStatementsDocumentsBinding
                val statements = payload as List<GenerateEStatementDetails>

                if (statements.isNotEmpty()) {
                    val cStatementFragment = target as StatementFragment
                    (cStatementFragment.viewModel as StatementsViewModel).tabPosition.value =
                        statements.count {
                            it.status == "IN_PROGRESS"
                        }

                    binding.secondRecyclerView.visibility = View.VISIBLE
                    binding.contentLayout.visibility = View.GONE
                    binding.dividerView.visibility = View.VISIBLE
                    binding.firstRecyclerView.visibility = View.VISIBLE

                    // The client filter together with accountId "-1", which kind 13 assigns when
                    // no account is selected, means all accounts. That mode uses EStatementActions
                    // 0 and the configured retention days. Every other case uses mode 1 with
                    // retention 0.
                    if ((cStatementFragment.viewModel as StatementsViewModel).useClientFilter && (cStatementFragment.viewModel as StatementsViewModel).accountId == "-1") {

                        val statementsAdapter = StatementsAdapter(
                            EStatementActions(cStatementFragment, 0), cStatementFragment.requireContext(),
                            cStatementFragment.sessionContext,
                            (cStatementFragment.viewModel as StatementsViewModel).userId,
                            (cStatementFragment.viewModel as StatementsViewModel).accountId,
                            (cStatementFragment.viewModel as StatementsViewModel).useClientFilter,
                            cStatementFragment.selectedAccount, cStatementFragment.sessionContext.metaConfig?.meta?.estatement?.RETENTION_DAYS.let {
                                // A missing retention value becomes an empty string before toInt,
                                // so this mode depends on the config carrying a numeric
                                // RETENTION_DAYS.
                                it ?: ""
                            }.toInt()
                        )

                        // parentListener holds the adapter that was just built, and it later
                        // becomes the adapter of the second list.
                        cStatementFragment.parentListener = statementsAdapter

                        // In all-accounts mode every statement object itself is changed to show
                        // the Generate button enabled, before the adapter receives the list.
                        statements.forEach { statementsData ->
                            statementsData.apply {
                                buttonText = cStatementFragment.getString(R.string.generate)
                                isGenerateStatementEnabled = true
                            }
                        }

                        statementsAdapter.setStatements(statements)

                    } else {

                        val statementsAdapter1 = StatementsAdapter(
                            EStatementActions(cStatementFragment, 1), cStatementFragment.requireContext(),
                            cStatementFragment.sessionContext,
                            (cStatementFragment.viewModel as StatementsViewModel).userId,
                            (cStatementFragment.viewModel as StatementsViewModel).accountId,
                            (cStatementFragment.viewModel as StatementsViewModel).useClientFilter,
                            cStatementFragment.selectedAccount,
                            0
                        )
                        cStatementFragment.parentListener = statementsAdapter1
                        statementsAdapter1.setStatements(statements)

                    }

                    binding.secondRecyclerView.visibility = View.VISIBLE
                    binding.contentLayout.visibility = View.GONE
                    binding.secondRecyclerView.adapter =
                        cStatementFragment.parentListener

                    // Each statement becomes a year label. All-accounts mode passes the raw date
                    // to formatStatementYear. Other modes read statementDate as epoch milliseconds
                    // and format it as "yyyy". A null date maps to "".
                    val list2: List<String> = statements.map { statement ->
                        val statementDate = statement.statementDate
                        (if (statementDate != null) {
                            if ((cStatementFragment.viewModel as StatementsViewModel).useClientFilter && (cStatementFragment.viewModel as StatementsViewModel).accountId == "-1") {
                                app.util.DateViewHelpers.formatStatementYear(statementDate)
                            } else {
                                DateUtils.formatDate(Date(statementDate.toLong()), "yyyy", null)
                            }
                        } else null) ?: ""
                    }

                    // distinct removes duplicates and keeps first-seen order, so ten statements
                    // across two years give two chips in statement order.
                    val finalList = list2.distinct()

                    // The year chips call back into the fragment through StatementsFragmentActions
                    // 0 and are laid out horizontally.
                    val dropDownUtils =
                        DropdownAdapter(finalList, StatementsFragmentActions(cStatementFragment, 0))
                    binding.firstRecyclerView.layoutManager =
                        LinearLayoutManager(cStatementFragment.context, RecyclerView.HORIZONTAL, false)

                    // Select the first entry before the list is shown
                    val firstItem = (dropDownUtils.source as List<*>)[0]
                    (dropDownUtils.items as StatementsFragmentActions).invoke(firstItem)
                    // The list has at least one entry here because statements is non-empty. The
                    // first chip is redrawn so it shows the selection made just above.
                    dropDownUtils.notifyItemChanged(0)

                    binding.firstRecyclerView.adapter = dropDownUtils
                } else {
                    // With no statements, the empty content replaces both lists and the divider.
                    binding.secondRecyclerView.visibility = View.GONE
                    binding.contentLayout.visibility = View.VISIBLE
                    binding.dividerView.visibility = View.GONE
                    binding.firstRecyclerView.visibility = View.GONE
                    binding.frameContainer.visibility = View.GONE
                }
                // The loading frame that kind 13 makes visible is hidden after either outcome.
                binding.frameContainer.visibility = View.GONE
            }

            // Kind 13 prepares a statement fetch. No selected account gives userId "" and
            // accountId "-1". The view-model fields are written before fetchStatements so the
            // request and kind 12 both use them. The frame is shown while the fetch runs.
            13 -> {
                val binding = p1 as FragmentStatementsDocumentsBinding
                val cStatementFragment = target as StatementFragment

                (cStatementFragment.viewModel as StatementsViewModel).userId = cStatementFragment.selectedAccount?.userId ?: ""
                (cStatementFragment.viewModel as StatementsViewModel).accountId = cStatementFragment.selectedAccount?.id ?: "-1"
                (cStatementFragment.viewModel as StatementsViewModel).useClientFilter = payload as Boolean? ?: false

                binding.frameContainer.visibility = View.VISIBLE

                (cStatementFragment.viewModel as StatementsViewModel).fetchStatements(ShowContentView(binding, 1))
            }

            // Kind 14 renders the PDF bytes from the payload with annotation rendering turned on.
            // The context for the scroll handle comes from the target fragment.
            14 -> {
                val pdfBinding = p1 as ViewPdfViewerBinding
                // The scroll handle is set before load is called.
                val configurator = pdfBinding.pdfView.fromBytes(payload as ByteArray)
                configurator.enableAnnotationRendering(true)
                val context = (target as ViewStatementPDFFragment).requireContext()
                val scrollHandle = DefaultScrollHandle(context)
                configurator.scrollHandle(scrollHandle)
                configurator.load()
            }

            // Kind 19 adds a merchant category picked from the sheet, and dismisses the sheet
            // first. The new rule takes its name from the code's description and is flagged
            // enabled, active, cumulative and newly added. It carries five amount rules, each
            // holding only its code.
            19 -> {
                val code = p1 as MccCode
                (payload as BottomSheetDialog).dismiss()
                val fragment = target as CategoryGroupsFragment
                val newRule = RuleDefinitionList().apply {
                    name = code.description
                    setCode(code.code)
                    setEnabled(true)
                    action = fragment.getString(R.string.more_options)
                    setActive(true)
                    setCumulative(true)
                    addObjToRequestJson(true)
                    newCategoryAdded(true)
                }
                newRule.amountRules = listOf(
                    "MaxTransactionAmt",
                    "DailySpendingLimit",
                    "MonthlySpendingLimit",
                    "CycleSpendingLimit",
                    "OtherSpendingLimit"
                ).mapTo(ArrayList<AmountRule>()) { ruleCode ->
                    AmountRule().apply {
                        this.code = ruleCode
                    }
                }
                (fragment.viewModel as CategoryGroupsViewModel).ruleDefinitions.value?.add(
                    newRule
                )
                // ruleValues is keyed by rule name, so a second category with the same description
                // replaces the earlier entry. The pair's first value starts as true.
                fragment.ruleValues[newRule.name] = MutablePair(
                    true,
                    fragment.buildRuleMap(newRule.amountRules)
                )
                // A full refresh is used because both the rule list and the value map have
                // changed.
                fragment.merchantAdapter?.notifyDataSetChanged()
            }

            // Kind 20 binds the rule list to merchantGroups through LastAdapter with variable id
            // 3. CategoryGroupsBinder 1 configures the row item type before map and into attach
            // the adapter, so rows are bound with that setup.
            20 -> {
                val binding = p1 as FragmentMerchCategoryGroupsBinding
                val list = payload as ArrayList<RuleDefinitionList>
                val categoryAdapter = LastAdapter(list, 3)
                val fragment = target as CategoryGroupsFragment
                val itemBinder = ItemType(R.layout.layout_category_group_row, null)
                CategoryGroupsBinder(fragment, 1).invoke(itemBinder)
                categoryAdapter.map(RuleDefinitionList::class.java, itemBinder).into(binding.merchantGroups)
            }

            // Kind 21 configures the category-creation bottom sheet. The title shows the update
            // text only while loadingState is true, and the no-groups text otherwise. The sheet
            // gets a Cancel corner button, can be dragged and closes on dismiss.
            21 -> {
                val sheetPair = p1 as Pair<*, *>
                val sheet = sheetPair.first as ContentBottomSheet
                val controller = sheetPair.second as BottomSheetController
                val fragment = payload as CategoryGroupsFragment
                controller.options.key =
                    if ((fragment.viewModel as CategoryGroupsViewModel).loadingState.value == true) {
                        fragment.getString(R.string.category_groups_update_title)
                    } else {
                        fragment.getString(R.string.no_category_groups)
                    }
                controller.state.sheetState = SheetCornerButton.Cancel

                controller.state.isDraggable = true

                controller.setOnDismissAction(SheetCallbacks.CLOSE_SHEET)

                // The target map is passed to ContentSheetCallback with code 7 together with the
                // fragment and the sheet. CategoryGroupDialogAction is then added as an event
                // handler.
                controller.requestResource(
                    R.layout.layout_category_create,
                    ContentSheetCallback(fragment, sheet, target as LinkedHashMap<*, *>, 7)
                )

                controller.eventHandler.addItem(
                    CategoryGroupDialogAction(
                        fragment,
                        sheet,
                    )
                )
            }

            // Kind 22 fills the primary "save" action item. Its title is the payload fragment's
            // saved zip code, turned into a string. Taps go to ApplyCardsCallback 0 on the target.
            22 -> {
                val item = p1 as ContentItem
                item.id = "save"

                item.title = "${(payload as AddressInformationChangeRequestFragment).savedZipCode}"
                item.isVisible = true
                item.iconRes = 2132017152
                item.extras = mapOf(
                    Pair("isPrimaryAction", true)
                )
                item.onClick = ApplyCardsCallback(target as AddressRequestHandler, 0)
            }

            // Kind 23 sets a picker placeholder. The "Country" field gets the select-country text.
            // Any other field gets "Select " plus the lower-cased state label, so "Province"
            // becomes "Select province".
            23 -> {
                val entry = p1 as ConfigEntry
                val fragment = target as AddressInformationChangeRequestFragment
                entry.value =
                    if ((payload as String) == "Country") fragment.getString(R.string.select_country)
                    else "Select " + fragment.getStateLabel().lowercase()
            }

            24 -> {
                return bindCardProfile(p1 as FragmentCardProfileBinding)
            }

            // Kind 25 switches the card-profile request labels. True shows the update and pending
            // texts and the masked SSN label. False shows the request-change texts and the
            // not-available SSN label.
            25 -> {
                val profileBinding = p1 as FragmentCardProfileBinding
                val isUpdateRequest = payload as Boolean

                with(target as CardProfileFragment) {
                    if (isUpdateRequest) {
                        profileBinding.contactInfoChangeRequest.text = getString(R.string.update_contact_information)
                        profileBinding.workAddressChangeRequest.text = getString(R.string.update_request_pending)
                        profileBinding.alternateAddressChange.text = getString(R.string.update_request_pending)
                        profileBinding.correspondenceAddressChangeRequest.text = getString(R.string.update_request_pending)
                        profileBinding.cardDeliveryAddressChangeRequest.text = getString(R.string.update_request_pending)
                        profileBinding.statementDeliveryAddressChangeRequest.text = getString(R.string.update_request_pending)
                        profileBinding.socialSecurityNo.text = getString(R.string.ssn_masked)
                    } else {
                        profileBinding.contactInfoChangeRequest.text = getString(R.string.request_contact_change)
                        profileBinding.workAddressChangeRequest.text = getString(R.string.request_change)
                        profileBinding.alternateAddressChange.text = getString(R.string.request_change)
                        profileBinding.correspondenceAddressChangeRequest.text = getString(R.string.request_change)
                        profileBinding.cardDeliveryAddressChangeRequest.text = getString(R.string.request_change)
                        profileBinding.statementDeliveryAddressChangeRequest.text = getString(R.string.request_change)
                        profileBinding.socialSecurityNo.text = getString(R.string.ssn_not_available)
                    }
                }
            }

            // Kind 26 replaces one field's label with its fallback text. A null label, or any
            // label not listed, changes nothing.
            26 -> {
                val profileBinding = p1 as FragmentCardProfileBinding
                val fieldLabel = payload as FieldLabel?
                val subLabel = target as CardProfileGroupField

                when (fieldLabel) {
                    FieldLabel.NAME_ON_CARD -> {
                        profileBinding.nameOnCard.text = subLabel.fallbackLabelText
                    }
                    FieldLabel.BIRTH_DATE -> {
                        profileBinding.birthDate.text = subLabel.fallbackLabelText
                    }
                    FieldLabel.EMPLOYEE_ID -> {
                        profileBinding.empId.text = subLabel.fallbackLabelText
                    }
                    FieldLabel.EMAIL -> {
                        profileBinding.email.text = subLabel.fallbackLabelText
                    }
                    FieldLabel.CELL_PHONE_NO -> {
                        profileBinding.cellPhone.text = subLabel.fallbackLabelText
                    }
                    FieldLabel.WORK_NUM_AND_EXT -> {
                        profileBinding.homePhoneExtension.text = subLabel.fallbackLabelText
                    }
                    FieldLabel.HOME_PHONE_NO -> {
                        profileBinding.homePhone.text = subLabel.fallbackLabelText
                    }
                    FieldLabel.WORK_ADDRESS -> {
                        profileBinding.workAddress.text = subLabel.fallbackLabelText
                    }
                    FieldLabel.ALTERNATE_ADDRESS -> {
                        profileBinding.alternateAddress.text = subLabel.fallbackLabelText
                    }
                    FieldLabel.CARD_DELIVERY_ADDRESS -> {
                        profileBinding.cardDeliveryAddress.text = subLabel.fallbackLabelText
                    }
                    FieldLabel.CORRESPONDENCE_DELIVERY_ADDRESS -> {
                        profileBinding.correspondenceAddress.text = subLabel.fallbackLabelText
                    }
                    FieldLabel.STATEMENT_DELIVERY_ADDRESS -> {
                        profileBinding.statementDeliveryAddress.text = subLabel.fallbackLabelText
                    }
                    else -> {
                    }
                }
            }

            // Kind 27 sets the contact-change heading from the payload flag. The send button text
            // is the same in both cases.
            27 -> {
                val binding = p1 as ActivityContactInfoChangeRequestBinding
                val isUpdateRequest = payload as Boolean
                with(target as ContactInfoChangeRequestFragment) {
                    if (isUpdateRequest) {
                        getString(R.string.contact_info_change_request)
                        getString(R.string.residential_address_key)
                    } else {
                        getString(R.string.request_submitted)
                        getString(R.string.work_address_key)
                    }
                    binding.contactInfoHeading.text =
                        if (isUpdateRequest) getString(R.string.update_contact_information) else getString(
                            R.string.contact_information
                        )
                    binding.sendRequestBtn.text = getString(R.string.send_request)
                }
            }

            // Kind 28 switches the address-change form between update and change-request modes. It
            // toggles the comment views and stores the address type label, key, selected type and
            // save text on the fragment. The heading and the send button text follow the same
            // flag.
            28 -> {
                val binding = p1 as ActivityCorrespondenceAddressChangeRequestBinding
                val isUpdateRequest = payload as Boolean
                with(target as CorrespondenceAddressChangeRequestFragment) {
                    if (isUpdateRequest) {
                        binding.addComments.visibility = View.GONE
                        binding.commentsUpdate.visibility = View.GONE
                        addressTypeLabel = getString(R.string.address_type_label)
                        addressTypeKey = getString(R.string.residential_address_key)
                        selectedAddressType = getString(R.string.credit_limit_save)
                        binding.applyBtn.text = getString(R.string.apply_correspondence_address)
                        saveButtonText = getString(R.string.apply_correspondence_address)
                    } else {
                        binding.addComments.visibility = View.VISIBLE
                        binding.commentsUpdate.visibility = View.VISIBLE
                        addressTypeLabel = getString(R.string.request_submitted)
                        addressTypeKey = getString(R.string.work_address_key)
                        selectedAddressType = getString(R.string.credit_limit_submit_request)
                        binding.applyBtn.text = getString(R.string.apply_alternate_address)
                        saveButtonText = getString(R.string.apply_alternate_address)
                    }
                    binding.contactInfoHeading.text =
                        if (isUpdateRequest) getString(R.string.update_contact_information)
                        else getString(R.string.address_change_request)
                    binding.sendRequestBtn.text = if (isUpdateRequest) getString(R.string.send_update_request) else {
                        getString(R.string.send_change_request)
                    }
                }
            }

            else -> {
                // The else branch configures the address-type sheet and ignores the first element
                // of the pair. The sheet's state, dismiss action and loading flag are set before
                // CorrespondenceAddressAction 4 fills the options. The layout request then hands
                // the target string to CallbackLambda 24.
                val sheetPair = p1 as Pair<*, *>
                val controller = sheetPair.second as BottomSheetController

                controller.apply {
                    state.sheetState = SheetCornerButton.Cancel
                    state.isDraggable = true
                    setOnDismissAction(CardProfileActions.Variant0)
                    setLoading(false)
                }

                val fragment = payload as CorrespondenceAddressChangeRequestFragment
                CorrespondenceAddressAction(fragment, 4).invoke(controller.options)

                controller.requestResource(R.layout.dialog_address_types, CallbackLambda(fragment, 24, target as String))
            }
        }
        // Every branch that reaches this point returns Unit.
        return Unit
    }
}

/** The payment method screen's adapter under the name this action reads. */
private val PaymentMethodActivity.payerAdapter get() = paymentAccountsAdapter

/*
 * Bundles many small dashboard UI callbacks into one callable object that chooses its behaviour by
 * branchId. Each instance captures two values, owner and receiver, at construction, and invoke
 * pairs them with its argument. Each branch casts all three to the types it needs and then updates
 * views, tab states, query clauses, shared refs or form errors. Validation branches only ever set
 * a shared Ref.BooleanRef to false, so the caller must start it at true and read it after the
 * call. Every branch returns Unit except branch 13, which returns a Boolean prefix-match result.
 */
package app.dashboard.handlers

import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import com.github.nitrico.lastadapter.LastAdapter
import com.google.android.material.tabs.TabLayout
import androidx.core.view.children
import com.google.android.material.tabs.TabLayoutMediator

import android.app.Activity
import android.content.Intent
import android.text.InputType
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.DateViewHelpers
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.home.FilterAppliedHandler as SelectedFilterCallback
import com.renlavex.ui.dashboard.home.TransactionViewModel
import com.renlavex.ui.dashboard.home.ViewAllTransactionsFragment
import com.renlavex.ui.dashboard.home.ViewTransactionFragment
import com.renlavex.ui.dashboard.home.cardholders.VirtualCardViewModel
import com.renlavex.ui.dashboard.home.cardholders.cardholderpaview.GarbeLiaViewFragment
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.VirtualCardOperationType
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.transactionview.VirtualCardTransactionHostFragment
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.ActiveFundingAccountsViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.CreateVirtualCardViewModel
import com.renlavex.ui.dashboard.home.payment.MakePaymentActivity
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.DisputeReasons
import com.evravex.renlavex.data.ExpenseFilter
import com.evravex.renlavex.data.Payers
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.data.VirtualCardFilterItem
import com.evravex.renlavex.databinding.ActivityMakePaymentBinding
import com.evravex.renlavex.databinding.FragmentAccountsHostBinding
import com.evravex.renlavex.databinding.FragmentAutoPayBinding
import com.evravex.renlavex.databinding.FragmentGarbeLiaCollapsingLayoutBinding
import com.evravex.renlavex.databinding.FragmentMakePaymentBinding
import com.evravex.renlavex.databinding.FragmentViewAllTransactionBinding
import com.evravex.renlavex.databinding.FragmentViewTransactionBinding
import com.evravex.renlavex.databinding.FragmentVirtualCardFilterBinding
import com.evravex.renlavex.databinding.FragmentVirtualCardTransactionViewBinding
import com.evravex.renlavex.databinding.ViewTextBinding
import app.backbutton.QueryBuilder
import app.bottomsheet.ConfigEntry
import app.bottomsheet.SheetAction
import app.cardflow.CreateVirtualCardFragment
import app.cardholder.actions.CardholderTabsFragment
import app.cardholder.actions.SelectedFilterLambda
import app.cardholder.actions.VirtualCardFilterFragment
import app.cards.ui.TabFragmentAdapter
import app.cards.ui.TextItemBinder
import app.dashboard.adapters.SelectedFilterAdapter
import app.dispatch.ActionRunnable
import app.callbacks3.ResultCallback as ViewModelErrorCallback
import app.phone.PolicyFeature
import app.text.toSentenceCase
import app.autopay.AutoPayFragment
import app.autopay.DashboardLinkClickHandler
import app.autopay.MakePaymentBindingAction
import app.autopay.PaymentViewResetter
import app.autopay.MakePaymentFragment
import app.autopay.PaymentTab as PaymentErrorSpec
import adapters.BindingAdapters
import app.text.spans.SpanUtils
import garbelia.lambdas.FragmentLambda
import app.dashboard.handlers.OcrResponseHandler as GroupRequestHandler
import app.dashboard.handlers.ObserverWrapper as SectionKey
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import java.util.Date

/**
 * branchId selects the branch that invoke runs, and owner and receiver are cast inside that
 * branch. A handler built with values that don't match its branchId fails with ClassCastException
 * only when it is invoked, not when it is built.
 */
class ActionHandler(
    @JvmField val branchId: Int,
    @JvmField val owner: Any?,
    @JvmField val receiver: Any?,
    // only distinguishes this constructor's signature from the other one
    marker: Boolean
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Takes the receiver first and stores the same three fields as the primary constructor, so
     * callers must pass arguments in exactly this order.
     */
    constructor(receiver: Any?, branchId: Int, owner: Any?) : this(branchId, owner, receiver, false)

    /**
     * The meaning of item depends on the branch: a view binding, a list Holder, a QueryBuilder, a
     * selected model, a date or a flag. Branches that ignore item still receive it, because the
     * handler is a one-argument function.
     */
    override fun invoke(item: Any?): Any? {
        when (branchId) {
            0 -> {
                // Both cases pass true as the second argument to applyStateChanges. The
                // full-height case enables only TRANSACTIONS and SPENDING_BREAKDOWN, while the
                // other case also enables SUMMARY, so that it ends with three sections.
                val showFullHeight = receiver as Boolean
                val self = owner as ViewAllTransactionsFragment
                if (showFullHeight) {
                    val selectedTabs = mapOf(GroupRequestHandler.TRANSACTIONS to true, GroupRequestHandler.SPENDING_BREAKDOWN to true)
                    self.tabMediator?.applyStateChanges(selectedTabs, true)
                } else {
                    val selectedTabs = mapOf(GroupRequestHandler.TRANSACTIONS to true, GroupRequestHandler.SUMMARY to true, GroupRequestHandler.SPENDING_BREAKDOWN to true)
                    self.tabMediator?.applyStateChanges(selectedTabs, true)
                }
            }

            1 -> {
                val vm = receiver as TransactionViewModel
                val self = owner as ViewAllTransactionsFragment
                // Does no view work here. It wraps the view model in a TransactionGroupHandler
                // with variant 1 and passes that to the fragment's withViewBinding.
                self.withViewBinding(TransactionGroupHandler(vm, 1))
            }

            2 -> {
                val binding = item as FragmentViewAllTransactionBinding
                val selectedViewByName = receiver as String
                // Needs at least two characters, because length > 1 already implies isNotEmpty.
                // For example, "A" hides the sort layout and "AB" shows it with that label.
                if (selectedViewByName.isNotEmpty() && selectedViewByName.length > 1) {
                    binding.sortLayout.visibility = View.VISIBLE
                    binding.filterText.text = selectedViewByName
                    val self = owner as ViewAllTransactionsFragment
                    // Only user types with ordinal 1 can show the filter icon or fetch rewards.
                    // Every other user type hides the icon.
                    when (self.sessionContext.userType.ordinal) {
                        1 -> {
                            val currentAccount = (self.sessionContext.dashboardSelectedViewBy.value as? AccountResponse)
                            // When the selected view is an AccountResponse, its id and userId are
                            // used. Otherwise accountId falls back to the context account's
                            // id and userId to its userId.
                            val accountId = currentAccount?.id ?: self.sessionContext.cardholderAccountInContext?.id
                            val userId = currentAccount?.userId ?: self.sessionContext.cardholderAccountInContext?.userId
                            // A reporting admin who is looking at another user's cardholder
                            // account gets no filter icon and no reward fetch. This is decided by
                            // comparing the logged-in user's id with the userId of the context
                            // account.
                            if (self.sessionContext.isReportingAdmin &&
                                self.sessionContext.loggedInUser?.id != self.sessionContext.cardholderAccountInContext?.userId
                            ) {
                                binding.filterIcon.visibility = View.GONE
                            } else {
                                binding.filterIcon.visibility = View.VISIBLE
                                // The reward fetch needs a resolved userId and the REWARDS policy.
                                // accountId may still be null when it is passed on.
                                if (userId != null) {
                                    val viewModel = self.viewModel
                                    if (viewModel.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.REWARDS)) {
                                        viewModel.groupRepository.fetchRewardPoints(accountId, userId)
                                    }
                                }
                            }
                        }

                        else -> {
                            binding.filterIcon.visibility = View.GONE
                        }
                    }
                } else {
                    binding.sortLayout.visibility = View.GONE
                }
            }

            3 -> {
                val holder = item as Holder
                val self = owner as ViewAllTransactionsFragment
                // dateOptions maps each row label to epoch millis. A label whose value is above
                // zero is shown as a UTC-formatted date, and any other label is shown as is. For
                // example, a label mapped to 0L keeps its own text.
                val dateOptions = self.dateOptions
                val text = holder.binding as ViewTextBinding
                // getOrDefault returns the stored null for a key that is present with a null
                // value, so the elvis operator turns that case into 0L as well.
                val filterString = dateOptions.getOrDefault(text.item, 0L) ?: 0L
                val bottomSheet = receiver as ContentBottomSheet
                text.textview.text = if (filterString > 0L) {
                    DateViewHelpers.formatDate(bottomSheet.requireContext(), filterString, "UTC")
                } else {
                    text.item
                }
            }

            4 -> {
                val binding = item as FragmentViewTransactionBinding
                val self = receiver as ViewTransactionFragment
                val selectedList = owner as List<*>
                // Makes the first list visible and lays it out horizontally. The adapter gets the
                // selected filters and a SelectedFilterCallback built from this binding and
                // fragment.
                binding.firstRecyclerView.visibility = View.VISIBLE
                binding.firstRecyclerView.layoutManager =
                    LinearLayoutManager(self.context, LinearLayoutManager.HORIZONTAL, false)
                binding.firstRecyclerView.adapter = SelectedFilterAdapter(selectedList as List<ExpenseFilter>, false, SelectedFilterCallback(binding, self) as (Any) -> Unit)
            }

            5 -> {
                val disputeReason = item as DisputeReasons
                val selectedDisputeRef = receiver as Ref.ObjectRef<DisputeReasons>
                // Stores the chosen reason in the shared ref so the code that created the ref can
                // read it after the sheet closes.
                selectedDisputeRef.element = disputeReason
                val self = owner as ViewTransactionFragment
                val bottomSheet = self.bottomSheet
                if (bottomSheet != null) {
                    // The sheet's second "DisputeFile" button is enabled only when the chosen
                    // reason has a reasonCode. If the sheet or the button can't be found, only the
                    // ref changes.
                    bottomSheet.findButtonByTag("DisputeFile", SheetAction.SECOND_BUTTON_ACTION)?.apply {
                        isEnabled = disputeReason.reasonCode != null
                    }
                }
            }

            6 -> {
                val configEntry = item as ConfigEntry
                val txnInfo = receiver as Transaction
                val self = owner as ViewTransactionFragment
                // Uses the merchant name in sentence case, or the transaction category when that
                // result is empty.
                var label = txnInfo.data.merchantName.toSentenceCase()
                if (label.isEmpty()) {
                    label = txnInfo.data.transactionCategory
                }
                configEntry.value = label
                val amount = self.uiUtils.formattedCurrencyFromDouble(txnInfo.data.transactionAmount.amount)
                // The description is the formatted amount with a sign chosen by
                // DateViewHelpers.signedAmount from the clearing type.
                configEntry.description = DateViewHelpers.signedAmount(amount, txnInfo.data.clearingType)
            }

            7 -> {
                val binding = item as FragmentAccountsHostBinding
                val tabs = owner as List<String>
                val fragment = receiver as CardholderTabsFragment
                // The same tabs list feeds both the page adapter and the tab labels, so the pages
                // and the titles stay aligned one to one.
                val adapter = TabFragmentAdapter(fragment, tabs, 1)
                val viewPager = binding.viewPager
                viewPager.adapter = adapter
                // TabLayoutMediator.attach requires the ViewPager2 adapter to be set first, which
                // is why it runs after the adapter is assigned.
                TabLayoutMediator(binding.tabLayout, viewPager, TextItemBinder(tabs, 1)).attach()
            }

            8 -> {
                val visible = item as Boolean
                val binding = receiver as FragmentVirtualCardFilterBinding
                val self = owner as VirtualCardFilterFragment
                // Apply is enabled when the flag is true or when the fragment already has a
                // selection, so clearing the flag doesn't disable a pending selection.
                binding.applyButton.isEnabled = visible || self.hasSelection
            }

            9 -> {
                val binding = item as FragmentVirtualCardFilterBinding
                val listState = receiver as java.util.ArrayList<VirtualCardFilterItem>
                val self = owner as VirtualCardFilterFragment
                val adapter = LastAdapter(listState, 3)
                // SelectedFilterLambda is given the item type and invoked on it before map is
                // called, so the item type is set up before the adapter is bound.
                val selectedFilterLambda = SelectedFilterLambda(listState, self, binding, 1)
                val itemType = ItemType(R.layout.card_status_filter_item, null)
                selectedFilterLambda.invoke(itemType)
                adapter.map(VirtualCardFilterItem::class.java, itemType)
                    .into((self.getViewBinding() as FragmentVirtualCardFilterBinding).selectedFilterRecyclerView)

                // The selected-filter bar shows only when selectedItems is non-empty. The reset
                // label is filled with the count as text, for example "3" when three items are
                // selected.
                binding.filterVisibility.visibility = if (self.selectedItems.isNotEmpty()) View.VISIBLE else View.GONE
                binding.resetText.text = self.getString(R.string.reset_selection, self.selectedItems.size.toString())
            }

            10 -> {
                val builder = item as QueryBuilder
                val cardNo = owner as String
                val self = receiver as VirtualCardViewModel
                val clientId = self.clientInfo.clientId
                // Adds two equality clauses through QueryBuilder: the client's id on data.clientId
                // and the captured card number on data.id.
                builder.addClause(clientId, "data.clientId")
                builder.addClause(cardNo, "data.id")
            }

            11 -> {
                val showFullHeight = receiver as Boolean
                val self = owner as GarbeLiaViewFragment
                if (showFullHeight) {
                    val selectedTabs = mapOf(SectionKey.Summary to true, SectionKey.Transaction to true)
                    // Unlike branches 0 and 2, this uses tabAdapter and passes false. Full height
                    // enables Summary and Transaction, and the other case enables Transaction
                    // alone.
                    self.tabAdapter?.applyStateChanges(selectedTabs, false)
                } else {
                    val selectedTabs = mapOf(SectionKey.Transaction to true)
                    self.tabAdapter?.applyStateChanges(selectedTabs, false)
                }
            }

            12 -> {
                val show = item as Boolean
                // The key includes the flag, for example
                // "CHPaViewFrag.observe.showTransactions-true". The endingRequest call below
                // builds the same string, so the two calls are paired.
                val key = "CHPaViewFrag.observe.showTransactions-$show"
                val self = receiver as GarbeLiaViewFragment
                self.startingRequest(key)
                if (show) {
                    val binding = owner as FragmentGarbeLiaCollapsingLayoutBinding
                    // Posting puts the runnable on the view's message queue, so it runs after the
                    // current pass rather than inside this call.
                    binding.viewPager.post(ActionRunnable(16, binding))
                    // Old selections are cleared before FragmentLambda 4 rebuilds from the current
                    // statement date list, so dates from a previous account don't carry over.
                    self.statementDateOptions.clear()
                    val allDates = self.sessionContext.currentSelectedAccountStatementDateList
                    // Called only when show is true, after the date options have been cleared.
                    FragmentLambda(self, 4)(show)
                }
                self.endingRequest("CHPaViewFrag.observe.showTransactions-$show")
            }

            13 -> {
                val sectionOrder = item as Pair<*, *>
                val storedMap = receiver as Map<*, *>
                val title = owner as String
                // A null map value or a missing key becomes the string "null" before the prefix
                // test. The match is case-sensitive, so a value of "Payments due" matches the
                // title "Pay" but not "pay".
                return (storedMap[sectionOrder.first].toString()).startsWith(title, false)
            }

            14 -> {
                val result = item as ActivityResult
                val self = receiver as ViewModelErrorCallback
                val noSearchResultFragment = owner as ResponseResults
                println(result.resultCode)
                // The captured ResponseResults is forwarded whatever the activity result code is.
                // The code is only printed.
                self.onResult(noSearchResultFragment)
            }

            15 -> {
                val viewBinding = item as FragmentVirtualCardTransactionViewBinding
                val titleText = receiver as VirtualCardTransactionHostFragment
                val allString = titleText.resources.getString(R.string.all)
                val titleTextView = viewBinding.titleText
                titleTextView.text = allString
                val totalMap = titleText.dateTotals
                // Seeds "All" with 0L, so rows bound by branch 17 show that label as text. The map
                // is not cleared here, so entries from earlier calls stay and count toward its
                // size.
                totalMap[titleText.resources.getString(R.string.all)] = 0L

                if ((owner as Collection<Long>).isNotEmpty()) {
                    // The "specific date" entry is added only when there are dates. Its null value
                    // also makes the row show its label.
                    totalMap[titleText.resources.getString(R.string.specific_date)] = null
                }

                (owner as Collection<Long>).forEach { option ->
                    totalMap[DateViewHelpers.formatDate(titleText.dashBoardActivity, option, "UTC")] = option
                }

                // The chevron and clicks appear only when there is more than one entry. For
                // example, no dates on an otherwise empty map leaves just "All" with no chevron,
                // while two distinct dates give four entries and a clickable title.
                if (totalMap.size > 1) {
                    titleTextView.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.ic_chevron_blue, 0
                    )
                    titleTextView.isClickable = true
                } else {
                    titleTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    titleTextView.isClickable = false
                }
            }

            16 -> {
                val binding = item as FragmentVirtualCardTransactionViewBinding
                val section = owner as List<String>
                val fragment = receiver as VirtualCardTransactionHostFragment
                val endTab = binding.secondTabs.newTab()
                endTab.setText(fragment.getString(R.string.customer_service))
                // The customer-service tab becomes the selected tab only when it is the first tab
                // added to secondTabs.
                binding.secondTabs.addTab(endTab, binding.secondTabs.tabCount == 0)

                val adapter = TabFragmentAdapter(fragment, section, 2)
                binding.pager.adapter = adapter
                // firstTabs is linked to the pager using the section list. secondTabs is filled by
                // hand above and is not linked to the pager.
                TabLayoutMediator(binding.firstTabs, binding.pager, TextItemBinder(section, 2)).attach()
            }

            17 -> {
                val holder = item as Holder
                val self = receiver as VirtualCardTransactionHostFragment
                val dateOptions = self.dateTotals
                val text = holder.binding as ViewTextBinding
                // Reads dateTotals, the map that branch 15 fills, so "All" (0L) and "specific
                // date" (null) show their labels while real dates show as formatted UTC dates.
                val filterString = dateOptions.getOrDefault(text.item, 0L) ?: 0L
                val bottomSheet = owner as ContentBottomSheet
                text.textview.text = if (filterString > 0L) {
                    DateViewHelpers.formatDate(bottomSheet.requireContext(), filterString, "UTC")
                } else {
                    text.item
                }
            }

            18 -> {
                val builder = item as QueryBuilder
                val cardNo = owner as String
                val self = receiver as ActiveFundingAccountsViewModel
                val clientId = self.sessionContext.clientId
                builder.addClause(clientId, "data.clientId")
                // The card number is sent as a "NOT_" prefixed value for data.userId. For example,
                // "u1" becomes "NOT_u1".
                builder.addClause("""NOT_${cardNo}""", "data.userId")
            }

            19 -> {
                val dialog = item as ContentBottomSheet
                val self = receiver as CreateVirtualCardFragment
                // In Review and UpdateReview modes, the host activity receives RESULT_OK with an
                // empty Intent and finishes. If the owner activity is null, nothing happens in
                // this path.
                if (self.operationType.operationType == VirtualCardOperationType.Review.operationType
                    || self.operationType.operationType == VirtualCardOperationType.UpdateReview.operationType
                ) {
                    val activity = owner as Activity?
                    activity?.setResult(Activity.RESULT_OK, Intent())
                    activity?.finish()
                } else {
                    // In every other mode, the fragment is told about the result with an empty
                    // string, and the sheet is dismissed but the activity stays open.
                    self.onResult("")
                    dialog.dismissSheet()
                }
            }

            20 -> {
                val builder = item as QueryBuilder
                val cardNo = owner as String
                val self = receiver as CreateVirtualCardViewModel
                // The client id comes from the currently selected client and may be null when no
                // client is selected.
                val clientId = self.sessionContext.currentSelectedClient.value?.client?.id
                val status = "active"
                builder.addClause(clientId, "data.clientId")
                builder.addClause(status, "data.accountStatus.derivedStatus.code")
                // Three clauses are combined: the client id, an account status code of "active",
                // and the captured value as data.userId.
                builder.addClause(cardNo, "data.userId")
            }

            22 -> {
                val z = item as Boolean
                val self = receiver as androidx.compose.runtime.MutableState<Boolean>
                // The Compose state is updated before the owner callback runs, so the callback
                // sees the new value if it reads the state.
                self.value = z
                (owner as (Boolean) -> Unit).invoke(z)
            }

            23 -> {
                val binding = item as FragmentAutoPayBinding
                val tvAutoPaySelectedPaymentMethod = binding.ninthTextView
                val tvAutoPayPaymentDate = binding.twentiethTextView
                val self = owner as AutoPayFragment
                val autoPayPaymentDate = receiver as String?
                if (!autoPayPaymentDate.isNullOrBlank()) {
                    // Stores the day of month, without leading zeros, into paymentMethod. For
                    // example, a day of "05" is stored as "5", and the schedule text becomes "The
                    // 5" plus whatever ordinalSuffix returns, followed by " of each month".
                    self.viewModel.paymentMethod = DateViewHelpers.formatDayOfMonth(autoPayPaymentDate.toString()).trimStart('0')
                    // The selected-method text changes only when autoPayEnabledLive is exactly
                    // false. A null value leaves that text as it was.
                    if (self.viewModel.autoPayEnabledLive.value == false) {
                        tvAutoPaySelectedPaymentMethod.text = self.viewModel.paymentMethod
                    }
                    tvAutoPayPaymentDate.text = java.lang.String.format(
                        "The %s%s of each month", self.viewModel.paymentMethod, DateViewHelpers.ordinalSuffix(self.viewModel.paymentMethod)
                    )
                } else {
                    // A blank or null date shows the default schedule message and "-" as the
                    // method.
                    tvAutoPayPaymentDate.text = self.getString(R.string.auto_pay_schedule_payment_msg)
                    tvAutoPaySelectedPaymentMethod.text = "-"
                }
            }

            24 -> {
                val binding = item as FragmentAutoPayBinding
                val isValid = owner as Ref.BooleanRef
                val self = receiver as AutoPayFragment
                // Each check below can only set isValid to false, and later checks overwrite
                // messages written by earlier ones in the same view.
                if (binding.firstEditText.text.length == 0) {
                    binding.tenthTextView?.run {
                        visibility = View.VISIBLE
                        text = self.getString(R.string.enter_fundingsource_bank_name)
                    }
                    isValid.element = false
                }
                binding.firstEditText.text?.takeIf { it.isNullOrBlank().not() }?.let {
                    // A non-blank bank entry shorter than 9 characters fails. For example, 8
                    // characters show the bank error and 9 characters pass.
                    if (binding.firstEditText.text.length < 9) {
                        binding.tenthTextView?.run {
                            visibility = View.VISIBLE
                            text = self.getString(R.string.auto_pay_payment_bank_error)
                        }
                        isValid.element = false
                    }
                }
                // A blank account number shows its error on twelfthTextView and clears the edit
                // text's own error, so only one indicator is shown.
                binding.secondEditText.text?.takeIf { it.isNullOrBlank().not() }
                    ?: let {
                        binding.twelfthTextView?.run {
                            visibility = View.VISIBLE
                            error = self.getString(R.string.enter_account_no)
                        }
                        binding.secondEditText.error = null
                        isValid.element = false
                    }
                // A blank confirmation writes the re-enter message to thirteenthTextView. If the
                // account number is filled in, the mismatch check below then overwrites that
                // message.
                binding.thirdEditText.text?.takeIf { it.isNullOrBlank().not() }
                    ?: let {
                        binding.thirteenthTextView?.run {
                            visibility = View.VISIBLE
                            error = self.getString(R.string.re_enter_account_no)
                        }
                        binding.thirdEditText.error = null
                        isValid.element = false
                    }
                // Text is compared exactly, so two blank fields count as equal and never trigger
                // the mismatch message.
                if (binding.secondEditText.text.toString() != binding.thirdEditText.text.toString()) {
                    binding.thirteenthTextView?.run {
                        visibility = View.VISIBLE
                        error = self.getString(R.string.auto_pay_payment_account_mismatch)
                    }
                    binding.thirdEditText.error = null
                    isValid.element = false
                }
            }

            25 -> {
                val binding = item as ActivityMakePaymentBinding
                val isActivePaymentScheduled = receiver as Boolean
                val self = owner as MakePaymentActivity
                // The "dashboard" word is highlighted and made clickable through
                // DashboardLinkClickHandler. The span is built even when the info view ends up
                // hidden.
                val description = self.getString(R.string.make_payment_pending_schedule_pay_message, self.getString(R.string.dashBoard))
                val descriptionLink = SpannableString(description)
                SpanUtils.highlight(descriptionLink, self.getString(R.string.dashBoard))
                BindingAdapters.setClickableSpan(descriptionLink, self.getString(R.string.dashBoard), null, DashboardLinkClickHandler(self, 2))
                if (isActivePaymentScheduled) {
                    binding.tvActiveSchedulePaymentInfo.visibility = View.VISIBLE
                    // enableLinks runs before the spanned text is set, so the link in the text can
                    // be tapped.
                    DateViewHelpers.enableLinks(binding.tvActiveSchedulePaymentInfo)
                    binding.tvActiveSchedulePaymentInfo.text = descriptionLink
                } else {
                    binding.tvActiveSchedulePaymentInfo.visibility = View.GONE
                }
            }

            26 -> {
                val error = item as PaymentErrorSpec
                val binding = receiver as TabLayout.Tab
                val errorMessage = error.messageRes
                // The message resource id is used for the tab's content description and for its
                // text.
                binding.setContentDescription(errorMessage)
                val self = owner as MakePaymentActivity
                // If the string lookup throws, the tab gets an empty title instead of failing.
                val errorTitle = try {
                    self.getString(errorMessage)
                } catch (ex: Exception) {
                    null
                }
                binding.setText(errorTitle ?: "")
                // Only the first child that PaymentViewResetter.isTextView accepts is styled. It
                // gets cap-words input type and a text size of 12, which TextView reads as scaled
                // pixels.
                val titleView = binding.view.children
                    .filter { PaymentViewResetter.isTextView(it) as Boolean }
                    .firstOrNull() as TextView?
                if (titleView != null) {
                    titleView.inputType = InputType.TYPE_TEXT_FLAG_CAP_WORDS
                    titleView.textSize = 12F
                }
            }

            27 -> {
                val date = item as Date
                val binding = receiver as FragmentMakePaymentBinding
                val self = owner as MakePaymentFragment
                // Shows the picked date, marks that the first load is over, stores the date in
                // millis for the check in the last branch, and clears any date error.
                binding.tvDiffDate.text = DateViewHelpers.formatFieldDate(self.requireContext(), date.time)
                self.isFirstLoad = false
                self.paymentDate = date.time
                binding.tvErrorDate.run {
                    error = null
                    visibility = View.GONE
                }
            }

            28 -> {
                val payers = item as Payers
                val self = receiver as MakePaymentFragment
                val bottomSheet = owner as ContentBottomSheet
                // Records the payer's nickname and registration id before closing the sheet. The
                // payment-account error is then hidden through withViewBinding.
                self.viewModel.nameLive.value = payers.nickName
                self.payerRegistrationId = payers.registrationId

                bottomSheet.dismissSheet()
                self.withViewBinding(PaymentViewResetter.hidePaymentAccountError)
            }

            else -> {
                // Runs for any branchId not matched above. It validates the payment form using the
                // same only-set-false rule for isValid.
                val binding = item as FragmentMakePaymentBinding
                val isValid = receiver as Ref.BooleanRef
                val self = owner as MakePaymentFragment
                // If neither date option is checked, a message is set. The paymentDate check below
                // can replace it with enter_payment_date when both checks fail.
                if (!binding.rbDueDate.isChecked && !binding.rbOtherDate.isChecked) {
                    binding.tvErrorDate.run {
                        text = self.getString(R.string.select_payment_date)
                        visibility = View.VISIBLE
                    }
                    isValid.element = false
                }

                //Payment Account selection
                if(binding.tvPaymentAccount.text.toString() == self.getString(R.string.select_from_linked_banks1)) {
                    binding.tvErrorPaymentAccount.run {
                        text = self.getString(R.string.select_payment_account1)
                        visibility = View.VISIBLE
                    }
                    binding.tvPaymentAccount.setBackgroundResource(R.drawable.background_round_error)
                    isValid.element = false
                }

                //payment date
                if(self.paymentDate == null || self.paymentDate!!.toInt()==0) {
                    binding.tvErrorDate.run {
                        text = self.getString(R.string.enter_payment_date)
                        visibility = View.VISIBLE
                    }
                    isValid.element=false
                }

                // Amount
                if(binding.rbOtherAmount.isChecked) {
                    // Amounts are checked only for "other amount". Commas are removed and the text
                    // is parsed, with unparsable text treated as 0.0. For example, "1,200.50"
                    // becomes 1200.5 and fails when the due amount, after nonNumericPattern is
                    // stripped, parses below that.
                    if ((self.amount?.replace(",", "")?.toDoubleOrNull() ?: 0.0) == 0.0 ||
                        (self.amount?.replace(",", "")?.toDoubleOrNull() ?: 0.0) > (self.viewModel.amountLive.value
                            ?.replace(self.nonNumericPattern, "")?.toDoubleOrNull() ?: 0.0)
                    ) {
                        binding.tvErrorAmount.run {
                            // Zero or unparsable input gets the valid-amount message. Otherwise
                            // the amount is too large, and the message includes the raw due-amount
                            // text.
                            text = if ((self.amount?.replace(",", "")?.toDoubleOrNull() ?: 0.0) == 0.0) {
                                self.getString(R.string.enterValidAmount)
                            } else {
                                self.getString(R.string.payExceedingAmount, self.viewModel.amountLive.value.toString())
                            }
                            visibility = View.VISIBLE
                        }
                        isValid.element = false
                    }
                }
            }
        }
        // Reached by every branch except 13, which returns its Boolean earlier.
        return Unit
    }

}

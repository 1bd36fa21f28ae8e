/*
 * Implements one shared single-argument callback for several card, credit-limit, terms and receipt
 * screens. invoke picks a branch by actionType, then casts its argument, params and context to the
 * types that branch expects. Each branch updates views, fragment or activity fields, a
 * bottom-sheet ContentItem, or the shared ScreenFlags holder. The caller must pair every
 * actionType with values of matching types, because any mismatch fails with a ClassCastException
 * inside invoke. Branches return Unit and keep nothing between calls, except branch 9, which
 * changes shared flag state and may launch a pending request on the foreground scope.
 */
package app.dashboard.actions

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.renlavex.clearspendviews.AddReceiptView
import com.renlavex.ui.dashboard.BaseFragment
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord as LoadedReceipt
import com.renlavex.ui.dashboard.management.limits.creditlimit.editcdeditlimit.EditCreditLimitActivity
import com.renlavex.ui.dashboard.management.limits.creditlimit.editcdeditlimit.EditCreditLimitViewModel
import com.renlavex.ui.dashboard.management.limits.spendinglimit.refactored.SpendingLimitFragment
import com.renlavex.ui.dashboard.management.managecard.refactored.CardDetailsView
import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardFragment
import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardsHostFragment
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.tabs.TabLayout
import com.evravex.renlavex.Foreground
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.databinding.ActivityEditCreditLimitBinding
import com.evravex.renlavex.databinding.FragmentManageCardNewBinding
import com.evravex.renlavex.databinding.FragmentUpdateCreditLimitBinding
import com.evravex.renlavex.databinding.FragmentUpdateTempCreditLimitBinding
import com.evravex.renlavex.databinding.ManageCardsHostFragmentBinding
import com.evravex.renlavex.databinding.TermsConditionBinding
import com.evravex.renlavex.databinding.TermsConditionNewBinding
import com.evravex.renlavex.termsandconditions.TermsAndConditionsActivity_New
import com.evravex.renlavex.termsandconditions.TermsConditions
import com.evravex.renlavex.termsandconditions.TermsOfConditionFragment
import com.evravex.renlavex.utils.SharedResources
import theme.ThemeColors as Palette
import kotlinx.coroutines.launch
import app.creditlimit.update.FocusChangeHandler as CommentFocusListener
import app.creditlimit.update.UpdateCreditLimitLambda as CreditLimitAction
import app.creditlimit.update.TempCreditBindingLambda
import app.creditlimit.update.TempLimitLambda as TempLimitSaveClick
import app.creditlimit.update.CreditLimitUpdateFragment as UpdateCreditLimitFragment
import app.creditlimit.update.UpdateTempCreditLimitFragment
import app.bottomsheet.ContentItem
import app.terms.TermsNewPageListener as ActivityPdfListener
import app.terms.TermsFragmentPageListener as FragmentPdfListener
import app.terms.TermsPageListener as TermsPdfListener
import app.terms.ViewClickDispatcher as ViewClickHandler
import app.cards.ui.TabFragmentAdapter as CardPagerAdapter
import app.cards.ui.ClickListener as CardPickerClick
import app.cards.ui.TextItemBinder as CardTabTitles
import com.google.android.material.tabs.TabLayoutMediator
import app.cards.ui.ManageCardDetailsClickListener as VirtualCardsClick
import media.UriCallback
import app.phone.PolicyFeature as Policies
import app.dashboard.callbacks.ActionLambda as ApplyFlagAction
import support.PendingFlagRequest
import app.dashboard.callbacks.AppStateHolder as ScreenFlags
import java.util.Date
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Shared single-argument callback; [actionType] selects the action that runs,
 * [params] and [context] carry the values it works on.
 */
class CardScreenAction(
    @JvmField val params: Any?,
    @JvmField val actionType: Int,
    @JvmField val context: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Unchecked casts are suppressed because several branches cast to generic types such as
     * MutableSet<Int>, List<String> or List<*>, whose element types cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any actionType not listed as a branch label below falls into the else branch, which
        // expects params to be an AddReceiptView and context a receipt record.
        return when (actionType) {
            // Branch 1 takes a picked Date as the argument, params as the edit activity and
            // context as its binding. It stores the date on the activity and writes the formatted
            // text into the date field.
            1 -> {
                val date = p1 as Date
                val activity = params as EditCreditLimitActivity
                activity.startTime = date
                // The formatter receives epoch milliseconds taken from date.time, together with
                // the activity as the Context.
                val formatted = app.util.DateViewHelpers.formatFieldDate(activity, date.time, null)
                (context as ActivityEditCreditLimitBinding).etDate.setText(formatted)
                Unit
            }
            // Branch 2 switches the edit screen between two modes. When flag is true, etComment
            // and tvAddComment are both hidden and the button reads submit. When flag is false,
            // both are visible and the button reads submit_request.
            2 -> {
                val binding = p1 as ActivityEditCreditLimitBinding
                val flag = context as Boolean
                val activity = params as EditCreditLimitActivity
                // The mode is stored on the activity as well as shown in the views, so both carry
                // the same value after this call.
                activity.pendingSave = flag
                binding.etComment.visibility = if (flag) View.GONE else View.VISIBLE
                binding.tvAddComment.visibility = if (!flag) View.VISIBLE else View.GONE
                binding.btnSubmit.text = activity.getString(if (flag) R.string.submit else R.string.submit_request)
                Unit
            }
            // Branches 4, 5 and 6 render the same kind of PDF. Each takes the document bytes from
            // params and a binding that exposes pdfView as the argument. They differ only in the
            // owner type held in context and the listener class built around it.
            4 -> {
                val binding = p1 as TermsConditionNewBinding
                val configurator = binding.pdfView.fromBytes(params as ByteArray)
                // Spacing is set on the configurator before load(), so it applies to this render.
                configurator.autoSpacing(true)
                val activity = context as TermsAndConditionsActivity_New
                // Load and page-change events each get their own listener instance, both built around
                // the same activity. The same pattern repeats in the two branches below.
                configurator.onLoad(ActivityPdfListener(activity))
                // load() is called last, so the spacing option and both listeners are in place
                // when loading starts.
                configurator.onPageChange(ActivityPdfListener(activity))
                configurator.load()
                Unit
            }
            5 -> {
                val binding = p1 as TermsConditionBinding
                val configurator = binding.pdfView.fromBytes(params as ByteArray)
                configurator.autoSpacing(true)
                val conditions = context as TermsConditions
                configurator.onLoad(TermsPdfListener(conditions))
                configurator.onPageChange(TermsPdfListener(conditions))
                configurator.load()
                Unit
            }
            6 -> {
                val binding = p1 as TermsConditionBinding
                val configurator = binding.pdfView.fromBytes(params as ByteArray)
                configurator.autoSpacing(true)
                val fragment = context as TermsOfConditionFragment
                configurator.onLoad(FragmentPdfListener(fragment))
                configurator.onPageChange(FragmentPdfListener(fragment))
                configurator.load()
                Unit
            }
            // Branch 8 passes the Uri from context to the callback only when the argument is
            // exactly true. Both false and null count as refused; for example, an argument of null
            // calls callback(null).
            8 -> {
                val granted = (p1 as Boolean?) == true
                val callback = params as UriCallback
                if (granted) {
                    callback.invoke(context as Uri?)
                } else {
                    callback.invoke(null)
                }
                Unit
            }
            // Branch 9 records a screen-flag request. The argument is an optional id, and
            // pair.first is the requested Boolean state. pair.second is the key into
            // screenFlagCallbacks, and ref holds the object whose hash stands in for a missing id.
            9 -> {
                val requested = p1 as Int?
                val ref = params as Ref.ObjectRef<*>
                // When no id is passed, ref.element must be non-null, because the !! throws a
                // NullPointerException otherwise.
                val flagId = requested ?: ref.element!!.hashCode()
                val pair = context as Pair<*, *>
                // If screenFlagCallbacks has no entry for the key, the lookup gives null and
                // nothing is added there. The id still joins recentContributors below.
                val flags = (ScreenFlags.screenFlagCallbacks as Map<*, *>)[pair.second] as MutableSet<Int>?
                flags?.add(flagId)
                val requestedState = pair.first
                val state = requestedState as Boolean
                // A change of state clears the contributor set, so the set holds only ids that
                // asked for the current state. Example: the state is true with contributors {5,
                // 9}. A request for false with id 3 gives state false and contributors {3}. A
                // request for true with id 3 would instead give {5, 9, 3}.
                if (state != ScreenFlags.screenFlagState) {
                    ScreenFlags.recentContributors.clear()
                    ScreenFlags.screenFlagState = state
                }
                ScreenFlags.recentContributors.add(flagId)
                // handled starts false and is passed into ApplyFlagAction. It is read as soon as
                // runOnForegroundActivity returns, to decide whether the request must be queued.
                val handled = Ref.BooleanRef()
                // Only requests whose id was derived from ref are logged here.
                if (requested == null) {
                    SharedResources.log("Screen flag ($flagId) = ${pair.second}")
                }
                Foreground.runOnForegroundActivity { ApplyFlagAction(handled, flagId, pair, 0)(it) }
                if (!handled.element) {
                    SharedResources.log(
                        "Screen flag ($flagId): No active activity, appending request (state -> $requestedState) to listeners"
                    )
                    // When no activity handled the request, a PendingFlagRequest carrying the id,
                    // pair and ref is launched as a coroutine on Foreground.scope(). The size of
                    // awaitingListeners is then logged.
                    Foreground.scope().launch(block = PendingFlagRequest(flagId, pair, ref, 1))
                    SharedResources.log("Screen flag ($flagId): listener (updated) count = ${ScreenFlags.awaitingListeners.size}")
                }
                Unit
            }
            12 -> {
                // The argument must be non-null here, because the !! throws on null before any
                // title is set.
                val enabled = (p1 as Boolean?)!!
                val fragment = context as SpendingLimitFragment
                // Branch 12 sets the title of the bottom-sheet action in params: the save text
                // when enabled is true, and the submit-request text when it is false.
                val action = params as ContentItem
                if (enabled) {
                    val label = fragment.getString(R.string.spending_limit_save)
                    action.title = label
                } else {
                    val label = fragment.getString(R.string.spending_limit_submit_request)
                    action.title = label
                }
                Unit
            }
            // Branch 18 configures the update-credit-limit fragment. In save mode (flag true),
            // comments are disabled and hidden, and the save label, set-limit header and limit
            // confirm texts are used. In request mode, comments are enabled and shown, and request
            // texts are used.
            18 -> {
                val binding = p1 as FragmentUpdateCreditLimitBinding
                val flag = params as Boolean
                val fragment = context as UpdateCreditLimitFragment
                if (flag) {
                    fragment.commentsEnabled = false
                    fragment.actionLabel = fragment.getString(R.string.credit_limit_save)
                    fragment.headerText = fragment.getString(R.string.set_card_limit)
                    binding.updateCardText.text = fragment.getString(R.string.update_card_limit)
                    binding.tempLimitText.text = fragment.getText(R.string.temporary_limit)
                    binding.reqTempLimit.text = fragment.getText(R.string.request_temporary_limit)
                    fragment.confirmTitle = fragment.getString(R.string.credit_limit_confirm_title)
                    fragment.confirmMessage = fragment.getString(R.string.credit_limit_confirm_message)
                    binding.creditUpdateComments.visibility = View.GONE
                    binding.commentsHeading.visibility = View.GONE
                    // The temporary limit is read from the view model as Int?. Only an exact 0
                    // keeps the plain request text. For example, 500 or null selects the
                    // request-change text, while 0 selects request_temporary_limit.
                    val value = (fragment.viewModel as EditCreditLimitViewModel).tempCreditLimit.value as Int?
                    if (value == null || value != 0) {
                        binding.reqTempLimit.text = fragment.getText(R.string.request_temporary_limit_change)
                    } else {
                        binding.reqTempLimit.text = fragment.getText(R.string.request_temporary_limit)
                    }
                } else {
                    fragment.commentsEnabled = true
                    fragment.actionLabel = fragment.getString(R.string.credit_limit_submit_request)
                    fragment.headerText = fragment.getString(R.string.request_limit_change)
                    binding.creditUpdateComments.visibility = View.VISIBLE
                    binding.commentsHeading.visibility = View.VISIBLE
                    // In request mode only reqTempLimit is rewritten. updateCardText and
                    // tempLimitText keep whatever text they already had.
                    binding.reqTempLimit.text = fragment.getText(R.string.request_permanent_limit)
                    fragment.confirmTitle = fragment.getString(R.string.request_submitted)
                    fragment.confirmMessage = fragment.getString(R.string.limit_change_confirm_message)
                }
                Unit
            }
            // Branch 19 fills the primary save action for the temporary-limit sheet. The title
            // comes from the actionLabel of the UpdateCreditLimitFragment in params. The click
            // handler is bound to the UpdateTempCreditLimitFragment in context.
            19 -> {
                val action = p1 as ContentItem
                action.key = "save"
                action.title = (params as UpdateCreditLimitFragment).actionLabel.toString()
                action.enabled = true
                action.textAppearance = 2132017152
                action.extras = mapOf("isPrimaryAction" to true)
                // Long click is set to the shared DISABLE_BUTTON lambda, while short click gets a
                // new TempLimitSaveClick with code 0.
                action.onLongClick = TempCreditBindingLambda.DISABLE_BUTTON
                action.onClick = TempLimitSaveClick(context as UpdateTempCreditLimitFragment, 0)
                Unit
            }
            20 -> {
                val binding = p1 as FragmentUpdateTempCreditLimitBinding
                val tempLimitExpiry: TextView = binding.tempLimitExpiry
                // requireContext throws an IllegalStateException if the fragment is not attached
                // when this runs.
                val fragmentContext: Context = (params as UpdateTempCreditLimitFragment).requireContext()
                // Branch 20 shows the expiry date from context, formatted from its epoch
                // milliseconds.
                tempLimitExpiry.text = app.util.DateViewHelpers.formatFieldDate(fragmentContext, (context as Date).time, null)
                Unit
            }
            // Branch 21 mirrors branch 18 for the temporary-limit fragment. Save mode (flag true)
            // hides the comments and uses temp-limit confirm texts. Request mode shows the
            // comments and uses the request-submitted texts.
            21 -> {
                val binding = p1 as FragmentUpdateTempCreditLimitBinding
                val flag = params as Boolean
                val fragment = context as UpdateTempCreditLimitFragment
                if (flag) {
                    binding.tempCreditUpdateComments.visibility = View.GONE
                    binding.commentsHeading.visibility = View.GONE
                    fragment.confirmTitle = fragment.getString(R.string.temp_limit_confirm_title)
                    fragment.confirmMessage = fragment.getString(R.string.temp_limit_confirm_message)
                } else {
                    binding.tempCreditUpdateComments.visibility = View.VISIBLE
                    // A CommentFocusListener with code 0 is attached to the comments field only in
                    // request mode.
                    binding.tempCreditUpdateComments.onFocusChangeListener = CommentFocusListener(0, fragment)
                    binding.commentsHeading.visibility = View.VISIBLE
                    fragment.confirmTitle = fragment.getString(R.string.request_submitted)
                    fragment.confirmMessage = fragment.getString(R.string.limit_change_confirm_message)
                }
                Unit
            }
            // Branch 22 updates the virtual-card footer of the manage-card screen from the count
            // in params. A count of 0 hides the footer.
            22 -> {
                val binding = p1 as FragmentManageCardNewBinding
                val cardDetails: CardDetailsView = binding.cardDetailsView
                val count = params as Int?
                if (count == null || count != 0) {
                    val total: Int = count!!
                    val fragment = context as ManageCardFragment
                    val label: String
                    // Only counts above 1 pass "s" into the template. For example, a count of 3
                    // gives "3 " followed by the template formatted with "s", while 1 formats it
                    // with an empty string.
                    if (total > 1) {
                        val template = fragment.getString(R.string.virtual_cards_selected)
                        val suffix = String.format(template, *arrayOf<Any>("s"))
                        label = "$count $suffix"
                    } else {
                        val template = fragment.getString(R.string.virtual_cards_selected)
                        val suffix = String.format(template, *arrayOf<Any>(""))
                        label = "$count $suffix"
                    }
                    cardDetails.setVirtualCardCount(label)
                    // The footer click goes to a VirtualCardsClick with code 3, bound to the same
                    // fragment.
                    cardDetails.setVirtualCardCountClick(VirtualCardsClick(fragment, 3))
                } else {
                    cardDetails.binding.footerText.visibility = View.GONE
                }
                Unit
            }
            // Branch 23 shows card details from the account list in params. An empty list hides
            // the view. A single account is loaded straight away, with no arrow or progress.
            // Several accounts show the progress and the arrow, and the whole list goes to the
            // picker listener.
            23 -> {
                // handleAccountListAction
                val binding = p1 as FragmentManageCardNewBinding
                val accountList = params as List<*>
                val cardDetails: CardDetailsView = binding.cardDetailsView
                if (accountList.isEmpty()) {
                    cardDetails.visibility = View.GONE
                } else {
                    val size = accountList.size
                    val fragment: BaseFragment = context as ManageCardFragment
                    if (size == 1) {
                        // The account is passed with the fragment's sfUtils, sessionContext and
                        // networkService, and a trailing false.
                        cardDetails.loadCardDetails(
                            accountList.first() as AccountResponse, fragment.sfUtils,
                            fragment.sessionContext, fragment.networkService, false
                        )
                        cardDetails.visibility = View.VISIBLE
                        cardDetails.binding.arrowIcon.visibility = View.GONE
                        cardDetails.setProgressVisible(false)
                    } else {
                        cardDetails.setProgressVisible(true)
                        cardDetails.visibility = View.VISIBLE
                        cardDetails.binding.arrowIcon.visibility = View.VISIBLE
                        // The picker listener gets the whole list, so the user can choose among
                        // all accounts.
                        cardDetails.setClickListener(CardPickerClick(fragment, 0, accountList))
                    }
                }
                Unit
            }
            // Branch 24 loads the selected account from context into the card details view. The
            // virtual-card count is requested only when the session policy allows viewing virtual
            // cards.
            24 -> {
                val selected = context
                val binding = p1 as FragmentManageCardNewBinding
                val fragment = params as ManageCardFragment
                if (fragment.sessionContext.checkFunctionAvailabilityByPolicy(Policies.VIEW_CONSTANTS_VIRTUAL_CARDS)) {
                    fragment.viewModel.loadVirtualCardCount((selected as AccountResponse).id)
                }
                // Card details load whether or not the policy check passed.
                binding.cardDetailsView.loadCardDetails(
                    selected as AccountResponse, fragment.sfUtils,
                    fragment.sessionContext, fragment.networkService, false
                )
                Unit
            }
            // Branch 25 passes params first and context second to setSpendProgress as nullable
            // Doubles, which sets the current-balance bar.
            25 -> {
                val binding = p1 as FragmentManageCardNewBinding
                val balanceBar: LinearProgressIndicator = binding.pbCurrentBalance
                app.util.DateViewHelpers.setSpendProgress(balanceBar, params as Double?, context as Double?)
                Unit
            }
            26 -> {
                val action = p1 as ContentItem
                action.key = "save"
                action.title = (context as UpdateCreditLimitFragment).actionLabel.toString()
                action.enabled = true
                action.selected = false
                action.textAppearance = 2132017152
                action.extras = mapOf("isPrimaryAction" to true)
                action.onClick = CreditLimitAction(context as UpdateCreditLimitFragment, 10)
                Unit
            }
            // Branch 27 shows the card status message from a (text, success) pair. An empty text
            // does nothing.
            27 -> {
                // handleCardStatusMessageAction
                val status = p1 as Pair<*, *>
                if ((status.first as CharSequence).length > 0) {
                    val viewBinding = params as ManageCardsHostFragmentBinding
                    viewBinding.statusContainer.visibility = View.VISIBLE
                    viewBinding.tvStatusMessage.text = status.first as CharSequence
                    val success = status.second as Boolean
                    val fragment = context as ManageCardsHostFragment
                    if (success) {
                        viewBinding.ivStatusSuccess.visibility = View.VISIBLE
                        viewBinding.ivStatusError.visibility = View.GONE
                    } else {
                        // Only the error path sets the background colour, taken from
                        // status_error_background.
                        val color = fragment.requireContext().getColor(R.color.status_error_background)
                        viewBinding.statusBackground.setBackgroundColor(color)
                        viewBinding.ivStatusSuccess.visibility = View.GONE
                        viewBinding.ivStatusError.visibility = View.VISIBLE
                    }
                    // The close button gets a ViewClickHandler with code 7, bound to the same
                    // binding.
                    viewBinding.btnCloseStatus.setOnClickListener(ViewClickHandler(7, viewBinding))
                    // The shared message is reset to ("", false) after it is shown. A later
                    // emission of that reset value takes the empty-text path, so it adds no status
                    // display.
                    fragment.sessionContext.cardStatusMessage.value = Pair("", false)
                }
                Unit
            }
            // Branch 28 builds the account tabs. The pager adapter and the tab titles come from
            // the same accounts list, so tab i is titled for page i.
            28 -> {
                val binding = p1 as ManageCardsHostFragmentBinding
                val accounts = context as List<String>
                val fragment = params as ManageCardsHostFragment
                val pagerAdapter = CardPagerAdapter(fragment, accounts, 0)
                val viewPager: ViewPager2 = binding.viewPager
                viewPager.adapter = pagerAdapter
                val titles = CardTabTitles(accounts, 0)
                val tabLayout: TabLayout = binding.tabLayout
                // The adapter is assigned before attach(), because TabLayoutMediator.attach throws
                // an IllegalStateException when the ViewPager2 has no adapter.
                TabLayoutMediator(tabLayout, viewPager, titles).attach()
                tabLayout.setSelectedTabIndicatorColor(Palette.accentColor())
                // Right margin on the first tab of the tab strip
                val tabStrip = tabLayout.getChildAt(0)
                val firstTab = (tabStrip as ViewGroup).getChildAt(0)
                val layoutParams = firstTab.layoutParams
                (layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 20, 0)
                // requestLayout makes the changed margin take effect on the next layout pass.
                firstTab.requestLayout()
                Unit
            }
            else -> {
                // AddReceiptViewAction
                val view = params as AddReceiptView
                // The progress bar is hidden, then the receipt from context is published to the
                // view's loadedContent.
                view.binding.progressBar.visibility = View.GONE
                view.loadedContent.value = context as LoadedReceipt
                Unit
            }
        }
    }
}

/*
 * Lists the cardholder's transactions for review, loading them page by page and offering dispute
 * reasons when policy allows. onCreate moves the user and account from the intent extras into the
 * view model and session, then requests the first page. It also builds the contact line under the
 * title and wires the scroll handler, the dispute request and the LiveData observers, which pass
 * results to ReviewTransactionsHandler. loadTransactionsPage builds the request URL and gives the
 * view model and page start to the success and error handlers.
 */
package com.renlavex.ui.dashboard.transactions

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import app.terms.ViewClickDispatcher
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.util.firebase.FirebaseLogEvents
import com.evravex.renlavex.R
import com.renlavex.ui.dashboard.transactions.Hilt_ReviewTransactionsActivity as BaseActivity
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.User
import com.evravex.renlavex.databinding.ActivityReviewTransactionsBinding
import app.dashboard.callbacks.CreditLimitEvents
import dagger.hilt.android.AndroidEntryPoint
import app.renlavex.ui.DrawableDividerItemDecoration
import filters.FilterQuery
import handlers.DisputeErrorHandler
import handlers.DisputeSuccessHandler
import app.transactions.dispute.PageHandler
import app.transactions.dispute.ReviewActions
import app.transactions.dispute.ReviewTransactionsHandler
import handlers.TransactionsErrorHandler
import app.transactions.dispute.TransactionsHandler
import handlers.TransactionsSuccessHandler
import kotlin.jvm.internal.Ref
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import app.phone.PolicyFeature
import filters.buildFilter
import adapters.BindingAdapters.addContactLink as applyContactClick
import adapters.BindingAdapters.addUrlLink as applyContactLink
import adapters.BindingAdapters.applyBold as applyContactStyle
import utils.addScrollListener
import app.text.extractUrls
import app.text.isUrl

@AndroidEntryPoint
class ReviewTransactionsActivity :
    BaseActivity<ReviewTransactionsViewModel, ActivityReviewTransactionsBinding>() {

    val infoBottomSheet = ContentBottomSheet()
    var bottomSheet: ContentBottomSheet? = null
    var items: ArrayList<*>? = null
    /**
     * Starts as ReviewActions.ON_TRANSACTION and is replaced by a ReviewTransactionsHandler as the
     * last step of onCreate, so anything that reads it earlier in onCreate sees the first value.
     */
    var callback: Function<Any> = ReviewActions.ON_TRANSACTION
    /** The dispute reasons, as the dispute sheet names them. */
    val disputeReasons get() = items

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shared with the scroll handler of the transaction list
        val scrollState = Ref.ObjectRef<Any>()
        // The holder is passed by reference to PageHandler, so an assignment to element made there
        // is seen by anything else holding it.
        scrollState.element = TransactionsHandler.INSTANCE
        FirebaseLogEvents.Feature.Cards.Replace.invoke("ReviewTxn")
        CreditLimitEvents.liveData.observe(this, LiveDataObserver(27, ReviewTransactionsHandler(this, 5)))
        viewBinding.actionButton.setOnClickListener(ViewClickDispatcher(22, this))
        // Each key is optional and a missing one leaves the view model field unchanged; the hard
        // casts throw if a key holds another type.
        intent?.extras?.apply {
            if (containsKey("userToBeUsed")) {
                viewModel.user = getSerializable("userToBeUsed") as User
            }
            if (containsKey("accountToBeUsed")) {
                viewModel.account = getSerializable("accountToBeUsed") as AccountResponse
            }
            // The session's account in context is only replaced when an account is set.
            viewModel.account?.let {
                sessionContext.cardholderAccountInContext = it
            }
        }
        // The first request starts at offset 0; later pages come from the scroll handler.
        loadTransactionsPage(0)
        val instructionText = sessionContext.customerServiceContact
        viewBinding.titleText.apply {
            val contactHelpUrl = instructionText.extractUrls().getOrNull(0)
            // With a URL, the fixed sentence gets the contact label linked to it, and enableLinks
            // makes it clickable; otherwise the raw contact text is placed in the please_contact
            // string, styled and made clickable.
            if (contactHelpUrl.isUrl()) {
                val contactWord = getString(R.string.contact_label)
                val baseString =
                    SpannableString("If you don\u2019t recognize a transaction from the last seven days, please contact us")
                applyContactLink(
                    baseString,
                    context,
                    contactWord,
                    contactHelpUrl
                )
                text = baseString
                app.util.DateViewHelpers.enableLinks(this)
            } else {
                val builder = SpannableStringBuilder().apply {
                    append(
                        getString(
                            R.string.please_contact_for_more_detail,
                            instructionText
                        )
                    )

                }
                applyContactStyle(builder, instructionText)
                applyContactClick(
                    builder, this@ReviewTransactionsActivity, instructionText
                )
                // SpannedString copies the builder, so the view keeps a fixed text even if the
                // builder changes.
                text = SpannedString(builder)
            }
        }
        addScrollListener(viewBinding.transactionList, PageHandler(this, scrollState))
        // Dispute reasons are fetched and observed only when policy allows RAISE_DISPUTE;
        // otherwise disputeLiveData is not observed here.
        if (sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.RAISE_DISPUTE)) {
            viewModel.envConfig.fetchDisputeReasons(
                DisputeSuccessHandler(
                    viewModel, 0
                ), DisputeErrorHandler(viewModel, 0)
            )
            viewModel.disputeLiveData.observe(
                this, LiveDataObserver(27, ReviewTransactionsHandler(this, 6))
            )
        }
        com.bumptech.glide.d.adapterRefreshingList(viewBinding.transactionList).add(DrawableDividerItemDecoration(this))
        viewModel.transactionsLiveData.observe(
            this, LiveDataObserver(27, ReviewTransactionsHandler(this, 7))
        )
        callback = ReviewTransactionsHandler(this, 12)
    }

    /**
     * Each call requests 50 transactions starting at pageFrom, newest first by
     * authTimestampMillis; loadTransactionsPage(50) puts pageFrom=50 into the query.
     */
    fun loadTransactionsPage(pageFrom: Int) {
        val onTransaction = ReviewActions.ON_TRANSACTION_ID
        val (filterKey, filterValue) =
            if (viewModel.account?.accountType == "ControlAccount") {
                Pair("data.controlAccount.id", null)
            } else {
                Pair("data.accountId", viewModel.user?.id)
            }
        // Appends a clause on data.flags.isManual to whatever filter buildFilter returns for this
        // view model.
        val filterType = buildFilter(FilterQuery(6, viewModel)) + "_AND_data.flags.isManual_NOTIN_true"
        val url = viewModel.apiClient.baseUrl() + "/txn?filter=" + filterType + "&search=&pageFrom=" + pageFrom +
            "&pageSize=50&sortBy=data.authTimestampMillis_ORDER_BY_desc"
        viewModel.envConfig.fetchJsonArray(
            url,
            TransactionsSuccessHandler(viewModel, pageFrom, onTransaction, true),
            TransactionsErrorHandler(viewModel, pageFrom, 0)
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

/*
 * Gathers the cardholder list screen's callbacks in one invokable, with the branch chosen by the
 * index i given at construction. Each branch casts its single argument to what it expects: a view
 * binding, activity result, back-action bar, flag, page request, account list, string or payer.
 * Branches feed each other: 5 wires the search box and buttons, 14 attaches a scroll listener that
 * calls 13 to load the next page with the current query, 16 shows loaded accounts or falls back to
 * 15's empty-state view, and the last branch launches the payment screen whose result reaches 1.
 * The fragment's listState, cardholders, adapter and pendingRefresh are the state these branches
 * share.
 */
package app.cardholder.actions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import com.renlavex.ui.backButtonImpl.BackAction_Dashboard
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.cardholders.CardholderFragment
import com.renlavex.ui.dashboard.home.payment.MakePaymentActivity
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.CardHolderFilter
import com.evravex.renlavex.data.Payers
import com.evravex.renlavex.databinding.FragmentCardholderBinding
import app.bottomsheet.SheetCornerButton as BottomSheetAction
import app.bottomsheet.BottomSheetController
import app.text.ItemScrollListeners
import app.text.LoadMoreRequest
import listeners.BindingClickListener
import kotlin.jvm.internal.Lambda
import com.bumptech.glide.RequestManager
import app.cardholder.actions.CardholderVisibilityAction as VisibilityLambda
import app.cardholder.actions.CardholderPayerHandler as ViewModelSuccessLambda
import app.cardholder.actions.CardholderResultHandler as ViewModelErrorLambda

class CardholderLambda(val fragment: CardholderFragment, val i: Int) :
    Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {

        when (i) {
            0 -> {
                val update = p1 as FragmentCardholderBinding
                update.layer.visibility = View.VISIBLE
                // Glide refuses into() with no model (the first commit names no loader animation):
                // the loading layer's image is loaded from none, which shows nothing.
                (fragment.glide.value as RequestManager).asGif().load(null as Any?).into(update.imageView)
            }

            1 -> {
                val result = p1 as ActivityResult
                // Navigation to cardholder detail needs both an OK result and the isDialogDisplay
                // extra; the extra's value is not read, and a null navController means nothing
                // happens.
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null && data.hasExtra("isDialogDisplay")) {
                        val view = fragment.navController
                        view?.navigate(R.id.action_bottom_nav_to_cardholder_detail)
                    }
                }
            }

            2 -> {
                val vb = p1 as FragmentCardholderBinding
                // The filter row's visibility and the status filter chips are both derived from
                // the fragment's current cardholder filters.
                fragment.listState.updateFilterVisibility(vb.filterVisibility, fragment.cardholders)
                fragment.listState.renderFilters(vb.filterVisibility, vb.cardsStatusFilterRecycler, vb.tvFilterBy, true, fragment.cardholders)
            }

            3 -> {
                val list = p1 as FragmentCardholderBinding
                // Like branch 2, but visibility is computed from an empty list and renderFilters
                // gets no list argument.
                fragment.listState.updateFilterVisibility(list.filterVisibility, emptyList())
                fragment.listState.renderFilters(list.filterVisibility, list.cardsStatusFilterRecycler, list.tvFilterBy, true)
            }

            4 -> {
                fragment.withViewBinding {
                    imageView2.visibility = View.GONE
                    textView.visibility = View.GONE
                    // Clearing the text also runs the two text watchers added in branch 5, since
                    // setText fires text-change listeners.
                    searchEditText.setText("")
                }
            }

            5 -> {
                val vb = p1 as FragmentCardholderBinding

                vb.secondaryButton.setOnClickListener(CardholderClickListener(fragment, 0))
                vb.recyclerView.adapter = fragment.adapter
                val mode = vb.searchEditText
                // Watcher 1 is added before watcher 0, and watchers run in the order added, so
                // mode 1 sees each edit first.
                mode.addTextChangedListener(SearchTextWatcher(fragment, 1))
                mode.addTextChangedListener(SearchTextWatcher(fragment, 0))
                vb.imageButton.setOnClickListener(CardholderClickListener(fragment, 1))
                vb.layout1.setOnClickListener(BindingClickListener(3, vb))
            }

            6 -> {
                val view = p1 as BackAction_Dashboard
                view.setTitle(fragment.getString(R.string.title_fragment_account))
                view.setUserIcon(true)
                view.tag = "CardholderFragment"
            }

            7 -> {
                val b = p1 as BackAction_Dashboard
                b.setTitle(fragment.getString(R.string.title_fragment_account))
                b.setUserIcon(true)
                b.tag = "CardholderFragment"
            }

            8 -> {
                val bind = p1 as BackAction_Dashboard
                // Unlike branches 6 and 7, the profile title is set and the view's tag is left as
                // it was.
                bind.setTitle(fragment.getString(R.string.navigation_user_profile))
                bind.setUserIcon(true)
            }

            9 -> {
                // The flag is not used; the account in context is always cleared.
                p1 as Boolean
                fragment.sessionContext.cardholderAccountInContext = null
            }

            10 -> {
                p1 as Boolean
                fragment.sessionContext.cardholderAccountInContext = null
            }

            11 -> {
                val item = p1 as FragmentCardholderBinding
                fragment.listState.updateFilterVisibility(item.filterVisibility)
                fragment.listState.renderFilters(item.filterVisibility, item.cardsStatusFilterRecycler, item.tvFilterBy, true)
            }

            12 -> {
                val value = (p1 as Pair<*, BottomSheetController>).second
                value.state.sheetState = BottomSheetAction.None
                value.setOnDismissAction {}
                value.setLoading(true)
                // A new filter fragment replaces listState each time, so branches 2, 3 and 11 then
                // act on it; it gets clones of the current filters, so edits in the sheet change
                // copies, not the items in fragment.cardholders.
                fragment.listState = CardholderFilterFragment()
                val copy = ArrayList<CardHolderFilter>()
                fragment.cardholders.forEach { copy.add(it.clone() as CardHolderFilter) }
                val value2 = Bundle()
                value2.putSerializable("selected_card_status_filter", copy)
                fragment.listState.arguments = value2
                value.attachToFragment(fragment.listState)
                // The callback is set only after the fragment has been attached to the sheet.
                fragment.listState.filterCallback = CardholderActionLambda(fragment, 1)
            }

            13 -> {
                val request = p1 as LoadMoreRequest
                // The query is read fresh on every page load, so paging keeps the current search.
                val query = CardholderFragment.getSearchQuery(fragment)
                fragment.loadCardholders(request.page, query)
            }

            14 -> {
                val listOfPair = p1 as FragmentCardholderBinding
                // Each call wraps a new mode-13 callback, so page requests from this listener go
                // through branch 13.
                ItemScrollListeners.attachScrollListener(listOfPair.recyclerView, CardholderLambda(fragment, 13))
            }

            15 -> {
                val view = p1 as FragmentCardholderBinding
                view.textView.visibility = View.VISIBLE

                val textView = view.searchEditText

                val accounts = fragment.cardholders

                val query = textView.text.toString().trim()

                // Example: a query of "  ann " trims to "ann", which gives the search title and
                // the close icon whatever the filters; an empty query with a checked filter gives
                // the clear-filters text and the close icon; an empty query with nothing checked,
                // or a null or empty list, gives the no-cardholders text and the textarea icon.
                val text = when {
                    query.isNotEmpty() -> fragment.getString(R.string.cardholders_search_title)

                    accounts.isNullOrEmpty() -> fragment.getString(R.string.no_cardholders_text)

                    accounts.any { it.isChecked } -> fragment.getString(R.string.clear_filters)

                    else -> fragment.getString(R.string.no_cardholders_text)
                }

                view.textView.text = text

                view.imageView2.visibility = View.VISIBLE
                val icon = when {
                    query.isNotEmpty() -> R.drawable.baseline_close_black_24

                    !accounts.isNullOrEmpty() &&
                            accounts.any { it.isChecked } -> R.drawable.baseline_close_black_24

                    else -> R.drawable.baseline_form_textarea_24
                }

                view.imageView2.setImageResource(icon)

                // INVISIBLE hides the button but keeps its space in the layout, unlike GONE.
                view.primaryButton.visibility = View.INVISIBLE
            }

            16 -> {
                val uri = p1 as List<AccountResponse>?

                if (!uri.isNullOrEmpty()) {

                    println(
                        "=== Displaying users: ${uri.size}"
                    )

                    fragment.withViewBinding(VisibilityLambda(4, 0, 0))

                    fragment.adapter.apply {
                        accounts = uri
                        notifyDataSetChanged()
                    }

                } else {
                    // The list holds what the answer holds: no rows of an earlier answer stay.
                    fragment.adapter.apply { accounts = emptyList(); notifyDataSetChanged() }
                    fragment.withViewBinding(VisibilityLambda(0, 8, 0))
                    // After the adapter is emptied, the empty-state text and icon come from branch
                    // 15.
                    fragment.withViewBinding(CardholderLambda(fragment, 15))
                }
            }

            17 -> {
                val removed = p1 as String?

                if (!removed.isNullOrEmpty() && fragment.pendingRefresh) {
                    val viewModel = fragment.viewModel
                    BindingViewModel.logCall("CardholderViewModel.getPayerList")
                    val billPaymentId = viewModel.sessionContext.billPaymentIdInContext.value.toString()
                    val url = viewModel.repository.billPayersUrl(billPaymentId)
                    viewModel.api.fetchObjectList(
                        url,
                        ViewModelSuccessLambda(viewModel, 1),
                        ViewModelErrorLambda(viewModel, 2)
                    )
                }
            }

            else -> {
                val uri = p1 as Payers
                val intent = Intent(
                    fragment.dashBoardActivity,
                    MakePaymentActivity::class.java
                )

                val acc = fragment.sessionContext.cardholderAccountInContext
                // Autopay is offered for Individual or ControlAccount accounts; with no account in
                // context both checks are false.
                val isAutoPayVisible = acc?.accountType == "Individual" ||
                        fragment.sessionContext.cardholderAccountInContext?.accountType == "ControlAccount"
                intent.putExtra("IS_AUTOPAY_VISIBLE", isAutoPayVisible)
                intent.putExtra("SELECTED_PAYER", uri)

                // The launch happens only while a refresh is pending, but the flag is cleared
                // either way, so a later call launches nothing until it is set again; the activity
                // result comes back to branch 1.
                if (fragment.pendingRefresh) {
                    com.bumptech.glide.d.registerForResult(
                        fragment.requireContext(),
                        CardholderLambda(fragment, 1)
                    ).launch(intent)
                }
                fragment.pendingRefresh = false
            }
        }
    }
}

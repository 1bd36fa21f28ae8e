/*
 * Groups the callbacks of the virtual cards screen, one per seq value, which the fragment runs
 * through withViewBinding and its list and sheet hooks. The default branch and SEQ_10 set up the
 * screen: search listeners, the add button chosen by policy, the card list adapter and paging.
 * SEQ_1 and SEQ_9 load pages with the current search query. SEQ_7 shows the chosen filters and a
 * result count. SEQ_8 opens the filter sheet, whose result comes back through
 * CardFilterDialogAction.
 */
package app.cardholder.actions

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.bottomsheet.BottomSheetController
import app.bottomsheet.SheetCornerButton
import app.bottomsheet.SheetContentBuilder
import app.dashboard.adapters.CardListAdapter
import app.phone.PolicyFeature
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.ItemType
import app.text.LoadMoreRequest
import app.text.ItemScrollListeners
import app.cardholder.actions.SelectedVirtualFilterBinder as FilterItemBinderAction
import com.renlavex.clearspendviews.RenlaVexTextView
import com.evravex.renlavex.R
import com.evravex.renlavex.data.VirtualCardFilterItem
import com.evravex.renlavex.databinding.FragmentVirtualcardsBinding

class VirtualCardsBindingAction(
    private val fragment: VirtualCardFragment,
    private val seq: Int
): Function1<Any?, Unit> {

    companion object {
        const val SEQ_0 = 0
        const val SEQ_1 = 1
        const val SEQ_2 = 2
        const val SEQ_3 = 3
        const val SEQ_4 = 4
        const val SEQ_5 = 5
        const val SEQ_6 = 6
        const val SEQ_7 = 7
        const val SEQ_8 = 8
        const val SEQ_9 = 9
        const val SEQ_10 = 10
    }

    /**
     * The argument is cast differently in each branch, to a binding, a text view, a string, a Pair
     * or a LoadMoreRequest, so each seq expects one type; SEQ_1 and SEQ_2 ignore it.
     */
    override fun invoke(binding: Any?) {
        when (seq) {
            SEQ_0 -> {
                val btnDone: TextView = binding as RenlaVexTextView
                btnDone.setGravity(Gravity.CENTER)
                // The text is apply_leave_title formatted with appbar_remove_category, and the
                // listed sentence is passed as the part to render in bold.
                val err = fragment.getString(
                    R.string.apply_leave_title,
                    fragment.getString(R.string.appbar_remove_category))
                app.util.DateViewHelpers.setTextWithBoldParts(
                    btnDone, err, listOf("The virtual card will be closed immediately."))
            }
            SEQ_1 -> {
                // SEQ_10 runs first, so the adapter and the scroll listener exist before page 0 is
                // requested.
                fragment.withViewBinding(VirtualCardsBindingAction(fragment, SEQ_10))
                fragment.loadCards(0, fragment.currentSearchQuery)
            }
            SEQ_2 -> {
                fragment.reloadCards()
            }
            SEQ_3 -> {
                val b = binding as FragmentVirtualcardsBinding
                b.cardsStatusFilterRecycler.visibility = View.GONE
                b.tvFilterBy.visibility = View.GONE
                // When the screen was opened from a card count, the search box is prefilled with
                // the selected account's last four digits, and the text-changed listeners added in
                // the default branch see this change.
                if (fragment.sessionContext.fromVirtualCardCount) {
                    val last4 = fragment.sessionContext.currentSelectedAccount?.lastFour
                    b.searchEditText.setText(last4, TextView.BufferType.EDITABLE)
                }
            }
            SEQ_4 -> {
                val b = binding as FragmentVirtualcardsBinding
                val v = b.secondSection.layoutParams as ViewGroup.MarginLayoutParams
                v.topMargin = fragment.resources
                    .getDimension(R.dimen.extra_spacing_32dp).toInt()
            }
            SEQ_5 -> {
                val status = binding as String
                fragment.bottomSheet?.dismiss()
                // An empty status only dismisses the sheet; any other status is also posted. If
                // bottomSheet is null, only the posting happens.
                if (status.length > 0) fragment.postCardStatus(status)
            }
            SEQ_6 -> {
                val status = binding as String
                fragment.bottomSheet?.dismiss()
                if (status.length > 0) fragment.postCardStatus(status)
            }
            SEQ_7 -> {
                val b = binding as FragmentVirtualcardsBinding
                // The adapter is built on the pendingNotifications list itself, and the row layout
                // is configured by SelectedVirtualFilterBinder before it is mapped to
                // VirtualCardFilterItem.
                val adapter = LastAdapter(fragment.pendingNotifications, 3)
                val item = ItemType(R.layout.item_document_list, null)
                FilterItemBinderAction(fragment, b, 1).invoke(item)
                val mapped = adapter.map(VirtualCardFilterItem::class.java, item)
                val listBinding = fragment.viewBinding as FragmentVirtualcardsBinding
                mapped.into(listBinding.cardsStatusFilterRecycler)
                val filterList = b.cardsStatusFilterRecycler
                // The filter list and its summary are both hidden when no filter is chosen; with
                // three filters both are shown, and total_results is formatted with "3".
                filterList.setVisibility(
                    if (fragment.pendingNotifications.isEmpty()) View.GONE else View.VISIBLE)
                val summary = b.tvFilterBy
                summary.setVisibility(
                    if (fragment.pendingNotifications.isEmpty()) View.GONE else View.VISIBLE)
                summary.setText(
                    fragment.getString(R.string.total_results,
                        fragment.pendingNotifications.size.toString()))
            }
            SEQ_8 -> {
                // The second element of the Pair must be a BottomSheetController; the first
                // element is not used.
                val sheetData = binding as Pair<*, *>
                val controller = sheetData.second as BottomSheetController
                val state = controller.state
                state.sheetState = SheetCornerButton.None
                state.stateListener = CardholderActions.DISMISS_SHEET_ON_SELECT
                val builder = controller.dataRequest
                builder.config.setExpanded(true)
                val args = Bundle()
                // The current filters go to the sheet's fragment as a serializable argument, and
                // applyCallback sends the new list and query back to this fragment through
                // CardFilterDialogAction with seq 1.
                args.putSerializable("selected_virtual_card_filter", fragment.pendingNotifications)
                val exQueue = fragment.actionQueue
                exQueue.arguments = args
                SheetContentBuilder.setFragmentContentChecked(builder, exQueue)
                exQueue.applyCallback = CardFilterDialogAction(fragment, 1)
            }
            SEQ_9 -> {
                val request = binding as LoadMoreRequest
                // The scroll listener attached in SEQ_10 invokes this branch with the page to
                // load, keeping the current search query.
                fragment.loadCards(request.page, fragment.currentSearchQuery)
            }
            SEQ_10 -> {
                val b = binding as FragmentVirtualcardsBinding
                val recycler = b.virtualCardsRecycler
                ItemScrollListeners.attachScrollListener(recycler, VirtualCardsBindingAction(fragment, SEQ_9))
                // Card rows get a more-options handler and a details handler bound to the
                // fragment's onViewCardDetails method; the same adapter instance is stored on the
                // fragment so later list updates reach the recycler.
                val cardListAdapter = CardListAdapter(
                    fragment.sessionContext,
                    fragment.requireContext(),
                    fragment.uiUtils,
                    CardMoreOptionsLambda(fragment),
                    CardDetailsActionHandler(3, 0, VirtualCardFragment::class.java, fragment, "onViewCardDetails",
                        "onViewCardDetails(ILcom/renlavex/ui/dashboard/home/cardholders/virtualcard/data/enums/ViewCardDetailsActionType;Lcom/evravex/renlavex/data/VirtualAccount;)V"))
                fragment.adapter = cardListAdapter
                recycler.adapter = cardListAdapter
            }
            else -> {
                val b = binding as FragmentVirtualcardsBinding
                val searchEditText = b.searchEditText
                searchEditText.addTextChangedListener(ActionDispatcher(fragment, 1))
                searchEditText.addTextChangedListener(ActionDispatcher(fragment, 0))
                b.firstSection.setOnClickListener(ClickHandler(fragment, 0))
                val sessionContext = fragment.sessionContext
                val userId = fragment.userId ?: fragment.sessionContext.loggedInUser?.id ?: ""

                // The effective rule is: the button shows if the user may create cards for others,
                // or if the screen is cardholder scoped, the user may create their own cards, and
                // the target is the logged-in user. For example, scoped with only
                // CARDHOLDER_CREATE_VIRTUAL_CARDS while viewing another user gives false.
                val create: Boolean
                if (fragment.isCardholderScoped &&
                    sessionContext.checkFunctionAvailabilityByPolicy(
                        PolicyFeature.CARDHOLDER_CREATE_VIRTUAL_CARDS_OTHERS)) {
                    create = true
                } else if (fragment.isCardholderScoped &&
                    sessionContext.checkFunctionAvailabilityByPolicy(
                        PolicyFeature.CARDHOLDER_CREATE_VIRTUAL_CARDS)) {
                    if (sessionContext.loggedInUser?.id == userId) {
                        create = true
                    } else {
                        create = sessionContext.checkFunctionAvailabilityByPolicy(
                            PolicyFeature.CARDHOLDER_CREATE_VIRTUAL_CARDS_OTHERS)
                    }
                } else {
                    create = sessionContext.checkFunctionAvailabilityByPolicy(
                        PolicyFeature.CARDHOLDER_CREATE_VIRTUAL_CARDS_OTHERS)
                }

                // Without create, the add button keeps its layout visibility and gets no click
                // handler. Admins who may edit virtual card constants get the add-to-cardholder
                // label and the metadata create title; everyone else gets apply and the apply
                // title. The title is kept in searchText for showCardSheet.
                if (create) {
                    b.addButton.visibility = View.VISIBLE
                    if (fragment.sessionContext.checkFunctionAvailabilityByPolicy(
                            PolicyFeature.EDIT_CONSTANTS_VIRTUAL_CARDS_ADMIN)) {
                        fragment.searchText =
                            fragment.sessionContext.virtualCardMetaData?.title?.create ?: ""
                        b.addButton.text = fragment.getString(R.string.add_card_to_cardholder)
                    } else {
                        fragment.searchText =
                            fragment.sessionContext.virtualCardMetaData?.title?.apply ?: ""
                        b.addButton.text = fragment.getString(R.string.apply)
                    }
                    b.addButton.setOnClickListener(ClickHandler(fragment, 1))
                }
            }
        }
    }
}

/*
 * Runs one of several inbox-screen setup or reaction jobs, chosen by selector, on the argument it
 * is invoked with. Selectors 0, 1, 2 and the else branch cast the argument to the
 * FragmentInboxBinding and wire search watchers, the notification adapter, the horizontal filter
 * chip list and click listeners. Selectors 3 to 6 react to a scroll page request, a count, a
 * filter label and the selected-filter list. Selector 6 goes back through withViewBinding with
 * selector 2 to rebuild the chip list after it reloads notifications.
 */
package app.notification

import androidx.recyclerview.widget.LinearLayoutManager
import app.dashboard.adapters.MultiTypeRecyclerAdapter
import app.cards.ui.ClickListener
import app.dashboard.callbacks.ViewUpdateAction
import app.terms.ViewClickDispatcher
import app.profile.MultiActionLambda
import app.text.LoadMoreRequest
import com.renlavex.ui.dashboard.notification.NotificationFragment_New
import com.renlavex.ui.dashboard.notification.NotificationViewModel
import com.evravex.renlavex.data.NotificationsFilter
import com.evravex.renlavex.databinding.FragmentInboxBinding
import app.binding.withViewBinding

class InboxBindingInitializer(val fragment: InboxTabFragment, val selector: Int) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (selector) {
            0 -> {
                val binding = arg as FragmentInboxBinding

                // Both watchers sit on the same field. On every change the mode 1 watcher clears
                // pending handler callbacks in onTextChanged, and the mode 0 watcher then posts a
                // fresh delayed reload in afterTextChanged, so only the last keystroke's reload
                // runs.
                val searchListener = SearchTextWatcher(fragment, 1)
                binding.filterBinding.searchEditText.addTextChangedListener(searchListener)

                val textWatcher = SearchTextWatcher(fragment, 0)
                binding.filterBinding.searchEditText.addTextChangedListener(textWatcher)
            }

            1 -> {
                val binding = arg as FragmentInboxBinding
                // InboxBindingUpdater action 1 invokes this selector right after it creates the
                // adapter.
                binding.recyclerView.adapter = fragment.dialogs
            }
            2 -> {
                val binding = arg as FragmentInboxBinding
                // Chips are built only when the view model already holds a selected-filter list;
                // with a null value the chip list is left untouched.
                if ((fragment.viewModel as NotificationViewModel).selectedFiltersLiveData.value != null) {
                    val filterRecyclerView = binding.filterBinding.filterRecyclerView
                    filterRecyclerView.layoutManager = LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    // Chip removal events go to InboxBindingUpdater action 0, which gets the same
                    // binding.
                    val listAdapter = MultiTypeRecyclerAdapter(
                        ((fragment.viewModel as NotificationViewModel).selectedFiltersLiveData.value ?: emptyList()) as ArrayList<NotificationsFilter>,
                        InboxBindingUpdater(fragment, binding, 0)
                    )
                    filterRecyclerView.adapter = listAdapter
                }
            }
            3 -> {

                // Each paged load request from the scroll listener becomes a refresh of that page.
                fragment.refresh((arg as LoadMoreRequest).page)
            }
            4 -> {

                val notificationFragment = fragment.parentFragment as NotificationFragment_New
                // The count must not be null, because the !! throws on null.
                notificationFragment.updateFirstBadge((arg as Int?)!!)
            }
            5 -> {
                // A null label returns early, and the parent fragment is left untouched.
                val view = ViewUpdateAction((arg as Int?) ?: return, 2)

                (fragment.parentFragment as NotificationFragment_New).withViewBinding(view)
            }
            6 -> {
                val selected = arg as ArrayList<NotificationsFilter>
                // For example, an empty selection only hides the filter count. One or more filters
                // reload the inbox with the filters' text as search key, rebuild the chips through
                // selector 2, then pass the list to MultiActionLambda 12.
                if (selected.size == 0) {
                    fragment.withViewBinding(InboxViewActions.hideFilterCount)
                } else {
                    with (fragment.viewModel as NotificationViewModel) {
                        loadInboxNotifications(
                            filter = fragment.filter,
                            searchKey = getSelectedFiltersText()
                        )
                    }
                    fragment.withViewBinding(InboxBindingInitializer(fragment, 2))


                    fragment.withViewBinding(MultiActionLambda(fragment, 12, selected))
                }
            }
            else -> {
                val binding = arg as FragmentInboxBinding

                val filterBinding = binding.filterBinding
                // The filter layout click goes to ViewClickDispatcher 19, and the header text
                // click goes to ClickListener 11 with this binding.
                val clickFilterLayout = ViewClickDispatcher(19, fragment)
                binding.filterBinding.filterLayout.setOnClickListener(clickFilterLayout)

                val clickCancelFilter = ClickListener(fragment, 11, binding)
                filterBinding.headerText.setOnClickListener(clickCancelFilter)
            }
        }
    }
}

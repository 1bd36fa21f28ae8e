/*
 * Routes the select-card screen's callbacks through one function type, with kind choosing what the
 * argument is cast to and which step runs. setupInitial builds the card adapter, installs a scroll
 * listener that calls back with loadPage, and requests the view binding with kind bind. updateList
 * replaces the adapter's accounts, and any unlisted kind sets up the toolbar.
 */
package app.selectcard

import androidx.recyclerview.widget.LinearLayoutManager
import app.dashboard.adapters.CardSelectAdapter
import app.text.LoadMoreRequest
import app.text.onItemScrollListener
import com.renlavex.ui.backButtonImpl.BackAction_Dashboard
import com.renlavex.ui.dashboard.management.selectcard.SelectCardFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.databinding.FragmentSelectCardBinding

class SelectCardLambda(val fragment: SelectCardFragment, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(any: Any?) {
        when (this.kind) {
            // bindLayout and bind do the same work. The adapter is read from the fragment, so
            // setupInitial must have assigned it first.
            bindLayout, bind -> fragment.apply {
                val binding = any as FragmentSelectCardBinding
                val layoutManager = LinearLayoutManager(requireContext())
                binding.recyclerView.layoutManager = layoutManager


                binding.recyclerView.adapter = cardAdapter

            }

            setupInitial -> fragment.apply {
                val binding = any as FragmentSelectCardBinding
                binding.recyclerView.onItemScrollListener(SelectCardLambda(fragment, loadPage))

                // Account clicks go to AccountSelectedHandler with kind saveAndPop.
                cardAdapter =
                    CardSelectAdapter(requireContext(), null, sfUtils, networkService, sessionContext, false, onCheckedChange = AccountSelectedHandler(fragment, saveAndPop))
                withViewBinding(SelectCardLambda(fragment, bind))
            }

            loadPage -> fragment.apply {
                val input = any as LoadMoreRequest
                // Loads the page number carried by the scroll listener's request.
                loadCardPage(input.page)
            }

            updateList -> fragment.apply {
                @Suppress("UNCHECKED_CAST")
                val cards = any as List<AccountResponse>
                cardAdapter?.let { adapter ->
                    adapter.accounts = cards
                    // The whole list is replaced, so every row is redrawn. Nothing happens while
                    // the adapter is null.
                    adapter.notifyDataSetChanged()
                }
            }

            else -> fragment.apply {
                val option = any as BackAction_Dashboard
                option.setTitle(getString(R.string.select_card))
                option.setUserIcon(true)
                option.setHelpFaqIcon(true)
            }
        }
    }




    companion object {

        private const val updateList = 0
        private const val bindLayout = 1
        private const val loadPage = 2
        private const val bind = 3
        private const val setupInitial = 4

        // Kind handed to AccountSelectedHandler.
        private const val saveAndPop = 1
    }
}

/*
 * Lists funding accounts in Compose behind a search field. onCreateView hosts
 * FundingContentLambda, which seeds the view model and then draws FundingScreen and FundingForm.
 * Typed text passes through TextChangeHandler into textState and a MutableStateFlow.
 * FundingFlowCollector collects that flow, copies each value into textState and queryState, and
 * calls the view model's search. SearchBar takes queryState's text, shows the view model's
 * accounts and requests the next page once the last loaded item comes into view.
 */
package app.cardflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import app.components.SearchTextField
import app.renlavex.ui.ListItemRenderer
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.ActiveFundingAccountsViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import androidx.viewbinding.ViewBinding
import com.evravex.renlavex.data.AccountResponse
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Screen for listing Active Funding Accounts Step
 */
class FundingAccountsFragment(
    val preSelectedValue: AccountResponse,
    val initialQuery: String?,
    val accounts: List<AccountResponse>?
) : BaseViewModelFragment<ActiveFundingAccountsViewModel, ViewBinding>() {

    /**
     * Defaults to ConstraintBlocks.ignoreFirst, which drops its argument, so choosing an account
     * has no effect until a caller assigns another callback.
     */
    var onAccountSelected: (AccountResponse) -> Unit = ConstraintBlocks.ignoreFirst

    /**
     * Shows the view model's accounts in a lazy list. Whenever scrolling reaches the last loaded
     * item, it asks for the next page with searchQuery and initialQuery.
     */
    @Composable
    fun SearchBar(searchQuery: String) {
        val accountItems = (getViewModel() as ActiveFundingAccountsViewModel).accounts
        val listState = rememberLazyListState()
        // True once the last loaded item is visible
        val reachedEnd = remember {
            derivedStateOf {
                val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
                // Example: with 20 accounts loaded, a last visible index of 19 gives true. With
                // nothing visible, as with an empty list, lastOrNull is null and the result is
                // false.
                lastVisibleItem != null &&
                    lastVisibleItem.index >= (getViewModel() as ActiveFundingAccountsViewModel).accounts.size - 1
            }
        }
        // Keyed on the flag, this effect restarts only when the flag flips, and it loads only when
        // the flag is true. A page that adds rows out of view resets the flag to false. If every
        // row fits on screen, the flag stays true and no further page is asked for.
        LaunchedEffect(reachedEnd.value) {
            if (reachedEnd.value) {
                (getViewModel() as ActiveFundingAccountsViewModel).loadNextPage(searchQuery, initialQuery ?: "")
            }
        }
        LazyColumn(
            modifier = Modifier.padding(bottom = dimensionResource(R.dimen.spacing_large)),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_vertical))
        ) {
            items(accountItems.size) { index ->
                ListItemRenderer(accountItems, 1, this@FundingAccountsFragment)(this, index, currentComposer, 0)
            }
        }
    }

    @Composable
    fun FundingForm() {
        // textState holds what the field shows, searchFlow carries each edit to the collector, and
        // queryState is the text SearchBar pages with. All three survive recomposition.
        val textState = remember { mutableStateOf(TextFieldValue()) }
        val searchFlow = remember { MutableStateFlow(TextFieldValue()) }
        val queryState = remember { mutableStateOf("") }

        // Forward search input changes to the collector
        LaunchedEffect(searchFlow) {
            // A StateFlow gives a new collector its current value first, so one search with empty
            // text runs when the form appears. Equal consecutive values are dropped, so entering
            // the same text again does not search again.
            FundingFlowCollector(searchFlow, this@FundingAccountsFragment, textState, queryState)()
        }

        Column {
            Box(
                modifier = Modifier
                    .padding(
                        horizontal = dimensionResource(R.dimen.spacing_large),
                        vertical = dimensionResource(R.dimen.padding_vertical)
                    )
                    .height(dimensionResource(R.dimen.row_height))
            ) {
                val title = stringResource(R.string.funding_accounts)
                SearchTextField(
                    value = textState.value.text,
                    placeholder = title,
                    onValueChange = TextChangeHandler(searchFlow, textState, 0)
                )
            }
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_xxlarge)))
            // Reading queryState here recomposes SearchBar with the latest text, so page requests
            // follow the current search.
            SearchBar(queryState.value)
        }
    }

    @Composable
    fun FundingScreen() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.badge_text))
        ) {
            FundingForm()
        }
    }

    /** Called while creating fragment view. */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // merely when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FundingContentLambda(this@FundingAccountsFragment, 1)()
            }
        }
    }
}

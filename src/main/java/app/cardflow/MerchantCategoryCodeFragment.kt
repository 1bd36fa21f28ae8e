/*
 * Shows a searchable, paged checklist of merchant category codes in a Compose view that the
 * fragment hosts, and hands the chosen codes to onSelectionChanged when OK is pressed.
 * onCreateView passes the constructor's updateDataList to RenderWithUpdateData, which stores it in
 * the view model's items; RenderContent then moves it once into its own selectedItems state.
 * RenderContent sends typed text through a MutableStateFlow into viewModel.search and passes
 * selectedItems down to RenderCategoryList, whose row clicks toggle codes back through a callback.
 * RenderCategoryList keeps one check-state entry per search result and disables unchecked rows
 * once the selection reaches fieldsMetaData.maxValue.
 */
package app.cardflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.Fields
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.MerchantCategoryCodeDetails
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.MerchantCategoryCodeWithCheckState
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.MerchantCategoryCodeViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Searchable list of merchant category codes. At most fieldsMetaData.maxValue can be selected, and
 * the result goes to onSelectionChanged when OK is pressed. updateDataList seeds the initial
 * selection. The defaults are for the system, which re-creates the fragment with no arguments.
 */
class MerchantCategoryCodeFragment(
    val updateDataList: List<MerchantCategoryCodeDetails> = emptyList(),
    val isEditable: Boolean = false,
    val fieldsMetaData: Fields = Fields(regEx = "")
) : BaseViewModelFragment<MerchantCategoryCodeViewModel, ViewBinding>() {
    /**
     * Gets the current selection when OK is pressed. The default ignores it, so a host has to
     * assign this for the result to reach anything.
     */
    var onSelectionChanged: (List<MerchantCategoryCodeDetails>) -> Unit = {}
    /**
     * Runs right after onSelectionChanged in the OK handler. It does nothing by default.
     */
    var dismiss: () -> Unit = {}
    /**
     * Draws the search results as checkable rows and asks for the next page when the last row
     * comes into view. Clicks go out through onItemClicked. The caller owns the real selection and
     * passes it back as selectedNames on the next recomposition.
     */
    @Composable
    fun RenderCategoryList(
        viewModel: MerchantCategoryCodeViewModel,
        selectedNames: List<MerchantCategoryCodeDetails>,
        searchQuery: String,
        onItemClicked: (MerchantCategoryCodeDetails) -> Unit
    ) {
        val listState = rememberLazyListState()
        val maxValue: Int = fieldsMetaData.maxValue
        // Updated by the row click handlers below
        var selectedList = selectedNames
        // True once the last visible row reaches the last result. For example, with 20 results and
        // row 19 visible, 19 >= 19 gives true. With no results, lastOrNull gives 0 and size - 1 is
        // -1, so an empty list also counts as the end.
        val shouldLoadMore = remember {
            derivedStateOf {
                val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                lastVisibleIndex >= viewModel.searchResults.size - 1
            }
        }
        // The key is the boolean, so the effect restarts only when it flips. A page is requested
        // on each change to true, using the searchQuery that was current when the effect started.
        LaunchedEffect(shouldLoadMore.value) {
            if (shouldLoadMore.value) {
                viewModel.loadNextPage(searchQuery)
            }
        }
        // Survives recomposition. Entries are only added, and they are removed only by the clear
        // below when the result list is empty, so rows build up across pages.
        val checkStates = remember { mutableStateListOf<MerchantCategoryCodeWithCheckState>() }
        val searchResults = viewModel.searchResults
        // Only an empty result list empties the rows.
        if (searchResults.size == 0) {
            checkStates.clear()
        }
        // Adds an entry for each result that has none yet, matched by equality, so a code that
        // appears twice in the results gets one row.
        searchResults.forEach { details ->
            if (checkStates.firstOrNull { it.merchantCategoryCodeDetails == details } == null) {
                // This enabled value is only the starting value, because the loop below resets
                // every entry on each recomposition.
                if (selectedList.size >= maxValue) {
                    // At the limit only already selected codes stay enabled
                    checkStates.add(
                        MerchantCategoryCodeWithCheckState(
                            merchantCategoryCodeDetails = details,
                            isEnabled = mutableStateOf(selectedList.contains(details))
                        )
                    )
                } else {
                    checkStates.add(
                        MerchantCategoryCodeWithCheckState(
                            merchantCategoryCodeDetails = details,
                            isEnabled = mutableStateOf(true)
                        )
                    )
                }
            }
        }
        // Syncs every row to the current selection. For example, with maxValue 3 and 3 codes
        // selected, unchecked rows are disabled and checked rows stay enabled so they can be
        // cleared. With 2 selected, every row is enabled.
        checkStates.forEach {
            it.isChecked.value = selectedList.contains(it.merchantCategoryCodeDetails)
            it.isEnabled.value = selectedList.size < maxValue || it.isChecked.value == true
        }
        LazyColumn(
            modifier = Modifier.padding(bottom = dimensionResource(R.dimen.padding_end)),
            state = listState
        ) {
            // Rows whose details is null are not drawn.
            items(checkStates) { item ->
                val details = item.merchantCategoryCodeDetails
                if (details != null) {
                    // A disabled Checkbox does not call onCheckedChange, so at the limit only rows
                    // that are already checked can be clicked.
                    CheckableWithSpaceRow(
                        name = details.toString(),
                        myState = item.isChecked.value == true,
                        myEnabled = item.isEnabled.value == true
                    ) {
                        // Local toggle that will not add past maxValue. It lasts only until the
                        // next recomposition resets selectedList from selectedNames.
                        selectedList = if (selectedList.contains(details)) {
                            selectedList - details
                        } else if (selectedList.size < maxValue) {
                            selectedList + details
                        } else {
                            selectedList
                        }
                        // Always reported. The caller's handler does the toggle that actually
                        // sticks.
                        onItemClicked(details)
                    }
                }
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle owner is destroyed, so the UI is
        // torn down with the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Resolved from the composition's ViewModelStoreOwner, so recompositions reuse the
            // same instance.
            val viewModel: MerchantCategoryCodeViewModel = viewModel()
            RenderWithUpdateData(
                viewModel = viewModel,
                updateDataList = updateDataList,
                isEditing = isEditable
            )
        }
    }
    /**
     * Shows the selection count, then a horizontal row of the selected codes. Tapping one passes
     * it to onItemClicked, which RenderContent uses to remove it.
     */
    @Composable
    fun renderSelectedItems(
        items: List<MerchantCategoryCodeDetails>,
        onItemClicked: (MerchantCategoryCodeDetails) -> Unit
    ) {
        AppText(
            modifier = Modifier.padding(
                horizontal = dimensionResource(R.dimen.spacing_large),
                vertical = dimensionResource(R.dimen.padding_end)
            ),
            text = stringResource(R.string.merchant_categories_selected, items.size),
            fontSize = dimensionResource(R.dimen.text_size_small).value.sp
        )
        val horizontalPadding = dimensionResource(R.dimen.spacing_large)
        // contentPadding, rather than a padding modifier, lets the row scroll through the padded
        // edges.
        LazyRow(
            contentPadding = PaddingValues(
                start = horizontalPadding,
                top = 0.dp,
                end = horizontalPadding,
                bottom = 0.dp
            ),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_end))
        ) {
            items(items) { item ->
                Text(
                    text = item.toString(),
                    modifier = Modifier.clickable { onItemClicked(item) }
                )
            }
        }
    }
    /**
     * Holds the selection, the filter and the search text. It wires the search field to
     * viewModel.search and draws the list with an OK button below it.
     */
    @Composable
    fun RenderContent(
        viewModel: MerchantCategoryCodeViewModel,
        isEditing: Boolean
    ) {
        val selectedFilter = remember { mutableStateOf("Code") }
        // The working selection that the chips, the list and the OK handler read and write.
        val selectedItems = remember { mutableStateOf<List<MerchantCategoryCodeDetails>>(emptyList()) }
        val textFieldValue = remember { mutableStateOf(TextFieldValue()) }
        // Carries text from the field to the collector below. StateFlow skips values equal to the
        // current one, so setting the same TextFieldValue again starts no search.
        val searchFlow = remember { MutableStateFlow(TextFieldValue()) }
        // The last text collected, passed to RenderCategoryList for its page requests.
        val searchQuery = remember { mutableStateOf("") }
        // Take over the pending update list once, then clear it
        if (viewModel.items.isNotEmpty()) {
            selectedItems.value = viewModel.items.toMutableList()
            // Once cleared, this branch runs again only after items is set again.
            viewModel.items = emptyList()
        }
        // The collector starts again whenever the filter changes. Its first emission is the
        // current value, which runs a search with the current query and filter.
        LaunchedEffect(searchFlow, selectedFilter.value) {
            // collect never returns. The effect therefore lasts until a key changes, and a filter
            // change cancels it and starts a new collector.
            searchFlow.collect { value ->
                textFieldValue.value = value
                searchQuery.value = value.text
                viewModel.search(value.text, selectedFilter.value)
            }
        }
        Column(
            modifier = Modifier.background(colorResource(R.color.badge_text))
        ) {
            SubtitleText(
                text = fieldsMetaData.subTitle ?: "",
                modifier = Modifier.padding(
                    horizontal = dimensionResource(R.dimen.spacing_large),
                    vertical = dimensionResource(R.dimen.padding_end)
                ),
                color = colorResource(R.color.selected),
                fontSize = dimensionResource(R.dimen.text_size_medium).value.sp,
                secondaryColor = colorResource(R.color.secondary_text)
            )
            Spacer(modifier = Modifier.size(dimensionResource(R.dimen.padding_end)))
            Row(
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_large)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .padding(top = 6.dp)
                        .height(dimensionResource(R.dimen.button_height))
                        .background(colorResource(R.color.badge_text))
                        .width(dimensionResource(R.dimen.icon_size))
                        .border(1.dp, Color(0xFFCCCCCC))
                ) {
                    // Choosing an option sets selectedFilter, which restarts the effect above and
                    // runs the search again with the new filter.
                    FilterDropdown(
                        selectedOption = selectedFilter.value,
                        options = listOf(stringResource(R.string.merchant_categories_allowed), stringResource(R.string.merchant_categories_blocked)),
                        onOptionSelected = { option ->
                            selectedFilter.value = option
                        }
                    )
                }
                Box(
                    modifier = Modifier.height(dimensionResource(R.dimen.row_height))
                ) {
                    // The filter is compared with the allowed label. Any other value gives the
                    // blocked hint.
                    val placeholder = if (selectedFilter.value.contentEquals(stringResource(R.string.merchant_categories_allowed))) {
                        stringResource(R.string.merchant_categories_allowed_hint)
                    } else {
                        stringResource(R.string.merchant_categories_blocked_hint)
                    }
                    // Updates the displayed text first, then pushes the same value to searchFlow,
                    // which leads to viewModel.search. Only the text is kept; a new TextFieldValue
                    // is built from it each time.
                    SearchField(
                        value = textFieldValue.value.text,
                        placeholder = placeholder,
                        onValueChange = { text ->
                            textFieldValue.value = TextFieldValue(text)
                            searchFlow.value = textFieldValue.value
                        }
                    )
                }
            }
            Spacer(modifier = Modifier.size(dimensionResource(R.dimen.spacing_medium)))
            if (selectedItems.value.isNotEmpty()) {
                // Remembered once. It reads selectedItems.value when it runs, so it stays correct
                // across recompositions.
                val onChipClicked = remember {
                    { details: MerchantCategoryCodeDetails ->
                        selectedItems.value = selectedItems.value.filter { it != details }
                    }
                }
                renderSelectedItems(selectedItems.value, onChipClicked)
            }
            Divider(
                modifier = Modifier.padding(
                    top = dimensionResource(R.dimen.spacing_large),
                    bottom = dimensionResource(R.dimen.padding_vertical)
                ),
                thickness = dimensionResource(R.dimen.divider_thickness)
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppText(
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(R.dimen.spacing_large),
                        vertical = dimensionResource(R.dimen.spacing_small)
                    ),
                    text = stringResource(R.string.merchant_categories_select_all),
                    color = colorResource(R.color.divider),
                    fontSize = dimensionResource(R.dimen.text_size_medium).value.sp,
                    fontResId = R.font.app_font,
                    underline = true
                )
                AppText(
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(R.dimen.spacing_large),
                        vertical = dimensionResource(R.dimen.spacing_large)
                    ),
                    text = stringResource(R.string.merchant_categories_clear),
                    color = colorResource(R.color.divider),
                    fontSize = dimensionResource(R.dimen.text_size_medium).value.sp,
                    fontResId = R.font.app_font,
                    underline = true
                )
            }
            Divider(
                modifier = Modifier.padding(top = dimensionResource(R.dimen.padding_vertical)),
                thickness = dimensionResource(R.dimen.divider_thickness)
            )
            // Zero start and end padding, so the button's content spans its full width.
            val bottomBarPadding = PaddingValues(start = 0.dp, end = 0.dp)
            // Scaffold puts the OK button in the bottom bar, and innerPadding keeps the list clear
            // of it. OK reports selectedItems and then dismisses. It is enabled only when
            // isEditing is true, so a view opened without editing cannot submit.
            Scaffold(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(R.color.badge_text)),
                bottomBar = {
                    Button(
                        onClick = {
                            onSelectionChanged(selectedItems.value)
                            dismiss()
                        },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = isEditing,
                        contentPadding = bottomBarPadding
                    ) {
                        Text(text = stringResource(android.R.string.ok))
                    }
                },
                content = { innerPadding ->
                    Box(modifier = Modifier.padding(innerPadding)) {
                        // Toggles without checking maxValue, because RenderCategoryList disables
                        // rows that would go past it. For example, with maxValue 2 and [A, B]
                        // selected, row C is disabled, and clicking A leaves [B].
                        RenderCategoryList(viewModel, selectedItems.value, searchQuery.value) { selectedDetail ->
                            selectedItems.value = if (selectedItems.value.contains(selectedDetail)) {
                                selectedItems.value - selectedDetail
                            } else {
                                selectedItems.value + selectedDetail
                            }
                        }
                    }
                }
            )
        }
    }
    /**
     * One checkbox row with a divider under it. The checked state comes from the parent, not from
     * the row itself.
     */
    @Composable
    fun CheckableWithSpaceRow(
        name: String,
        myState: Boolean,
        myEnabled: Boolean,
        onClick: () -> Unit
    ) {
        // Overwritten from myState on every recomposition, so a click does not change the checkbox
        // directly. It changes only when the parent passes a new myState after onClick.
        val isChecked = remember { mutableStateOf(myState) }
        isChecked.value = myState
        Column {
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The checkbox and label are each linked to the top and bottom of the parent, so
                // both are centred vertically, with the label starting where the checkbox ends.
                val (checkbox, label) = createRefs()
                Checkbox(
                    checked = isChecked.value,
                    onCheckedChange = { onClick() },
                    enabled = myEnabled,
                    modifier = Modifier.constrainAs(checkbox) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                )
                Text(
                    text = name,
                    modifier = Modifier.constrainAs(label) {
                        start.linkTo(checkbox.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                )
            }
            Divider(
                modifier = Modifier.padding(
                    top = dimensionResource(R.dimen.padding_end),
                    bottom = dimensionResource(R.dimen.padding_end)
                ),
                thickness = 1.dp
            )
        }
    }
    /**
     * Sets items on every recomposition of this function, and RenderContent takes it in on the
     * same pass. The updateDataList parameter shadows the constructor property of the same name.
     */
    @Composable
    fun RenderWithUpdateData(viewModel: MerchantCategoryCodeViewModel, updateDataList: List<MerchantCategoryCodeDetails>, isEditing: Boolean) {
        viewModel.items = updateDataList
        RenderContent(viewModel, isEditing)
    }
}

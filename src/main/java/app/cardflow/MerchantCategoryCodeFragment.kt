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
import com.evravex.renlavex.base.BaseViewModelFragment
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Searchable list of merchant category codes. At most fieldsMetaData.maxValue can be selected, and
 * the result goes to onSelectionChanged when OK is pressed. updateDataList seeds the initial
 * selection.
 */
class MerchantCategoryCodeFragment(
    val updateDataList: List<MerchantCategoryCodeDetails>,
    val isEditable: Boolean,
    val fieldsMetaData: Fields
) : BaseViewModelFragment<MerchantCategoryCodeViewModel, ViewBinding>() {
    /**
     * The host sets these callbacks. Until then they are no-ops, so OK does nothing visible.
     */
    var onSelectionChanged: (List<MerchantCategoryCodeDetails>) -> Unit = {}
    var dismiss: () -> Unit = {}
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
        // Reports true once the last row is visible. With no results the index falls back to 0,
        // and 0 >= -1, so an empty list also asks for a page.
        val shouldLoadMore = remember {
            derivedStateOf {
                val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                lastVisibleIndex >= viewModel.searchResults.size - 1
            }
        }
        // Keyed on the boolean, so a page loads only when shouldLoadMore turns true. Staying true
        // after a load does not load again until it drops to false and back.
        LaunchedEffect(shouldLoadMore.value) {
            if (shouldLoadMore.value) {
                viewModel.loadNextPage(searchQuery)
            }
        }
        // Outlives recompositions and is cleared only when the results are empty. Otherwise new
        // results are appended, and a result already present (by equality) keeps its existing
        // state objects.
        val checkStates = remember { mutableStateListOf<MerchantCategoryCodeWithCheckState>() }
        val searchResults = viewModel.searchResults
        if (searchResults.size == 0) {
            checkStates.clear()
        }
        searchResults.forEach { details ->
            if (checkStates.firstOrNull { it.merchantCategoryCodeDetails == details } == null) {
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
        // Runs on every recomposition and overrides the isEnabled set at creation. For example,
        // with maxValue 3 and 3 selected, unchecked rows are disabled; deselecting one re-enables
        // every row.
        checkStates.forEach {
            it.isChecked.value = selectedList.contains(it.merchantCategoryCodeDetails)
            it.isEnabled.value = selectedList.size < maxValue || it.isChecked.value == true
        }
        LazyColumn(
            modifier = Modifier.padding(bottom = dimensionResource(2131165808)),
            state = listState
        ) {
            items(checkStates) { item ->
                val details = item.merchantCategoryCodeDetails
                // Rows whose details are null are not drawn.
                if (details != null) {
                    CheckableWithSpaceRow(
                        name = details.toString(),
                        myState = item.isChecked.value == true,
                        myEnabled = item.isEnabled.value == true
                    ) {
                        // This local copy holds the limit for clicks within one composition. The
                        // next recomposition rebuilds it from selectedNames, which the parent
                        // supplies after onItemClicked.
                        selectedList = if (selectedList.contains(details)) {
                            selectedList - details
                        } else if (selectedList.size < maxValue) {
                            selectedList + details
                        } else {
                            selectedList
                        }
                        // Called even when the limit left selectedList unchanged. The parent
                        // toggles without checking maxValue, so the limit also relies on unchecked
                        // rows being disabled.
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
        // Disposes the composition when the view tree's lifecycle is destroyed, not when the
        // ComposeView detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val viewModel: MerchantCategoryCodeViewModel = viewModel()
            RenderWithUpdateData(
                viewModel = viewModel,
                updateDataList = updateDataList,
                isEditing = isEditable
            )
        }
    }
    @Composable
    fun renderSelectedItems(
        items: List<MerchantCategoryCodeDetails>,
        onItemClicked: (MerchantCategoryCodeDetails) -> Unit
    ) {
        AppText(
            modifier = Modifier.padding(
                horizontal = dimensionResource(2131165783),
                vertical = dimensionResource(2131165808)
            ),
            text = stringResource(2131953683, items.size),
            fontSize = dimensionResource(2131165832).value.sp
        )
        val horizontalPadding = dimensionResource(2131165783)
        LazyRow(
            contentPadding = PaddingValues(
                start = horizontalPadding,
                top = 0.dp,
                end = horizontalPadding,
                bottom = 0.dp
            ),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131165808))
        ) {
            items(items) { item ->
                Text(
                    text = item.toString(),
                    modifier = Modifier.clickable { onItemClicked(item) }
                )
            }
        }
    }
    @Composable
    fun RenderContent(
        viewModel: MerchantCategoryCodeViewModel,
        isEditing: Boolean
    ) {
        val selectedFilter = remember { mutableStateOf("Code") }
        val selectedItems = remember { mutableStateOf<List<MerchantCategoryCodeDetails>>(emptyList()) }
        val textFieldValue = remember { mutableStateOf(TextFieldValue()) }
        // StateFlow drops a value equal to its current one, so only a changed TextFieldValue
        // starts a new search.
        val searchFlow = remember { MutableStateFlow(TextFieldValue()) }
        val searchQuery = remember { mutableStateOf("") }
        // Take over the pending update list once, then clear it
        if (viewModel.items.isNotEmpty()) {
            selectedItems.value = viewModel.items.toMutableList()
            viewModel.items = emptyList()
        }
        // The collector starts again whenever the filter changes. Its first emission is the
        // current value, which runs a search with the current query and filter.
        LaunchedEffect(searchFlow, selectedFilter.value) {
            searchFlow.collect { value ->
                textFieldValue.value = value
                searchQuery.value = value.text
                // Reads the filter at emission time, so the search uses whichever filter is
                // selected when the text changes.
                viewModel.search(value.text, selectedFilter.value)
            }
        }
        Column(
            modifier = Modifier.background(colorResource(2131100406))
        ) {
            SubtitleText(
                text = fieldsMetaData.subTitle ?: "",
                modifier = Modifier.padding(
                    horizontal = dimensionResource(2131165783),
                    vertical = dimensionResource(2131165808)
                ),
                color = colorResource(2131100361),
                fontSize = dimensionResource(2131165833).value.sp,
                secondaryColor = colorResource(2131099689)
            )
            Spacer(modifier = Modifier.size(dimensionResource(2131165808)))
            Row(
                modifier = Modifier.padding(horizontal = dimensionResource(2131165783)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .padding(top = 6.dp)
                        .height(dimensionResource(2131165798))
                        .background(colorResource(2131100406))
                        .width(dimensionResource(2131165781))
                        .border(1.dp, Color(0xFFCCCCCC))
                ) {
                    FilterDropdown(
                        selectedOption = selectedFilter.value,
                        options = listOf(stringResource(2131953652), stringResource(2131953668)),
                        onOptionSelected = { option ->
                            selectedFilter.value = option
                        }
                    )
                }
                Box(
                    modifier = Modifier.height(dimensionResource(2131165796))
                ) {
                    // The first dropdown option gets the first placeholder. Any other selection
                    // gets the second.
                    val placeholder = if (selectedFilter.value.contentEquals(stringResource(2131953652))) {
                        stringResource(2131953693)
                    } else {
                        stringResource(2131953694)
                    }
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
            Spacer(modifier = Modifier.size(dimensionResource(2131165779)))
            if (selectedItems.value.isNotEmpty()) {
                // The remembered lambda keeps the same instance across recompositions. It reads
                // selectedItems.value when it runs, so it always filters the current selection.
                val onChipClicked = remember {
                    { details: MerchantCategoryCodeDetails ->
                        selectedItems.value = selectedItems.value.filter { it != details }
                    }
                }
                renderSelectedItems(selectedItems.value, onChipClicked)
            }
            Divider(
                modifier = Modifier.padding(
                    top = dimensionResource(2131165783),
                    bottom = dimensionResource(2131165800)
                ),
                thickness = dimensionResource(2131165785)
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppText(
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(2131165783),
                        vertical = dimensionResource(2131165776)
                    ),
                    text = stringResource(2131953681),
                    color = colorResource(2131099815),
                    fontSize = dimensionResource(2131165833).value.sp,
                    fontResId = 2131296256,
                    underline = true
                )
                AppText(
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(2131165783),
                        vertical = dimensionResource(2131165783)
                    ),
                    text = stringResource(2131953682),
                    color = colorResource(2131099815),
                    fontSize = dimensionResource(2131165833).value.sp,
                    fontResId = 2131296256,
                    underline = true
                )
            }
            Divider(
                modifier = Modifier.padding(top = dimensionResource(2131165800)),
                thickness = dimensionResource(2131165785)
            )
            val bottomBarPadding = PaddingValues(start = 0.dp, end = 0.dp)
            Scaffold(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(2131100406)),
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
    @Composable
    fun CheckableWithSpaceRow(
        name: String,
        myState: Boolean,
        myEnabled: Boolean,
        onClick: () -> Unit
    ) {
        // Overwritten from myState on every recomposition, so the caller's selection decides the
        // tick. onCheckedChange ignores the new value and only calls onClick.
        val isChecked = remember { mutableStateOf(myState) }
        isChecked.value = myState
        Column {
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth()
            ) {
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
                    top = dimensionResource(2131165808),
                    bottom = dimensionResource(2131165808)
                ),
                thickness = 1.dp
            )
        }
    }
    @Composable
    fun RenderWithUpdateData(viewModel: MerchantCategoryCodeViewModel, updateDataList: List<MerchantCategoryCodeDetails>, isEditing: Boolean) {
        // RenderContent copies this list into its selection and then clears it. Each recomposition
        // of this function hands the list over again, and it replaces the current selection.
        viewModel.items = updateDataList
        RenderContent(viewModel, isEditing)
    }
}

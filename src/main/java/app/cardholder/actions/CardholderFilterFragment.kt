/*
 * Lets the user tick card-holder filter options and turns the ticked ones into a query string for
 * CardholderViewModel. onViewCreated fills the status and account-type option maps from the
 * session's meta config or built-in fallbacks. It then builds the option groups in filterItems and
 * wires the close, apply and clear buttons. Every query, list and visibility helper reads the
 * selection back out of filterItems through getSelectedFilters, so the groups must exist before
 * any of them runs. The three amount-range maps are lazy and come from CardholderFilterProvider on
 * first read.
 */
package app.cardholder.actions

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.adapters.CardControlAdapter
import app.text.StringUtils
import app.text.withPrefix
import com.renlavex.ui.dashboard.home.cardholders.CardholderViewModel
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.CardHolderFilter
import com.evravex.renlavex.data.CardholderFilterItem
import com.evravex.renlavex.databinding.FragmentStatusFilterBinding
import app.cardholder.actions.SelectedCardFilterBinder as SelectedFilterTypeSetup

class CardholderFilterFragment :
    BaseViewModelFragment<CardholderViewModel, FragmentStatusFilterBinding>() {

    /**
     * Stays null until a helper sets it; the clear button refreshes the list only when it is set.
     */
    var filterAdapter: CardControlAdapter? = null
    /**
     * Option groups in display order: status, account type when enabled, then the three range
     * groups. The isChecked flags on their items are the whole selection state.
     */
    val filterItems = arrayListOf<CardholderFilterItem>()
    /**
     * The default ignores both arguments, so invoking it before a host assigns one has no effect.
     */
    var filterCallback: (Any?, Any?) -> Unit = { _, _ -> }
    /**
     * Empty until onViewCreated fills it, so groups built earlier would have no options.
     */
    private var accountTypeOptions: Map<String, String> = emptyMap()
    private var cardStatusOptions: Map<String, String> = emptyMap()

    /**
     * Computed on first read, which is the first buildFilterItems call. The LinkedHashMap keeps
     * the provider's order, so options show in that order, and a provider result of another map
     * class makes the cast throw.
     */
    private val creditLimitOptions: LinkedHashMap<String, String> by lazy {
        provideCreditLimitRanges()
    }

    private val currentBalanceOptions: LinkedHashMap<String, String> by lazy {
        provideCurrentBalanceRanges()
    }

    private val availableCreditOptions: LinkedHashMap<String, String> by lazy {
        provideAvailableCreditRanges()
    }

    /**
     * Exposed as the Lazy object itself rather than delegated, so provideTestRanges runs only when
     * a caller reads its value.
     */
    val extraOptions: Lazy<Map<FilterType, String>> = lazy {
        provideTestRanges()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Meta entries are used only when the list is non-null and non-empty; otherwise the three
        // built-in types apply. If two entries share a key, associate keeps the later label.
        accountTypeOptions = sessionContext.metaConfig?.meta?.account?.typeOfAccounts
            ?.takeIf { it.isNotEmpty() }
            ?.associate { it.key to it.label }
            ?: mapOf(
                "controlAccount" to "Control account",
                "subAccount" to "Sub account",
                "individual" to "Individual account"
            )

        // Status options follow the same meta-first rule. Without meta, the string resource must
        // be exactly "true" to offer six statuses, and any other value leaves only closed, locked
        // and active.
        cardStatusOptions = sessionContext.metaConfig?.meta?.account?.accountStatus
            ?.takeIf { it.isNotEmpty() }
            ?.associate { it.key to it.label }
            ?: if (dashBoardActivity.getString(R.string.is_mcard_enabled) == "true") {
                mapOf(
                    "closed" to "Closed",
                    "fraud" to "Fraud",
                    "locked" to "Locked",
                    "requiresActivation" to "Requires activation",
                    "lostStolen" to "Lost or stolen",
                    "active" to "Active"
                )
            } else {
                mapOf(
                    "closed" to "Closed",
                    "locked" to "Locked",
                    "active" to "Active"
                )
            }
        withViewBinding {
            buildFilterItems()
            ivClose.setOnClickListener {
                dashBoardActivity.popBackStack(
                    dashBoardActivity,
                    R.id.ivFilters
                )
            }
        }
        withViewBinding {
            applyButton.setOnClickListener {
                // The query is built from the current ticks before leaving, and renderFilters then
                // redraws the selected filter list with isApplyButtonClicked set.
                val sqlq = buildFilterQuery()
                viewModel.setCardHolderFilterQuery(sqlq)
                dashBoardActivity.popBackStack(
                    dashBoardActivity,
                    R.id.ivFilters
                )
                renderFilters(groupFilterBy, isApplyButtonClicked = true)
            }
            clearButton.setOnClickListener {
                // Unticking in place keeps the same item objects, so the adapter shows the reset
                // after notifyDataSetChanged.
                filterItems.forEach { group ->
                    group.listOfFilterItem.forEach { it.isChecked = false }
                }
                filterAdapter?.notifyDataSetChanged()
                // An empty string is the same result buildFilterQuery gives when nothing is
                // ticked.
                viewModel.setCardHolderFilterQuery("")
                dashBoardActivity.popBackStack(
                    dashBoardActivity,
                    R.id.ivFilters
                )
            }
        }
        // The sheet form that nothing started (CardholderLambda 12 shows this page in a sheet, with
        // the selection in its arguments and filterCallback): CardholderFilterLambda 1 rebuilds the
        // options (cleared first, as the reset does), restores the selection and sets the layout's
        // reset, apply (filterCallback, then dismiss) and close buttons; its list kind the adapter.
        filterItems.clear()
        withViewBinding(CardholderFilterLambda(this, 1))
        withViewBinding(CardholderFilterLambda(this, 2))
    }

    /**
     * Parts are added in a fixed order: account type, available credit, status, credit limit,
     * current balance. Each part is the type's clause followed by its ticked keys, or empty when
     * none is ticked. For example, ticking active and locked gives the status _IN_ clause with
     * active,locked.
     */
    fun buildFilterQuery(): String {
        val queryParts = mutableListOf<String>()

        queryParts.add(
            buildFilterValues(
                FilterType.AccountType,
                buildClause(FilterType.AccountType),
                ","
            )
        )
        // Available credit alone joins its keys with a colon; every other group uses a comma.
        queryParts.add(
            buildFilterValues(
                FilterType.AvailableCreditRange,
                buildClause(FilterType.AvailableCreditRange),
                ":"
            )
        )
        queryParts.add(
            buildFilterValues(
                FilterType.CardStatus,
                buildClause(FilterType.CardStatus),
                ","
            )
        )
        queryParts.add(
            buildFilterValues(
                FilterType.CreditLimitRange,
                buildClause(FilterType.CreditLimitRange),
                ","
            )
        )
        queryParts.add(
            buildFilterValues(
                FilterType.CurrentBalanceRange,
                buildClause(FilterType.CurrentBalanceRange),
                ","
            )
        )

        // Empty parts are dropped before joining, so a single ticked group yields one part without
        // stray connectors. No selection at all returns an empty string instead of a bare _AND_.
        val fullQuery = queryParts.filter { it.isNotEmpty() }.joinToString("_AND_")
        return if (fullQuery.isNotEmpty()) fullQuery.withPrefix("_AND_") else ""
    }

    /**
     * Appends groups without clearing, so calling it twice doubles every group; the rebuild paths
     * clear filterItems first.
     */
    fun buildFilterItems() {
        filterItems.add(
            CardholderFilterItem(
                getString(R.string.card_status),
                cardStatusOptions.mapTo(arrayListOf()) { (apiKey, label) ->
                    CardHolderFilter(apiKey, label, FilterType.CardStatus)
                })
        )
        // The account type group exists only when this string resource is exactly "true".
        if (getString(R.string.is_account_type_enabled) == "true") {
            filterItems.add(
                CardholderFilterItem(
                    getString(R.string.account_type),
                    accountTypeOptions.mapTo(arrayListOf()) { (apiKey, label) ->
                        CardHolderFilter(apiKey, label, FilterType.AccountType)
                    })
            )
        }
        filterItems.add(
            CardholderFilterItem(
                getString(R.string.filter_available_cl),
                creditLimitOptions.mapTo(arrayListOf()) { (apiKey, label) ->
                    CardHolderFilter(apiKey, label, FilterType.CreditLimitRange)
                })
        )
        filterItems.add(
            CardholderFilterItem(
                getString(R.string.filter_available_bl),
                currentBalanceOptions.mapTo(arrayListOf()) { (apiKey, label) ->
                    CardHolderFilter(apiKey, label, FilterType.CurrentBalanceRange)
                })
        )
        filterItems.add(
            CardholderFilterItem(
                getString(R.string.filter_cl),
                availableCreditOptions.mapTo(arrayListOf()) { (apiKey, label) ->
                    CardHolderFilter(apiKey, label, FilterType.AvailableCreditRange)
                })
        )
    }

    /**
     * Flattens the ticked items of all groups, keeping group order and then option order.
     */
    fun getSelectedFilters(): ArrayList<CardHolderFilter> {
        val selected = arrayListOf<CardHolderFilter>()
        filterItems.forEach { group ->
            selected.addAll(group.listOfFilterItem.filter { it.isChecked })
        }
        return selected
    }

    fun buildFilterValues(
        filterType: FilterType,
        clause: String,
        separator: String
    ): String {
        // Only keys of this type are joined. A type with nothing ticked returns an empty string,
        // so buildFilterQuery drops it.
        val filterValues =
            getSelectedFilters().filter { it.filterType == filterType }
                .joinToString(separator) { it.apiKey }
        return if (filterValues.isNotEmpty()) StringUtils.concat(clause, filterValues) else ""
    }

    fun buildClause(filterType: FilterType): String {
        val selected = getSelectedFilters()
            .filter { it.filterType == filterType && it.isChecked }
        // An empty clause is never used, because buildFilterValues also returns empty for a type
        // with no ticks.
        if (selected.isEmpty()) return ""
        // A single range key holding "min,max" is a between clause, any other single range key a lower bound
        val clause = when (filterType) {
            // Status and account type use _EQ_ for one tick and _IN_ for several. The range types
            // also switch to _IN_ as soon as two keys are ticked.
            FilterType.CardStatus, FilterType.AccountType ->
                if (selected.size > 1) "_IN_" else "_EQ_"
            else ->
                if (selected.size > 1) "_IN_"
                else if (selected.first().apiKey.contains(",")) "_BETWEEN_" else "_GE_"
        }

        // The chosen operator is combined with the filter type's apiName through withPrefix.
        return clause.withPrefix(filterType.apiName)
    }

    fun updateApplyButton() {
        // The status list from the arguments counts only when it is an ArrayList; a missing
        // argument or another type counts as empty.
        val hasNoStatusSelected = arguments?.getSerializable("selected_card_status_filter")
            ?.let { (it as? ArrayList<*>)?.isEmpty() } ?: true

        // The button is disabled only when both the argument list and the current ticks are empty,
        // for example on a first open with no arguments and nothing ticked.
        val hasNoTypeSelected = getSelectedFilters().isEmpty()

        (viewBinding as FragmentStatusFilterBinding).applyButton.isEnabled =
            !(hasNoStatusSelected && hasNoTypeSelected)
    }

    fun renderFilters(
        filterBy: Group = (viewBinding as FragmentStatusFilterBinding).groupFilterBy,
        recyclerView: RecyclerView = (viewBinding as FragmentStatusFilterBinding).rvFilters,
        tvFilter: TextView = (viewBinding as FragmentStatusFilterBinding).tvFilter,
        isApplyButtonClicked: Boolean = false,
        cardSelectedFilter: List<CardHolderFilter> = arrayListOf()
    ) {
        // A non-empty list from the caller wins; otherwise the current ticks are drawn.
        val filters = if (cardSelectedFilter.isEmpty()) getSelectedFilters() else cardSelectedFilter
        val filterItemType = Type<ViewDataBinding>(R.layout.item_selected_filter, null)
        // The binder configures the item type before LastAdapter maps CardHolderFilter to it and
        // attaches to the list.
        SelectedFilterTypeSetup(1, tvFilter, filterBy, recyclerView, this, isApplyButtonClicked)
            .invoke(filterItemType)
        LastAdapter(filters, 3)
            .map(CardHolderFilter::class.java, filterItemType)
            .into(recyclerView)
    }

    fun updateFilterVisibility(
        filterBy: Group = (viewBinding as FragmentStatusFilterBinding).groupFilterBy,
        bottomFilterList: List<CardHolderFilter>? = null
    ) {
        // An empty bottom list is treated like null and falls back to the current ticks. The group
        // hides when no filter is left.
        val filters = bottomFilterList?.takeIf { it.isNotEmpty() } ?: getSelectedFilters()
        filterBy.visibility = if (filters.isEmpty()) View.GONE else View.VISIBLE
    }

    /* The option maps (rangeCode to label) and the group titles, from CardholderFilterProvider. */
    @Suppress("UNCHECKED_CAST")
    fun provideAvailableCreditRanges() = CardholderFilterProvider(this, 0).invoke() as LinkedHashMap<String, String>

    @Suppress("UNCHECKED_CAST")
    fun provideCreditLimitRanges() = CardholderFilterProvider(this, 1).invoke() as LinkedHashMap<String, String>

    @Suppress("UNCHECKED_CAST")
    fun provideCurrentBalanceRanges() = CardholderFilterProvider(this, 2).invoke() as LinkedHashMap<String, String>

    /**
     * Generic casts are not checked at run time, so a map with other key or value types fails only
     * where an entry is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun provideTestRanges() = CardholderFilterProvider(this, 3).invoke() as Map<FilterType, String>

    /* The forms in which the filter helpers call the reset, rebuild and redraw steps above. */
    fun resetFilters() = filterItems.clear()

    fun buildFilterOptions() = buildFilterItems()

    fun updateFilterGroup(filterBy: Group = (viewBinding as FragmentStatusFilterBinding).groupFilterBy) =
        updateFilterVisibility(filterBy)

    /**
     * updateFilter is passed as isApplyButtonClicked and no explicit list is given, so the current
     * ticks are drawn.
     */
    fun refreshFilterViews(
        filterBy: Group = (viewBinding as FragmentStatusFilterBinding).groupFilterBy,
        recyclerView: RecyclerView = (viewBinding as FragmentStatusFilterBinding).rvFilters,
        tvFilter: TextView = (viewBinding as FragmentStatusFilterBinding).tvFilter,
        updateFilter: Boolean = false
    ) = renderFilters(filterBy, recyclerView, tvFilter, updateFilter)
}

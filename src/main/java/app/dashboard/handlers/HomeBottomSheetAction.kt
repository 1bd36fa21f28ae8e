package app.dashboard.handlers

import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import androidx.lifecycle.MutableLiveData
import app.keys.AppUtils
import app.dashboard.handlers.HomeDateRangeHandler as DataModel
import app.dashboard.handlers.HomeTextBindingAction as HomeSheetItemAction
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.home.HomeFragment_New
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ViewTextBinding
import java.util.Calendar

/**
 * Kind 0 handles a click on an item of the home bottom sheet list: the custom date item opens the
 * date range picker, any other item is applied and the sheet dismissed.
 * Kind 1 sets up the callbacks of the sheet's list items.
 */
class HomeBottomSheetAction private constructor(
    private val kind: Int,
    private val bottomSheet: ContentBottomSheet,
    private val fragment: HomeFragment_New,
    private val pendingSheet: ContentBottomSheet
) : (Any?) -> Any {

    /**
     * Builds kind 0, the item click handler. Only the position of the fragment parameter separates
     * this constructor from the next one.
     */
    constructor(
        bottomSheet: ContentBottomSheet,
        fragment: HomeFragment_New,
        pendingSheet: ContentBottomSheet
    ) : this(0, bottomSheet, fragment, pendingSheet)

    /**
     * Builds kind 1. Swapping the first two arguments selects kind 0 instead.
     */
    constructor(
        fragment: HomeFragment_New,
        bottomSheet: ContentBottomSheet,
        pendingSheet: ContentBottomSheet
    ) : this(1, bottomSheet, fragment, pendingSheet)

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val bh = p1 as Holder
                val binding = bh.binding as ViewTextBinding
                val k = binding.item
                val customDate = bottomSheet.resources.getString(R.string.custom_date)

                // The item text is compared with the localized custom_date string, so it must
                // match that resource in the current locale.
                if (k == customDate) {
                    val isCustom: MutableLiveData<Boolean?> = fragment.accountLiveData
                    isCustom.value = false
                    val minDate = fragment.sessionContext.accountMetaConfigMinDate
                    // maxDate holds the configured maximum number of months and goes to the picker
                    // as is.
                    val maxDate = fragment.sessionContext.accountMetaConfigMaxNumberOfMonths
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = app.util.DateViewHelpers.currentTimeMillis()
                    // The end bound is 60 days after the DateViewHelpers.currentTimeMillis() value. It is used only when a
                    // minimum date is configured.
                    calendar.add(Calendar.DAY_OF_MONTH, 60)
                    val startDay: Long
                    val endDay: Long
                    // With an empty minDate, the start is the DateViewHelpers.currentTimeMillis() value and the end is 0.
                    if (minDate.isNotEmpty()) {
                        startDay = app.util.DateViewHelpers.parseServerDate(minDate)
                        endDay = calendar.timeInMillis
                    } else {
                        startDay = app.util.DateViewHelpers.currentTimeMillis()
                        endDay = 0L
                    }
                    // This DataModel takes the fragment first, while the non-custom branch below
                    // passes the fragment last.
                    AppUtils.showSelectDateRange(
                        fragment.requireContext(),
                        startDay,
                        endDay,
                        maxDate,
                        null,
                        DataModel(fragment, k, pendingSheet)
                    )
                } else {
                    fragment.withViewBinding(DataModel(k, pendingSheet, fragment))
                    pendingSheet.dismissSheet()
                }
            }
            else -> {
                val itemBinder = p1 as ItemType
                // Bind and setup share one class and differ only in the last argument, 0 or 1.
                itemBinder.onBind = HomeSheetItemAction(fragment, bottomSheet, 0)
                itemBinder.onCreate = HomeSheetItemAction(fragment, bottomSheet, 1)
                // Every item gets a new kind 0 handler with the same sheet, fragment and pending
                // sheet.
                itemBinder.onClick = HomeBottomSheetAction(bottomSheet, fragment, pendingSheet)
            }
        }
        // The result is always Unit. The Any return type is there only to match Function1<Any?,
        // Any>.
        return Unit
    }
}

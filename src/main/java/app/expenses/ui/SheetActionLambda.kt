/*
 * Builds bottom sheet and date picker setup callbacks for the travel plan and address change
 * screens. Each secondary constructor fixes a mode and maps its arguments onto the seven untyped
 * fields. Modes 0 and 3 receive a sheet and controller pair, make the sheet draggable with a
 * cancel corner button, and register a DispatchLambda dismiss action. They then configure the
 * options and request the location list layout through LocationSheetLambda. Mode 1 sets a
 * DatePicker's minimum, maximum and shown date from shared LongRef values, and mode 2 turns a
 * ContentItem into an apply button.
 */
package app.expenses.ui

import travel.LocationType as CardControlType
import android.content.Context
import android.widget.DatePicker
import app.bottomsheet.BottomSheetController
import app.bottomsheet.ContentItem
import app.bottomsheet.SheetCornerButton
import app.dashboard.callbacks.DispatchLambda
import app.ui.cardflow.ActionHandler
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.cardprofile.AddressInformationChangeRequestFragment
import com.renlavex.ui.dashboard.management.travelPlan.NewTravelPlanActivity
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.LayoutSelectDaterangeBinding
import app.backbutton.ApplyButtonListener
import kotlin.jvm.internal.Ref
import app.autopay.ViewBindingAction as ReasonSelectAction
import app.text.StringUtils
import app.executors.ComposeModifierMerger
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * One-argument callback whose behaviour depends on [mode]: modes 0 and 3 set up a location
 * bottom sheet, mode 1 limits a date picker, mode 2 configures the apply button.
 */
class SheetActionLambda(
    val mode: Int,
    val holder: Any?,
    val input: Any?,
    val extra: Any?,
    val extra2: Any?,
    val extra3: Any?,
    val extra4: Any?,
    val callback: Any?,
) : (Any?) -> Any? {

    /**
     * Mode 2: context and sheet fill holder and input, the start ref and first Long fill extra and
     * extra2, the end ref and second Long fill extra3 and extra4, and k is the callback.
     */
    constructor(
        context: Context,
        sheet: ContentBottomSheet,
        t: Ref.LongRef,
        l: Long?,
        t1: Ref.LongRef,
        l1: Long?,
        k: (Any?) -> Any,
    ) : this(2, context, sheet, t, l, t1, l1, k)

    /**
     * Mode 1: t becomes extra4, the maximum date and the base for past limits, and t1 becomes
     * callback, the date the picker shows.
     */
    constructor(
        q: Ref.BooleanRef,
        binding: LayoutSelectDaterangeBinding,
        s1: String?,
        integer: Int?,
        integer1: Int?,
        t: Ref.LongRef,
        t1: Ref.LongRef,
    ) : this(1, q, binding, s1, integer, integer1, t, t1)

    /**
     * Mode 0: list goes to input, list1 to extra, list2 to extra2, the location type to extra3 and
     * the activity to extra4.
     */
    constructor(
        q: Ref.BooleanRef,
        list: ArrayList<*>,
        list1: ArrayList<*>,
        b: CardControlType,
        activity: NewTravelPlanActivity,
        list2: ArrayList<*>,
        a: () -> Any,
    ) : this(0, q, list, list1, list2, b, activity, a)

    /**
     * Mode 3: same list placement as mode 0, with the string in extra3 and the fragment in extra4.
     */
    constructor(
        q: Ref.BooleanRef,
        list: ArrayList<*>,
        list1: ArrayList<*>,
        list2: ArrayList<*>,
        s1: String,
        fragment: AddressInformationChangeRequestFragment,
        a: () -> Any?,
    ) : this(3, q, list, list1, list2, s1, fragment, a)

    override fun invoke(arg: Any?): Any {
        when (mode) {
            0 -> {
                val f = arg as Pair<*, *>
                val sheet = f.first as ContentBottomSheet
                val c = f.second as BottomSheetController
                val s = SheetCornerButton.Cancel
                val a1 = c.state
                a1.sheetState = s
                c.state.isDraggable = true
                val list = extra as ArrayList<*>
                val b = extra3 as CardControlType
                val q = holder as Ref.BooleanRef
                val list1 = input as ArrayList<*>
                val list2 = extra2 as ArrayList<*>
                val activity = extra4 as NewTravelPlanActivity
                // The lists go to DispatchLambda as input, then extra, which is swapped from
                // their field order.
                c.setOnDismissAction(DispatchLambda(q, list1, list, list2, 10))
                val activity1 = extra4 as NewTravelPlanActivity
                val travelPlanLambda = TravelPlanLambda(activity1, 18)
                val config = c.options
                travelPlanLambda.invoke(config)
                val activity2 = extra4 as NewTravelPlanActivity
                // LocationSheetLambda mode 0 receives extra as its first list and input as its
                // second, plus the location type, activity and sheet.
                BottomSheetController.requestResource(c, R.layout.dialog_location_list, LocationSheetLambda(b, activity2, list, list1, sheet, 0))
                val k = callback as () -> Unit
                val activity3 = extra4 as NewTravelPlanActivity
                // The handler added to the controller's events holds the activity, the input list,
                // the shared flag, the sheet and the callback.
                val actionHandler = ActionHandler(activity3, list1, q, sheet, k)
                c.eventHandler.addItem(actionHandler)
                return Unit
            }
            1 -> {
                val z = (holder as Ref.BooleanRef).element
                val t = extra4 as Ref.LongRef
                // If the flag is false the minimum depends on the end field text; if true the
                // minimum is 90 days before t.
                if (!z) {
                    val s1 = (input as LayoutSelectDaterangeBinding).dateEnd.getText().toString()
                    val s2 = extra as String
                    val validator = StringUtils.URL_PATTERN
                    // Calendar field 2 is MONTH: a case-insensitive match with extra puts the
                    // minimum extra2 months before now, otherwise extra3 months before t; a null
                    // count sets no minimum.
                    if (s1.equals(s2, ignoreCase = true)) {
                        val number = extra2 as Int?
                        if (number != null) {
                            val intValue = number.toInt()
                            val instance = Calendar.getInstance()
                            instance.setTime(Date())
                            // Example: an extra2 of 3 makes the earliest selectable date three
                            // months before the current moment.
                            instance.add(2, -intValue)
                            (arg as DatePicker).setMinDate(instance.getTimeInMillis())
                        }
                    } else {
                        val number = extra3 as Int?
                        if (number != null) {
                            val intValue = number.toInt()
                            val instance = Calendar.getInstance()
                            val l = t.element
                            instance.setTime(Date(l))
                            instance.add(2, -intValue)
                            (arg as DatePicker).setMinDate(instance.getTimeInMillis())
                        }
                    }
                } else {
                    val instance = Calendar.getInstance()
                    val l = t.element
                    instance.setTime(Date(l))
                    // Field 5 is DATE, so this subtracts 90 days from t.
                    instance.add(5, -90)
                    (arg as DatePicker).setMinDate(instance.getTimeInMillis())
                }
                (arg as DatePicker).setMaxDate(t.element)
                val l = (callback as Ref.LongRef).element
                ComposeModifierMerger.updateDate(arg as DatePicker, Date(l))
                return Unit
            }
            2 -> {
                val item = arg as ContentItem
                item.isVisible = true
                item.id = "apply"
                val string = (holder as Context).getResources().getString(R.string.apply)
                item.title = string
                item.iconRes = 2132017152
                item.isSelected = false
                // Marks the item as the primary, not negative, action through its extras map.
                val fs = arrayOf(
                    Pair("isPrimaryAction", true),
                    Pair("isNegativeAction", false),
                )
                item.extras = mapOf(*fs)
                val l = extra2 as Long?
                val startRef = extra as Ref.LongRef
                val endRef = extra3 as Ref.LongRef
                val l1 = extra4 as Long?
                val k = callback as (Pair<Long, Long>) -> Unit
                val sheet = input as ContentBottomSheet
                // The listener gets the sheet, both LongRefs with their Long values, and the
                // callback that takes the start and end as a Pair.
                item.onClick = ApplyButtonListener(sheet, startRef, l, endRef, l1, k)
                return Unit
            }
            else -> {
                val f = arg as Pair<*, *>
                val sheet = f.first as ContentBottomSheet
                val c = f.second as BottomSheetController
                val s = SheetCornerButton.Cancel
                val a1 = c.state
                a1.sheetState = s
                c.state.isDraggable = true
                val q = holder as Ref.BooleanRef
                val list = input as ArrayList<*>
                val list1 = extra2 as ArrayList<*>
                val list2 = extra as ArrayList<*>
                // The lists go in the same input, extra, extra2 order as in mode 0, despite the
                // swapped local names.
                c.setOnDismissAction(DispatchLambda(q, list, list2, list1, 10))
                val s1 = extra3 as String
                val fragment = extra4 as AddressInformationChangeRequestFragment
                // Created with mode 23 from the string and fragment, and applied to the controller
                // options below.
                val w = ReasonSelectAction(s1, 23, fragment)
                val config = c.options
                w.invoke(config)
                val k = callback as () -> Any
                val list3 = extra as ArrayList<*>
                // This uses the mode 2 constructor: extra becomes the first list, input the
                // second, and the callback becomes the sheet's target.
                BottomSheetController.requestResource(c, R.layout.dialog_location_list, LocationSheetLambda(list3, list, q, sheet, k))
                return Unit
            }
        }
    }
}

/*
 * Wraps one small UI or image-cache action, plus the object it acts on, in a single Runnable so it
 * can be handed off and run later. The constructor stores only an integer selector and an untyped
 * target. run() switches on the selector, casts the target to the type that branch expects, and
 * then does one thing: hides or shows views, selects a tab page, refreshes or reloads a fragment,
 * shows the keyboard, or clears Glide's disk cache. Nothing checks the pairing at construction, so
 * a target of the wrong type fails only when run() casts it, with a ClassCastException.
 */
package app.dispatch

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.contentcapture.ContentCaptureSession
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.renlavex.clearspendviews.AddReceiptView
import com.renlavex.clearspendviews.breakdowncharts.CategoryBreakdownView
import com.renlavex.ui.dashboard.BaseFragment
import com.renlavex.ui.dashboard.home.payment.paymenthistory.ScheduledPaymentFragment
import com.renlavex.ui.dashboard.management.expense.CreateExpenseReportDetailsFragment
import com.renlavex.ui.dashboard.management.expense.EditExpenseReportDetailsFragment
import com.evravex.renlavex.LoggedoutSuccessActivity
import com.evravex.renlavex.MyApplication
import com.evravex.renlavex.databinding.ActivityDashboardNewBinding
import com.evravex.renlavex.databinding.FragmentGarbeLiaCollapsingLayoutBinding
import com.evravex.renlavex.databinding.FragmentCreateExpenseReportDetailsBottomSheetBinding
import com.evravex.renlavex.databinding.FragmentEditExpenseReportDetailsBottomSheetBinding
import com.evravex.renlavex.databinding.FragmentExpenseMgmtBinding
import com.evravex.renlavex.databinding.FragmentHomeNewCollapsingBinding
import com.evravex.renlavex.databinding.FragmentPaExpenseHomeBinding
import sorting.ItemComparator
import java.util.ArrayDeque

/**
 * A [Runnable] whose behaviour is selected by [caseId]; [target] is the object the selected
 * action casts and works on.
 */
class ActionRunnable(
    val caseId: Int,
    val target: Any,
) : Runnable {

    override fun run() {
        // Only the listed ids have their own branch. Any other value, such as 0, 4 or 10, falls to
        // the else branch, which expects a FragmentPaExpenseHomeBinding.
        when (caseId) {
            // Shows the drop zone again and hides the spinner, so the view returns to its ready
            // state.
            3 -> {
                val view = target as AddReceiptView
                view.binding.dropZoneLayout.visibility = View.VISIBLE
                view.binding.progressBar.visibility = View.GONE
            }
            5 -> {
                val view = target as CategoryBreakdownView
                // The range is inclusive, so four indices are passed: 0, 1, 2 and 3: the four
                // largest categories, in the breakdown's order (largest spending first).
                view.showCategories((0..3).toList(), ItemComparator(2))
                view.binding.progressBar.visibility = View.INVISIBLE
            }
            // Sends a focused event so accessibility services treat the label as focused and move
            // to it.
            6 -> (target as TextView).sendAccessibilityEvent(
                AccessibilityEvent.TYPE_VIEW_FOCUSED,
            )
            // The string is passed through unchanged as the argument of endingRequest.
            7 ->
                (target as BaseFragment).endingRequest(
                    "BaseFrag.hideDataChangedLoader",
                )
            8 ->
                (target as ActivityDashboardNewBinding).titleText.visibility =
                    View.GONE
            // Asks the activity to rebuild its options menu, so menu items reflect the current
            // state.
            9 -> (target as FragmentActivity).invalidateMenu()
            13 -> {
                val binding = target as FragmentHomeNewCollapsingBinding
                // Kotlin's last() throws NoSuchElementException if tabsOf returns no tabs, so the
                // layout must hold at least one tab when this runs. For example, with three tabs
                // the pager moves to page 2.
                val badgeTarget =
                    app.util.ScreenHelpers.tabsOf(binding.tabLayout).last() as com.google.android.material.tabs.TabLayout.Tab
                binding.viewPager.currentItem = badgeTarget.position
            }
            16 -> {
                val binding = target as FragmentGarbeLiaCollapsingLayoutBinding
                // Same steps as case 13, applied to a different screen binding: the pager switches
                // to the page at the last tab's position.
                val badgeTarget =
                    app.util.ScreenHelpers.tabsOf(binding.tabLayout).last() as com.google.android.material.tabs.TabLayout.Tab
                binding.viewPager.currentItem = badgeTarget.position
            }
            17 -> {
                val context = target as LoggedoutSuccessActivity
                val glide = com.bumptech.glide.Glide.get(context.applicationContext)
                // Glide requires clearDiskCache to run off the main thread. This branch throws at
                // once when posted to the main thread, so the runnable must be given to a
                // background executor.
                if (!com.bumptech.glide.util.Util.isOnBackgroundThread()) {
                    throw IllegalArgumentException("You must call this method on a background thread")
                }
                glide.clearDiskCache()
            }
            18 -> {
                // Does the same as case 17, but takes the Glide instance from the application
                // object instead of an activity.
                val application = target as MyApplication
                val glide = com.bumptech.glide.Glide.get(application.applicationContext)
                if (!com.bumptech.glide.util.Util.isOnBackgroundThread()) {
                    throw IllegalArgumentException("You must call this method on a background thread")
                }
                glide.clearDiskCache()
            }
            19 -> {
                val fragment = target as ScheduledPaymentFragment
                fragment.refresh()
            }
            22 -> {
                // Flags 0 asks for the soft keyboard with no extra options. The view normally
                // needs to hold focus for the request to take effect.
                val view = target as View
                (
                    view.context.getSystemService(
                        Context.INPUT_METHOD_SERVICE,
                    ) as InputMethodManager
                    ).showSoftInput(view, 0)
            }
            23 -> {
                val binding = target as FragmentCreateExpenseReportDetailsBottomSheetBinding
                binding.textLabel12.visibility = View.GONE
            }
            24 -> {
                val fragment = target as CreateExpenseReportDetailsFragment
                // Runs the fragment's observeViewModel when this posted action executes.
                fragment.observeViewModel()
            }
            25 -> {
                val binding = target as FragmentEditExpenseReportDetailsBottomSheetBinding
                binding.tvExpenseStatus.visibility = View.GONE
            }
            26 -> {
                val fragment = target as EditExpenseReportDetailsFragment
                // The pending entry is removed before the reload, so loadExpenseReport runs with
                // that operation already cleared.
                fragment.viewModel.removePendingOperation("delete await")
                fragment.loadExpenseReport()
            }
            27 -> {
                val binding = target as FragmentExpenseMgmtBinding
                // Hides the loading overlay so the expense management content becomes visible and
                // usable.
                binding.loadingOverlay.visibility = View.GONE
            }
            else -> {
                // Also catches every unlisted caseId, so a mistyped id surfaces here as a
                // ClassCastException unless its target is this binding type.
                val binding = target as FragmentPaExpenseHomeBinding
                binding.loadingOverlay.visibility = View.GONE
            }
        }
    }
}

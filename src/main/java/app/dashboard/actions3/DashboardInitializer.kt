/*
 * Runs one dashboard set-up task chosen by the integer id given at construction. That id also
 * dictates what invoke receives: the activity's view binding, a config entry, a
 * sheet-and-controller pair or a boolean flag. Binding ids prepare the notification views and
 * observers, config ids write a label string, id 4 builds the create-expense-report sheet, and ids
 * 6 and 7 announce a loaded state. Passing the wrong argument type for an id fails with a cast
 * exception.
 */
package app.dashboard.actions3

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.bottomsheet.BottomSheetController
import app.bottomsheet.ConfigEntry
import app.bottomsheet.Orientation
import app.bottomsheet.sheet.SheetAction
import app.bottomsheet.SheetContentBuilder
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import app.dashboard.adapters.DashboardSectionAdapter
import app.expense.CreateExpenseReportFragment
import app.limits.SheetButtonLambda
import app.phone.DashboardCallback
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.TabSelectionSetter
import com.renlavex.ui.dashboard.UnreadNotificationsHandler
import com.renlavex.ui.dashboard.viewmodels.DashboardViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ActivityDashboardNewBinding

class DashboardInitializer(
    val activity: DashboardActivity_New,
    val id: Int
): Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                val binding = p1 as ActivityDashboardNewBinding
                // With zero or one notification the second image keeps whatever visibility it
                // already had, so this id can only reveal it.
                if (activity.notificationList.size > 1) {
                    binding.secondImageView.visibility = View.VISIBLE
                }
                binding.imageView.visibility = View.GONE
            }
            1 -> {
                val binding = p1 as ActivityDashboardNewBinding
                activity.notificationAdapter = DashboardSectionAdapter(activity, activity.notificationList, DashboardCallback(activity, 11, binding))
                // Only exactly one notification hides the second image; with zero or several it is
                // left as is.
                if (activity.notificationList.size == 1) {
                    binding.secondImageView.visibility = View.GONE
                }
                binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
                binding.recyclerView.adapter = activity.notificationAdapter
                activity.showNotifications()
                (activity.viewModel as DashboardViewModel).actionState.observe(activity, LiveDataObserver(28, TabSelectionSetter.instance))
                // Each observer uses the activity as lifecycle owner, so LiveData delivers only
                // while the activity is active and drops the observer once it is destroyed.
                DashboardActivity_New.stackVisibleLiveData.observe(activity, LiveDataObserver(28, DashboardActionHandler(activity, liveDataID = 14)))
                DashboardActivity_New.progressVisibleLiveData.observe(activity, LiveDataObserver(28, UnreadNotificationsHandler(activity)))
                DashboardActivity_New.emptyViewVisible.observe(activity, LiveDataObserver(28, DashboardActionHandler(activity, liveDataID = 15)))
                activity.withViewBinding(DashboardActionHandler(activity, liveDataID = 16))
            }
            2 -> {
                val binding = p1 as ActivityDashboardNewBinding
                binding.topbar.contentButton.contentDescription = activity.getString(
                    R.string.mycardsCapital, activity.getString(
                        R.string.signOut_successful_Btn
                    )
                )
            }
            // Ids 3, 5 and every unlisted id only write a title into a ConfigEntry. Id 3 uses the
            // create-new-report string and the others use Currentbalance1.
            3 -> (p1 as ConfigEntry).value = activity.getString(R.string.create_new_report)
            4 -> {
                val pair = p1 as Pair<ContentBottomSheet, BottomSheetController>
                // One form fragment is shared by both item actions and the name observer, so all
                // of them read the same values the user enters.
                val fragment = CreateExpenseReportFragment()
                pair.second.state.apply {
                    sheetState = SheetAction.Back
                }.also {
                    pair.second.dataRequest.config.setExpanded(true)
                }.also {
                    pair.second.eventHandler.orientation = Orientation.VERTICAL
                    // Id 1 configures the cancel item, and id 3, which matches no branch in
                    // ExpenseReportSheetAction, configures the create-report item.
                    pair.second.eventHandler.addItem(ExpenseReportSheetAction(activity, fragment, id = 1))
                    pair.second.eventHandler.addItem(ExpenseReportSheetAction(activity, fragment, id = 3))
                    // The fragment is the lifecycle owner here, so name updates stop reaching the
                    // sheet once the form is destroyed.
                    fragment.nameLiveData.observe(fragment, LiveDataObserver(28, SheetButtonLambda(pair.first, 4)))
                    SheetContentBuilder.setFragmentContentChecked(pair.second.dataRequest, contents = fragment)
                }.also {
                    // Reuses id 3 to give the sheet's options entry the create-new-report title.
                    DashboardInitializer(activity, 3).invoke(pair.second.options)
                }
            }
            5 -> (p1 as ConfigEntry).value = activity.getString(R.string.Currentbalance1)
            6 -> {
                (p1 as Boolean).takeIf { it }?.let {
                    activity.withViewBinding(DashboardCallback(activity.getString(R.string.expense_reports_loaded), 6, lazy(MainHandlerProvider)))
                }
            }
            7 -> {
                (p1 as Boolean).takeIf { it }?.let {
                    activity.withViewBinding(DashboardCallback(activity.getString(R.string.expenses_loaded), 6, lazy(MainHandlerProvider)))
                }
            }
            else -> (p1 as ConfigEntry).value = activity.getString(R.string.Currentbalance1)
        }
    }
}

/*
 * Runs one of several activity callbacks, chosen by the branch index fixed at construction, and
 * casts its single untyped argument to whatever that branch expects, so passing the wrong type
 * throws ClassCastException. Branch 0 and the fallback work on the activity's view binding to set
 * up the toolbar, tabs and pager. Branches 1 and 3 hand their argument to activity.withViewBinding
 * inside a helper that carries a fixed number. Branch 2 finishes the activity with an OK result,
 * and any index outside 0 to 3 runs the fallback.
 */
package app.autopay

import android.app.Activity
import android.content.Intent
import android.view.View
import app.callbacks3.ResourceCache
import app.renlavex.ui.PagerStateAdapter
import app.creditlimit.edit.VisibilitySetter
import app.dashboard.actions.TabLayoutMediator
import app.dashboard.handlers.ActionHandler
import com.renlavex.ui.dashboard.home.payment.MakePaymentActivity
import com.renlavex.ui.dashboard.home.payment.MakePaymentViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ActivityMakePaymentBinding

// The branch index selects which of the activity's callbacks this instance runs.
class MakePaymentBindingAction(
    private val activity: MakePaymentActivity,
    private val branch: Int,
) : (Any?) -> Unit {

    override fun invoke(viewBinding: Any?) {
        when (branch) {
            0 -> {
                // Branch 0 colours the tab indicator from ResourceCache, shows the payment info
                // text and sets the toolbar title, passing a callback that finishes the activity.
                val binding = viewBinding as ActivityMakePaymentBinding
                binding.tabLayout.setSelectedTabIndicatorColor(ResourceCache.actionButtonColor)
                binding.tvPaymentInfo.visibility = View.VISIBLE
                activity.setUpToolbar(
                    binding.topBar, activity.getString(R.string.payments), { activity.finish() })
            }
            1-> {
                activity.withViewBinding(VisibilitySetter(viewBinding as Pair<Int, String?>, 14))
            }
            2 -> {
                // The OK result carries isDialogDisplay set to true back to the starting activity;
                // setResult comes before finish so that the result is delivered.
                val intent = Intent()
                intent.putExtra("isDialogDisplay", true)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            3 -> {
                activity.withViewBinding(ActionHandler(25, activity, viewBinding as Boolean?, false))
            }
            else -> {
                val activityMakePaymentBinding = viewBinding as ActivityMakePaymentBinding
                // The fallback attaches the pager adapter and names only the first two tabs, so
                // positions past 1 get no title text.
                activityMakePaymentBinding.tabPager.adapter = PagerStateAdapter(activity, 4)
                val tabLayoutMediator = TabLayoutMediator(activityMakePaymentBinding.tabLayout, activityMakePaymentBinding.tabPager) { tab, position ->
                    when (position) {
                        0 -> tab.text = activity.getString(R.string.one_time_payment)
                        1 -> tab.text = activity.getString(R.string.auto_pay)
                    }
                }
                tabLayoutMediator.attach()
                // Opens the auto-pay tab for auto-pay payments or when requested by the view model.
                if ("AutoPay" == activity.paymentHistory?.method || (activity.viewModel as MakePaymentViewModel).switchToAutoPayTab) {
                    // The tab is selected after attach so that it already exists; the safe call
                    // skips the selection if tab 1 is absent.
                    activityMakePaymentBinding.tabLayout.getTabAt(1)?.select()
                }
            }
        }
    }
}

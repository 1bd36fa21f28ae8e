/*
 * Supplies, by flag, the host activity, a bottom sheet, or the activity's view model store,
 * creation extras and factory, so the fragment can build view models scoped to the activity.
 */
package app.autopay

import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.home.payment.MakePaymentActivity

class MakePaymentSuppliers(private val fragment: MakePaymentFragment,private val flag: Int):()->Any{
    override fun invoke(): Any {
        return when (flag) {
            // Throws when the fragment is detached or hosted by another activity.
            0 -> fragment.activity as MakePaymentActivity
            1 -> ContentBottomSheet(1, MakePaymentFragmentAction(fragment, 19))
            2 -> fragment.requireActivity().viewModelStore // the activity's store, so the view model is shared with the activity
            3 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}

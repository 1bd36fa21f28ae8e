/*
 * Handles clicks on ViewTransactionFragment views by mode: mode 0 opens the transaction filter
 * bottom sheet under the tag FilterFragment, and every other mode shows an OK dialog built from
 * the need-help title and the contact number string. The clicked View is not read, so one class
 * serves several views.
 */
package app.dashboard.handlers

import android.view.View
import app.keys.AppUtils
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.home.ViewTransactionFragment
import com.evravex.renlavex.R

class ViewTransactionClickListener(private val fragment: ViewTransactionFragment, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
    when(mode){
        0 -> {
            ContentBottomSheet(1, BalanceAndPaymentsCallback.OPEN_TRANSACTION_FILTER).apply {
                showFromFragment(fragment, "FilterFragment")
            }

        }

        else -> {

        val context = fragment.requireContext()
        AppUtils.showOkDialogWithDefaults(context, fragment.getString(R.string.need_help_), fragment.getString(
            R.string.contact_number_int))

        }

    }

    }

}

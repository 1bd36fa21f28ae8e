/*
 * Fills a ContentBottomSheet's view with a selectable list. Kind 0 shows days 1 to 28, and any
 * other kind shows the view model's payers. Row actions go to AutoPayPayerSelector, built with the
 * fragment, the sheet and the matching kind 0 or 1.
 */
package app.autopay

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.adapters.MultiTypeRecyclerAdapter
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.home.payment.AutoPayViewModel
import com.evravex.renlavex.R
import app.autopay.AutoPayPayerSelector as OnToggleCallback

class SheetContentLambda(val fragment: AutoPayFragment, val sheet: ContentBottomSheet, val kind: Int) :
    Function2<ContentBottomSheet, View, Unit> {
    override fun invoke(bottomSheet: ContentBottomSheet, view: View) {
        when (kind) {
            0 -> {
                // The range is inclusive, which gives 28 entries.
                val dayList = 1..28
                val dayAdapter = MultiTypeRecyclerAdapter(
                    dayList, OnToggleCallback(fragment, sheet, 0), 2
                )
                // The !! turns a missing R.id.recyclerViewDays into a NullPointerException rather
                // than a silent no-op.
                view.findViewById<RecyclerView>(R.id.recyclerViewDays)!!.adapter = dayAdapter
            }
            else -> {
                // This takes a snapshot of the list when the sheet view is built. A null value
                // gives an empty adapter, and a later change to payersListLive does not reach this
                // adapter.
                val payersList = (fragment.viewModel as AutoPayViewModel).payersListLive.value ?: emptyList()
                val payersAdapter = MultiTypeRecyclerAdapter(
                    payersList, OnToggleCallback(fragment, sheet, 1)
                )
                view.findViewById<RecyclerView>(R.id.recyclerViewPayers)!!.adapter = payersAdapter
            }
        }
    }
}

/*
 * Handles events for the choose-report screen, chosen by mode: mode 0 appends a fetched page of
 * reports, mode 1 checks the picked report and unchecks the rest, and mode 2 loads reports again.
 * Mode 3 binds one report row, and any other mode installs a mode 3 handler as the item type's
 * onBind. Every mode works on the fragment's reportItems list, its adapter and its paging and
 * loading flags.
 */
package app.expense

import android.view.View
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import app.creditlimit.edit.CompoundCheckListener
import app.dashboard.handlers.ClickDispatcher
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.management.expense.ChooseReportFragment
import com.evravex.renlavex.data.ReportListItem
import com.evravex.renlavex.data.ReportListItemWrapper
import com.evravex.renlavex.data.ReportListResponse
import com.evravex.renlavex.databinding.LayoutChooseReportRecyclerViewItemBinding

class ChooseReportHandler(
    private val fragment: ChooseReportFragment,
    private val mode: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                (p1 as ResponseResults).also { r ->
                    (r.response as? ReportListResponse)?.also { rl ->
                        val reports = rl.reports
                        // A response without a reports list changes neither pageNum nor
                        // reportItems.
                        if(reports != null) {
                            // pageNum advances once for each page received, before its items are
                            // appended.
                            fragment.pageNum++
                            fragment.reportItems.addAll(reports.map {
                                // Every newly fetched report starts unchecked.
                                ReportListItemWrapper(
                                    it,
                                    false
                                )
                            })
                            fragment.refreshAdapter()
                        }
                    }
                }
            }

            1 -> {
                (p1 as ReportListItem?).also { rl ->
                    fragment.reportItems.forEach {
                        // The picked item, which may be null, is compared with ==, so every equal
                        // wrapper is checked and all the others are cleared.
                        if (it.reportListItem == rl) {
                            it.isChecked = true
                        } else {
                            it.isChecked = false
                        }
                    }
                    // The whole list is rebound because any number of rows may have changed their
                    // checked state.
                    fragment.reportAdapter?.notifyDataSetChanged()
                }
            }

            2 -> {
                fragment.loadReports(false)
            }

            3 -> {
                (p1 as Holder).also { h ->
                    (h.binding as LayoutChooseReportRecyclerViewItemBinding).also { b ->
                        b.item?.also { i ->
                            b.optionTitle.text = i.reportListItem?.report?.reportName ?: ""
                            // The description shows only when reportId is null or blank, so a
                            // report with id "" shows its description and a report with a real id
                            // hides the message view.
                            b.optionMessage.text =
                                if (i.reportListItem?.report?.reportId.isNullOrBlank())
                                    i.reportListItem?.report?.description ?: ""
                                else
                                    ""
                            b.optionMessage.visibility =
                                if (i.reportListItem?.report?.reportId.isNullOrBlank())
                                    View.VISIBLE
                                else
                                    View.GONE


                            // isLoaded is true only while the checked state is set from the model;
                            // a listener left from an earlier bind of this recycled view is still
                            // attached at that moment, because the new listener is set afterwards.
                            fragment.isLoaded = true
                            b.optionTitle.isChecked = i.isChecked
                            fragment.isLoaded = false

                            // The listener is replaced only after the state is set, so the fresh
                            // listener does not see this bind's own change.
                            b.optionTitle.setOnCheckedChangeListener(CompoundCheckListener(fragment, 6, i))

                            b.root.setOnClickListener(ClickDispatcher(21, b))
                        }
                    }
                }
            }
            else -> {
                (p1 as ItemType).also { fib ->
                    fib.onBind = ChooseReportHandler(fragment, 3)
                }
            }
        }
        return
    }
}

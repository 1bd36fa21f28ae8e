/*
 * Filter form shown in a bottom sheet over the inbox. onViewCreated takes the "FiltersList"
 * argument into the view model's activeFilters, copies them into pendingFilters as the editable
 * picks, and binds the labels. It then gives each control a FilterClickListener whose kind, 0 to
 * 6, names that control. showFilterDialog fills the fragment's bottomSheetDialog with one group's
 * options from the session's meta config; tapping an option runs FilterSelectionHandler on the
 * binding and closes the sheet.
 */
package com.renlavex.ui.dashboard.notification

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.notification.FilterClickListener
import app.notification.NotificationGroup
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.NotificationKeyValuePair
import com.evravex.renlavex.data.NotificationsFilter
import com.evravex.renlavex.data.PendingNotificationsFilter
import com.evravex.renlavex.databinding.FragmentNotificationsFilterBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The notifications filter (type, status and created-date range), shown in a bottom sheet over the
 * inbox. Apply hands the chosen filters and the range to typeSelectionCallback; cancel runs
 * dateSelectionCallback.
 */
class NotificationsFilterFragment : BaseViewModelFragment<NotificationViewModel, FragmentNotificationsFilterBinding>() {

    /**
     * This is created in onViewCreated, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog
    var dateSelectionCallback: Any? = null
    var typeSelectionCallback: Any? = null
    var startDateMillis: Long = app.util.DateViewHelpers.currentTimeMillis()
    var endDateMillis: Long = app.util.DateViewHelpers.currentTimeMillis()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomSheetDialog = BottomSheetDialog(requireContext())
        @Suppress("UNCHECKED_CAST")
        (arguments?.getSerializable("FiltersList") as? ArrayList<NotificationsFilter>)?.let {
            viewModel.activeFilters.clear()
            viewModel.activeFilters.addAll(it)
        }
        viewModel.pendingFilters.clear()
        viewModel.activeFilters.forEach { viewModel.pendingFilters.add(PendingNotificationsFilter(it.name, it.key, it.group)) }
        withViewBinding(FilterLabelsInitializer(this))
        // This captures the fragment because inside the withViewBinding block below, this refers
        // to the binding.
        val fragment = this
        withViewBinding {
            typeSelect.setOnClickListener(FilterClickListener(fragment, 0))
            statusSelect.setOnClickListener(FilterClickListener(fragment, 1))
            dateRangeSelect.setOnClickListener(FilterClickListener(fragment, 2))
            startingDate.setOnClickListener(FilterClickListener(fragment, 3))
            endingDate.setOnClickListener(FilterClickListener(fragment, 4))
            cancelBtn.setOnClickListener(FilterClickListener(fragment, 5))
            applyBtn.setOnClickListener(FilterClickListener(fragment, 6))
        }
    }

    companion object {
        /** Start of the chosen created-date range (0: none). */
        @JvmStatic
        var filterEndDateMillis: Long = 0L

        /** End of the chosen created-date range (0: none). */
        @JvmStatic
        var filterStartDateMillis: Long = 0L

        /** Fills the fragment's sheet with the options of one group; a pick applies to the form. */
        @JvmStatic
        fun showFilterDialog(fragment: NotificationsFilterFragment, group: NotificationGroup) {
            val options = fragment.viewModel.sessionContext.metaConfig?.meta?.notification
            // A config missing at any level gives an empty list, so the sheet shows no rows.
            val pairs: List<NotificationKeyValuePair> = when (group) {
                NotificationGroup.Type -> options?.category
                NotificationGroup.Status -> options?.actionStatus
                NotificationGroup.Date -> options?.createdDate
            } ?: emptyList()
            val list = LinearLayout(fragment.requireContext())
            list.orientation = LinearLayout.VERTICAL
            for (pair in pairs) {
                val row = TextView(fragment.requireContext())
                row.text = pair.label
                // The padding is in pixels, which is the unit setPadding takes.
                row.setPadding(48, 36, 48, 36)
                row.setOnClickListener {
                    fragment.withViewBinding(FilterSelectionHandler(group, pair, fragment))
                    fragment.bottomSheetDialog.dismiss()
                }
                list.addView(row)
            }
            // This only replaces the sheet's content; the method never calls show.
            fragment.bottomSheetDialog.setContentView(list)
        }
    }
}

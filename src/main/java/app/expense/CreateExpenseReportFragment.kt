/*
 * Collects the name and description of a new expense report inside a content bottom sheet. The
 * hosting sheet passes itself in through onContentBottomSheet, and that call must come before
 * onViewCreated, which only touches a sheet reference that is already set. Text watchers are
 * tagged 0 for the name input and 1 for the description input, so that one watcher class can serve
 * both fields.
 */
package app.expense

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.bottomsheet.ContentBottomSheetListener
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.expense.viewmodel.CreateExpenseReportViewModel
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.databinding.FragmentCreateExpenseReportBottomSheetBinding

/**
 * Fragment for entering the information of a new expense report.
 */
class CreateExpenseReportFragment :
    BaseViewModelFragment<CreateExpenseReportViewModel, FragmentCreateExpenseReportBottomSheetBinding>(),
    ContentBottomSheetListener
{
    // Stays null until onContentBottomSheet runs. A null sheet makes the builder update in
    // onViewCreated a no-op.
    var bottomSheet: ContentBottomSheet? = null

    val nameLiveData = MutableLiveData<String?>()
    val descriptionLiveData = MutableLiveData<String?>()

    override fun onContentBottomSheet(sheet: ContentBottomSheet?)
    {
        bottomSheet = sheet
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        with(viewBinding){
            reportName.lineEdit.addTextChangedListener(SegmentValueTextWatcher(this@CreateExpenseReportFragment,0))
            val description: TextView = description
            description.addTextChangedListener(SegmentValueTextWatcher(this@CreateExpenseReportFragment,1))
            // This is skipped without error when no sheet has been handed over yet, so the builder
            // keeps whatever it had before.
            bottomSheet?.updateBuilder(ReportSheetLambda(this@CreateExpenseReportFragment, 1))
        }
    }
    companion object{
        const val DEFAULT_MODE = 0
    }

}

/** The name the report sheet callbacks use for the new-report form. */
typealias BaseComponent = CreateExpenseReportFragment

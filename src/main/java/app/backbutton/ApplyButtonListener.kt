package app.backbutton

import androidx.appcompat.widget.AppCompatButton
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import kotlin.jvm.internal.Ref
import app.expense.dismissSheet

class ApplyButtonListener(
    val sheet: ContentBottomSheet,
    val startDateRef: Ref.LongRef,
    val originalStartDate: Long?,
    val endDateRef: Ref.LongRef,
    val originalEndDate: Long?,
    val onResultReceived: Function1<Pair<Long, Long>, Unit>
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // Throws if the clicked view is not an AppCompatButton.
        val currentButton = p1 as AppCompatButton
        // Clicks on a disabled button are ignored, so the sheet stays open.
        if (!currentButton.isEnabled) return

        val startDate = startDateRef.element
        val endDate = endDateRef.element

        // A null original date counts as differing from the selection. The callback fires only when the range
        // differs from the originals, and the sheet is dismissed either way.
        if (startDate != originalStartDate || endDate != originalEndDate) {
            onResultReceived.invoke(Pair(startDate, endDate))
        }
        sheet.dismissSheet()
    }
}

// Attaches an ApplyButtonListener to the sheet's "apply" button
class ApplyButtonSetup(
    val sheet: ContentBottomSheet,
    val startDateRef: Ref.LongRef,
    val originalStartDate: Long?,
    val endDateRef: Ref.LongRef,
    val originalEndDate: Long?,
    val onResultReceived: Function1<Pair<Long, Long>, Unit>
) : Function1<ContentBottomSheet, Unit> {

    override fun invoke(p1: ContentBottomSheet) {
        sheet.findButtonByTag(
            "apply",
            ApplyButtonListener(sheet, startDateRef, originalStartDate, endDateRef, originalEndDate, onResultReceived)
        )
    }
}

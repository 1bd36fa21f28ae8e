/*
 * Builds the action buttons of a receipt bottom sheet and what submit does. ReceiptDialogConfig
 * sets the labels and theme, uses the shared cancel action and gives submit a
 * ReceiptDialogActions. Both hold the same selected-record reference. On submit, the image of the
 * selected record, if any, is cleared on the view, then the sheet is dismissed.
 */
package app.renlavex.ui

import bottomsheet.SheetOptions
import com.renlavex.clearspendviews.AddReceiptView
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord
import kotlin.jvm.internal.Ref

class ReceiptDialogActions(
        private val itemRef: Ref.ObjectRef<ReceiptRecord?>,
        private val sheet: ContentBottomSheet,
        private val view: AddReceiptView
    ) : (ContentBottomSheet) -> Unit {
        /**
         * The sheet passed in is ignored; the one given to the constructor is dismissed.
         */
        override fun invoke(s: ContentBottomSheet) {
            // The reference is read when submit is pressed, so a selection made after setup is
            // used.
            val item = itemRef.element
            if (item != null) {
                AddReceiptView.clearImage(view, item)
            }
            sheet.dismiss()
        }
    }

class ReceiptDialogConfig(
        private val itemRef: Ref.ObjectRef<ReceiptRecord?>,
        private val sheet: ContentBottomSheet,
        private val view: AddReceiptView
    ) : (SheetOptions) -> Unit {
        override fun invoke(options: SheetOptions) {
            options.showActions = true
            options.positiveLabel = "submit"
            options.negativeLabel = "Cancel"
            options.themeRes = 2132017152
            options.negativeAction = ReceiptSheetActions.CANCEL_ACTION
            // Gets the same itemRef as the row binder and listener, so submit sees their
            // selection.
            options.positiveAction = ReceiptDialogActions(itemRef, sheet, view)
        }
    }

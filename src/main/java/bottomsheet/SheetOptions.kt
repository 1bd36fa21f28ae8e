package bottomsheet

import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet

/**
 * A sheet's pair of buttons: whether they show, their labels (the positive one is also the
 * button's tag), the theme of the buttons and what each does with the sheet.
 */
class SheetOptions {
    var showActions = false
    var positiveLabel = ""
    var negativeLabel = ""
    var themeRes = 0
    var negativeAction: (ContentBottomSheet) -> Unit = {}
    var positiveAction: (ContentBottomSheet) -> Unit = {}
}

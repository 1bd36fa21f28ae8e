/*
 * Stateless one-argument callback that dismisses whichever ContentBottomSheet it receives; a
 * single shared instance serves every caller.
 */
package app.lorrirel

import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import kotlin.jvm.internal.Lambda

public object CloseSheetLambda : Lambda<Unit>(1), Function1<ContentBottomSheet, Unit> {

    override fun invoke(sheet: ContentBottomSheet) {
        sheet.dismiss()
    }
}

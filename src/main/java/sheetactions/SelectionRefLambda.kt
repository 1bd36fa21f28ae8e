package sheetactions

import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import kotlin.jvm.internal.Ref

/**
 * Kind 0: closes the sheet that [sheetRef] holds once it is set (the merchant category code
 * sheet of the virtual card form, DispatchLambda selector 5).
 */
class SelectionRefLambda(private val sheetRef: Ref.ObjectRef<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (sheetRef.element as ContentBottomSheet?)?.dismiss()
    }
}

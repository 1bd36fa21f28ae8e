/*
 * Dispatches a five-argument callback by kind, with target meaning something different for each
 * kind. Kind 0 is the credit-limit sheet's submit. It dismisses the fragment's bottom sheet and
 * runs ActionHandler on the view binding with the account, the temp-limit flag and the first two
 * strings. Kind 1 and every other kind forward a Compose layout request to a vertical or
 * horizontal Arrangement, which writes child positions into the output array.
 */
package app.cards.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.ui.cardflow.ActionHandler
import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardFragment
import com.evravex.renlavex.data.AccountResponse

class ManageCardSubmitHandler(
    private val kind: Int,
    private val target: Any
) : Function5<Any?, Any?, Any?, Any?, Any?, Unit> {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?
    ) {
        when (kind) {
            0 -> {
                // The third string is only type-checked, and ActionHandler receives p2 before p1.
                p1 as String?
                p2 as String?
                p3 as String?
                p4 as AccountResponse
                val isTempLimitEnabled = p5 as Boolean?
                val f_ = target as ManageCardFragment
                // The sheet is dismissed before the update starts; without a sheet this step is
                // skipped.
                f_.contentBottomSheet?.dismiss()
                f_.withViewBinding(
                    ActionHandler(
                      f_,
                        p4,
                        isTempLimitEnabled,
                        p2,
                        p1,
                        1
                    )
                )
            }
            1 -> {
                // Any Number is accepted for the total size and cut to an Int.
                val totalSize = (p1 as Number).toInt()
                val size = p2 as IntArray
                // A vertical arrangement takes no layout direction, so this value is only
                // type-checked.
                p3 as LayoutDirection
                val density = p4 as Density
                val outPosition = p5 as IntArray
                // arrange is a member extension on Density, so the arrangement has to be the
                // receiver for this call to resolve.
                with(target as Arrangement.Vertical) {
                    density.arrange(totalSize, size, outPosition)
                }
            }
            else -> {
                val totalSize = (p1 as Number).toInt()
                val size = p2 as IntArray
                val layoutDirection = p3 as LayoutDirection
                val density = p4 as Density
                val outPosition = p5 as IntArray
                // Horizontal arrangement also needs the layout direction to place children in
                // right-to-left layouts.
                with(target as Arrangement.Horizontal) {
                    density.arrange(totalSize, size, layoutDirection, outPosition)
                }
            }
        }
    }
}

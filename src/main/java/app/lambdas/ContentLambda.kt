package app.lambdas

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.bottomsheet.BottomSheetController
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.CreateVirtualCardViewModel

/**
 * Fills a sheet of the virtual card form with the list to choose from: kind 17 the users, kind 18
 * the funding accounts. The sheet gets the fragment as its content, with loading off.
 */
class ContentLambda(
    val context: FragmentActivity?,
    val fragment: Fragment,
    val model: CreateVirtualCardViewModel,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(sheet: Any?) {
        val controller = (sheet as Pair<*, *>).second as BottomSheetController
        controller.setLoading(false)
        controller.attachToFragment(fragment)
    }
}

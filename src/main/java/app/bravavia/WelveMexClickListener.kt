/*
 * Case 0 only shows a short toast. Any other case navigates to the merchant category groups
 * destination with the root's arguments, then pushes a back-button entry that calls
 * destroyCategoryModel; a null navController skips navigation but still adds that entry.
 */
package app.bravavia

import android.view.View
import android.widget.Toast
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.management.welvemex.WelveMexRoot
import com.evravex.renlavex.R

class WelveMexClickListener(private val root: WelveMexRoot, private val case: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (case) {
            0 -> {
                Toast.makeText(root.requireContext(), "No actions defined", Toast.LENGTH_SHORT).show()
            }
            else -> {
                root.navController?.navigate(R.id.merchantCategoryGroupsFragment, root.arguments)
                DashboardActivity_New.backActionStack.addBackButton({
                    root.destroyCategoryModel()
                })
            }
        }
    }

}

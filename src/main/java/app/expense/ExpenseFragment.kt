/*
 * Fragment whose only behaviour is supplying its view, inflated from the refactored add-expense
 * layout.
 */
package app.expense

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renlavex.ui.dashboard.BaseFragment
import com.evravex.renlavex.R

class ExpenseFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot stays false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(
            R.layout.fragment_add_expense_refactored,
            container,
            false
        )
    }

}

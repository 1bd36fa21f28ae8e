/*
 * Runs one of four view changes on a screen binding, chosen by switchingId. The companion object
 * holds one shared instance per case, so callers pass a name such as BindingAction.HIDE_LIST
 * instead of a raw number.
 */
package app.statements

import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evravex.renlavex.databinding.FragmentStatementsAndDocumentsBinding
import com.evravex.renlavex.databinding.FragmentStatementsDocumentsBinding

class BindingAction constructor(private val switchingId: Int) : (Any?) -> Any {
    override fun invoke(binding: Any?): Any {
        // Each case casts its argument to the binding it needs, so the wrong binding type throws
        // ClassCastException. Any id other than 0, 1 and 2 behaves as SHOW_LIST.
        when (switchingId) {
            0 -> {
                binding as FragmentStatementsAndDocumentsBinding
                val refreshLayout: SwipeRefreshLayout = binding.contentRefreshLayout
                refreshLayout.run {
                    isEnabled = true
                    setOnRefreshListener(ExpenseFilters(0, binding))
                }
            }
            1 -> {
                // Only this case returns a meaningful value, a Boolean. Every other case returns
                // Unit.
                return binding is TextView
            }
            2 -> {
                binding as FragmentStatementsDocumentsBinding
                binding.frameContainer.visibility = View.GONE
            }
            else -> {
                binding as FragmentStatementsDocumentsBinding
                binding.frameContainer.visibility = View.GONE
                binding.secondRecyclerView.visibility = View.GONE
                binding.contentLayout.visibility = View.VISIBLE
            }
        }
        return kotlin.Unit
    }

    companion object {
        val SWIPE_REFRESH_SETUP = BindingAction(0)
        val IS_TEXT_VIEW = BindingAction(1)
        val HIDE_LIST = BindingAction(2)
        val SHOW_LIST = BindingAction(3)
    }
}

/*
 * Hides the frame container and the second recycler view and shows the content layout. Both
 * branches do the same, so mode does not change the result. StatementsFragmentActions passes it as
 * the completion callback of fetchStatements, which hides the frame container it showed before
 * loading.
 */
package app.statements

import android.view.View
import com.evravex.renlavex.databinding.FragmentStatementsDocumentsBinding

class ShowContentView(private val binding: FragmentStatementsDocumentsBinding, private val mode: Int) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                binding.frameContainer.setVisibility(View.GONE)
                binding.secondRecyclerView.setVisibility(View.GONE)
                binding.contentLayout.setVisibility(View.VISIBLE)
            }
            else -> {
                binding.frameContainer.setVisibility(View.GONE)
                binding.secondRecyclerView.setVisibility(View.GONE)
                binding.contentLayout.setVisibility(View.VISIBLE)
            }
        }
    }
}

/*
 * Completion callback that applies BindingAction.HIDE_LIST through withViewBinding in mode 0 and
 * SHOW_LIST in any other mode. StatementsFragmentActions uses mode 0 after fetching statements
 * again once generation is accepted.
 */
package app.statements

import com.renlavex.ui.dashboard.home.statements.StatementFragment
import app.binding.withViewBinding

class ViewBindingRunner(private val fragment: StatementFragment, private val mode: Int) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> fragment.withViewBinding(
                BindingAction.HIDE_LIST
            )
            else -> fragment.withViewBinding(
                BindingAction.SHOW_LIST
            )
        }
    }
}

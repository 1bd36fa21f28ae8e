/*
 * Hosts the form for processing a notification request. It keeps the dispute reasons, the
 * selected-reason callback and the expense-flow flag that ProcessRequestBindingAction and the
 * spinner helpers use.
 */
package app.notification

import android.os.Bundle
import android.view.View
import app.cards.ui.ObserverFunctionAdapter
import app.dashboard.callbacks.AppStateHolder
import com.renlavex.ui.dashboard.notification.NotificationViewModel
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.DisputeReasons
import com.evravex.renlavex.databinding.FragmentProcessRequestNewBinding

class ProcessRequestFragment :
    BaseViewModelFragment<NotificationViewModel, FragmentProcessRequestNewBinding>() {

    /**
     * Set only in the dispute branch of the initial setup, so reading it earlier throws.
     */
    lateinit var disputeReasonList: ArrayList<DisputeReasons>
    /**
     * A no-op until a caller replaces it.
     */
    var reasonSelectedCallback: (Any?) -> Unit = {}
    var isExpenseFlow = false
    fun getNoteText(): String {
        return viewBinding.editText.text.toString().trim()
    }

    /**
     * Refreshes valueTextView visibility before returning the same empty-note and expense-flow
     * test.
     */
    fun shouldShowExpenseHint(): Boolean {
        withViewBinding(ProcessRequestBindingAction(this, 2))
        return viewBinding.editText.text.toString().trim().isEmpty() && isExpenseFlow
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppStateHolder.usingIssue.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(ProcessRequestBindingAction(this, 0), 10)
        )
        withViewBinding(ProcessRequestBindingAction(this, 1))
    }
}

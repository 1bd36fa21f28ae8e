/*
 * Shows a full receipt. When the view is created it applies the default binding and launches a
 * coroutine in the ExpenseViewModel's scope that loads the receipt by id, handing it a
 * ReportLoadAction for the result.
 */
package app.expense

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import com.renlavex.ui.dashboard.management.expense.ExpenseViewModel
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.databinding.FragmentViewFullReceiptBinding
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord
import kotlinx.coroutines.launch

// The default record is for the system, which re-creates the fragment with no arguments.
class ReceiptFragment(val receiptData: ReceiptRecord = ReceiptRecord()) : BaseViewModelFragment<ExpenseViewModel, FragmentViewFullReceiptBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.withViewBinding(ExpenseConstants.DEFAULT_BINDING)
        // A missing id becomes an empty string, so the coroutine always receives a non-null id.
        val receiptId = receiptData.id ?: ""
        val loadAction = ReportLoadAction(10, this)
        (getViewModel() as ExpenseViewModel)
            .run {
                // viewModelScope keeps the load running until the view model is cleared, and every
                // onViewCreated launches another one.
                viewModelScope.launch(block = ExpenseReceiptCoroutine(this, receiptId, loadAction))
            }
    }

}

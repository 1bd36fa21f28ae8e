/*
 * Shows the splits of one transaction. onCreate reads the split details, the expense id and the
 * approval flag from the launching intent. It then sets up the views through
 * SplitDetailsLambda(this, 3) and renders each splitsData emission through
 * SplitDetailsLambda(this, 4).
 */
package com.renlavex.ui.dashboard.management.expense

import android.os.Bundle
import app.expense.FunctionObserver as ObserverCallback
import app.expense.SplitDetailsLambda
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.base.BaseViewModelActivity
import com.evravex.renlavex.data.SplitTxnDetails
import com.evravex.renlavex.databinding.ActivitySplitDetailsBinding

class SplitDetailsActivity : BaseViewModelActivity<ExpenseViewModel, ActivitySplitDetailsBinding>(){

    lateinit var splitDetails :SplitTxnDetails
    lateinit var expenseId :String
    var isExpenseApproved = false
    var bottomSheet: ContentBottomSheet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or differently typed extra makes this cast throw, so every launcher must put
        // split_details.
        splitDetails = intent.getSerializableExtra("split_details") as SplitTxnDetails
        // When the extra is missing, toString() on null yields the text "null" instead of failing.
        expenseId = intent.getStringExtra("expense_id").toString()
        isExpenseApproved = intent.getBooleanExtra("is_expense_approved",false)

        // All three fields are assigned before this activity is handed to the binding and observer
        // lambdas.
        withViewBinding(SplitDetailsLambda(this, 3))

        viewModel.splitsData.observe(this, ObserverCallback(SplitDetailsLambda(this, 4), 3))
    }
}

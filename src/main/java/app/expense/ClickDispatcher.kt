/*
 * One click listener whose _mode picks the action and sets how _target is cast. Mode 0 hides a
 * text view in the expense home binding. Mode 1 submits the expenses selected in
 * SubmitMultipleExpensesFragment as one JSON request added to the view model's request queue. Any
 * other mode launches EditCreditLimitActivity for a result handled by CreditLimitHandler. A
 * _target of the wrong type for its mode fails at the cast.
 */
package app.expense

import android.content.Intent
import android.view.View
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.management.expense.SubmitMultipleExpensesFragment
import com.renlavex.ui.dashboard.management.limits.creditlimit.CreditLimitFragment
import com.renlavex.ui.dashboard.management.limits.creditlimit.CreditLimitViewModel
import com.renlavex.ui.dashboard.management.limits.creditlimit.editcdeditlimit.EditCreditLimitActivity
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.databinding.FragmentPaExpenseHomeBinding
import ui.creditlimit.CreditLimitHandler
import app.network2.JsonRequest2
import org.json.JSONArray
import org.json.JSONObject
import app.errors.RequestManager
import app.text.StringUtils

class ClickDispatcher(
    val _mode: Int,
    val _target: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (_mode) {
            0 -> {
                ((_target as FragmentPaExpenseHomeBinding).secondTextView.setVisibility(View.GONE))
            }
            1 -> {
                val fragment = _target as SubmitMultipleExpensesFragment
                // Nothing is sent when no expense is selected. Past this check, the selected
                // LiveData must hold a value, or the !! throws.
                if (fragment.selectedCount > 0) {
                    val vm = fragment.getViewModel()
                    val value = fragment.selectedLiveData.getValue()
                    val list = value!! as List<Transaction>
                    BindingViewModel.logEvent("SubmitExpenseVM.multipleExpenses")
                    var url = vm.expenseLoader.getBaseUrl()
                    // The path is appended in two steps, so a base URL B becomes
                    // B/expense-management/process.
                    url = StringUtils.append(StringUtils.append(url, "/expense-management"), "/process")
                    // Submits all selected expenses in a single request
                    val payload = JSONObject()
                    val ids = ArrayList<String?>()
                    val iterator = list.iterator()
                    var id: String? = null
                    while (true) {
                        if (!iterator.hasNext()) break
                        // Transactions with no expense, or whose expense has no id, are skipped.
                        // Three selected items, one of them lacking an id, give two expenseIds.
                        val expense = iterator.next().meta.expense
                        id = expense?.id
                        if (id != null) ids.add(id)
                    }
                    payload.put("expenseIds", JSONArray(ids))
                    payload.put("action", "Submit")
                    payload.put("comments", "")
                    var clientIdValue = ""
                    val client = vm.sessionContext.currentSelectedClient.getValue()
                    if (client != null) {
                        val clientData = client.client
                        // id is reused here and reset first, so the last expense id cannot end up
                        // as clientId.
                        id = null
                        if (clientData != null) id = clientData.id
                        if (id != null) clientIdValue = id
                    }
                    // clientId is sent as an empty string when no client is selected or the client
                    // has no id.
                    payload.put("clientId", clientIdValue)
                    val success = ExpenseResponseHandler(vm, 2)
                    val fail = SubmitExpenseResultHandler(vm, 3)
                    val request = JsonRequest2(
                        2,
                        url,
                        payload,
                        success,
                        fail
                    )
                    RequestManager.addToQueue(vm.apiService.requestQueue, request)
                }
            }
            else -> {
                val fragment = _target as CreditLimitFragment
                val creditLimitIntent = Intent(fragment.getContext(), EditCreditLimitActivity::class.java)
                // Account and user come from CreditLimitViewModel, so the fragment's view model
                // must be of that type.
                creditLimitIntent.putExtra("AccountToBeUsed", (fragment.getViewModel() as CreditLimitViewModel).account)
                creditLimitIntent.putExtra("UserToBeUsed", (fragment.getViewModel() as CreditLimitViewModel).user)
                val context = fragment.requireContext()
                com.bumptech.glide.d.registerForResult(context, CreditLimitHandler(fragment, 0)).launch(creditLimitIntent)
            }
        }
    }
}

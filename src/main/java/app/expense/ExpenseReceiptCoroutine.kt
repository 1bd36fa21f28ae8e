/*
 * Starts a client-id lookup for key on the view model's expenseRepository. It wraps callback in a
 * case-7 ExpenseActionLambda so that the returned bytes are relayed to it.
 */
package app.expense

import com.renlavex.ui.dashboard.management.expense.ExpenseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class ExpenseReceiptCoroutine(
    public val model: ExpenseViewModel,
    public val key: String,
    public val callback: ExpenseActionLambda,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val model = model
        val key = key
        val callback = callback
        val coroutineContext = scope.coroutineContext
        val latestCallback = ExpenseActionLambda(
            7,
            callback
        )
        val expenseRepository = model.expenseRepository
        // launch returns at once, so invoke finishes before the lookup does. The new scope shares
        // the caller's context and job.
        CoroutineScope(coroutineContext).launch {
            expenseRepository.clientIdLookup(key, latestCallback)
        }
    }
}

/*
 * Writes a parsed response into the summary account view model according to its kind. Kind 0 takes
 * a summary highlight, copies the balance, available credit and credit limit, and then sets
 * summaryLoaded. Any other kind takes a list of account statements, fills the statement fields,
 * and then sets statementLoaded. The loaded flag is set last in each branch, so observers that
 * react to it read fields that are already filled.
 */
package app.dashboard.handlers

import com.renlavex.ui.dashboard.home.SummayAccountViewModel
import com.evravex.renlavex.data.AccountStatement
import com.evravex.renlavex.data.summary_highlights.SummaryHighlight

class SummaryUpdateFunction(val viewModel: SummayAccountViewModel, val kind: Int) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (kind) {
            0 -> {
                val summaryAccountResponse = data as SummaryHighlight
                with(viewModel) {
                    balance.value = summaryAccountResponse.balance
                    availableCredit.value = summaryAccountResponse.availableCredit
                    creditLimit.value = summaryAccountResponse.creditLimit
                    summaryLoaded.value = true
                }
            }
            else -> {
                val list = data as List<*>
                print(list)
                // The first entry is the current statement; an empty list leaves it null, and the
                // formatter then receives null amounts.
                val statementResponse = list.firstOrNull() as AccountStatement?
                val recentStatementAmount: String
                with(viewModel) {
                    statementCreditLimit.value = amountFormatter.formatAmount(statementResponse?.creditLimitAmt)
                    statementBalance.value = amountFormatter.formatAmount(statementResponse?.endingBalanceAmt)
                    // The last statement balance comes from the second entry when there is one,
                    // otherwise from the first; with a single statement, both balances show the
                    // same ending amount.
                    if (list.size > 1) {
                        recentStatementAmount = amountFormatter.formatWithCurrency((list.getOrNull(1) as AccountStatement?)?.endingBalanceAmt)
                        lastStatementBalance.value = recentStatementAmount
                    } else {
                        recentStatementAmount = amountFormatter.formatWithCurrency((list.getOrNull(0) as AccountStatement?)?.endingBalanceAmt)
                        lastStatementBalance.value = recentStatementAmount
                    }
                    // A missing due date is stored as 0.
                    paymentDueDate.value = statementResponse?.paymentDueDt ?: 0L
                    paymentDueAmount.value = amountFormatter.formatAmount(statementResponse?.paymentDueAmt)
                    paymentAmount.value = amountFormatter.formatWithCurrency(statementResponse?.paymentAmt)
                    statementLoaded.value = true
                }
            }
        }
    }
}

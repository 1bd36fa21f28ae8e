/*
 * Result callback for account loads that writes the loaded data into SummaryViewModel's LiveData
 * fields, using a mode fixed at construction. Mode 0 handles an AccountStatement for the selected
 * company account. The default branch handles one for the cardholder in context. Mode 1 takes a
 * list of accounts and uses only its first element. Each branch ends by setting accountLoaded or
 * statementLoaded to true, which SummaryFragment observes.
 */
package ui.dashboard.summary

import app.util.ScreenHelpers
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.subviews.SummaryViewModel
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.AccountStatement

internal class SummaryStatementUpdater(private val viewModel: SummaryViewModel, private val mode: Int) : (Any) -> Unit {
    override fun invoke(it: Any) {
        when (mode) {
            0 -> {
                viewModel.run {
                    // The input is cast without a check, so a value of the wrong type for the mode
                    // throws ClassCastException.
                    it as AccountStatement
                    BindingViewModel.postSuccess("SummaryVM.updateSummaryForStmtPeriod")
                    // The credit limit goes through formatLimit; every other money field goes
                    // through formatAmount.
                    statementCreditLimit.value = amountFormatter.formatLimit(it.creditLimitAmt)
                    endingBalance.value = amountFormatter.formatAmount(it.endingBalanceAmt)
                    val currentSelectedAccount = sessionContext.currentSelectedAccount
                    // Payment fields are filled only when the selected account has payment
                    // enabled. Otherwise they are set to empty strings and a zero due date,
                    // overwriting values from any earlier load.
                    if (currentSelectedAccount != null && ScreenHelpers.hasPaymentEnabled(currentSelectedAccount)) {
                        balanceBroughtForward.value = amountFormatter.formatAmount(it.balancebroughtForward)
                        paymentDueDate.value = it.paymentDueDt
                        paymentAmount.value = amountFormatter.formatAmount(it.paymentAmt)
                        paymentDueAmount.value = amountFormatter.formatAmount(it.paymentDueAmt)
                    } else {
                        availableBalance.value = ""
                        balanceBroughtForward.value = ""
                        paymentDueDate.value = 0L
                        paymentAmount.value = ""
                        paymentDueAmount.value = ""
                    }
                    statementLoaded.value = true
                }
            }

            1 -> {
                viewModel.run {
                    // Only the first account is used; an empty list gives null, and the formatters
                    // then receive null fields.
                    val corporateAccount = (it as List<*>).firstOrNull() as AccountResponse?

                    creditLimit.value = amountFormatter.formatLimit(corporateAccount?.creditLimit)
                    balance.value = amountFormatter.formatAmount(corporateAccount?.balanceAmount)
                    availableBalance.value = amountFormatter.formatAmount(corporateAccount?.availableAmount)

                    BindingViewModel.postSuccess(
                        "SummaryVM.getAccountList"
                    )
                    accountLoaded.value = true
                }
            }

            else -> {
                viewModel.run {
                    it as AccountStatement
                    statementCreditLimit.value = amountFormatter.formatLimit(it.creditLimitAmt)
                    endingBalance.value = amountFormatter.formatAmount(it.endingBalanceAmt)
                    // Payment eligibility here is checked on the cardholder in context, not on the
                    // company's selected account.
                    val cardholderAccountInContext = sessionContext.cardholderAccountInContext
                    if (cardholderAccountInContext != null && ScreenHelpers.hasPaymentEnabled(cardholderAccountInContext)) {
                        balanceBroughtForward.value = amountFormatter.formatAmount(it.balancebroughtForward)
                        paymentDueDate.value = it.paymentDueDt
                        paymentAmount.value = amountFormatter.formatAmount(it.paymentAmt)
                        paymentDueAmount.value = amountFormatter.formatAmount(it.paymentDueAmt)
                    } else {
                        // Unlike mode 0, only availableBalance is cleared, so the other payment
                        // fields keep their previous values, and no success state is posted.
                        availableBalance.value = ""
                    }
                    statementLoaded.value = true
                }
            }
        }
    }
}

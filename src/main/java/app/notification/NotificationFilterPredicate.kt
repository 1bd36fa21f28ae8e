/*
 * Adapts a set of item tests to java.util.function.Predicate, with the id fixed at construction
 * choosing the test. Most ids delegate to a function held by another class and cast its result to
 * Boolean, so that function must return a Boolean. Ids 14, 17 and the default are evaluated
 * inline. Ids 13 and 18 call the same function, and id 17 and the default run the same check.
 */
package app.notification

import app.callbacks3.ActivityStateMapper
import app.dashboard.handlers.BalanceAndPaymentsCallback
import app.dashboard.handlers.DashboardViewActions
import app.expense.FilterPredicates
import app.transactions.dispute.ReviewActions
import com.evravex.renlavex.data.InfoFlags
import com.evravex.renlavex.data.ReportListItem
import com.evravex.renlavex.data.Transaction
import payments.accounts.PayerPredicate
import ui.payment.schedule.TempLimitTextWatcher
import java.util.function.Predicate

class NotificationFilterPredicate(@JvmField val id: Int) : Predicate<Any?> {

    override fun test(o: Any?): Boolean {
        return when (id) {
            0 -> ServiceClient.IS_CLEAR_STATUS.invoke(o) as Boolean
            1 -> ServiceClient.IS_CLEAR_TYPE.invoke(o) as Boolean
            2 -> ReviewActions.IS_ID_EMPTY.invoke(o as Transaction) as Boolean
            3 -> DashboardViewActions.isCorporationAccount.invoke(o) as Boolean
            4 -> BalanceAndPaymentsCallback.HAS_EMPTY_ID.invoke(o) as Boolean
            5 -> DashboardViewActions.isCorporationAccountAlt.invoke(o) as Boolean
            6 -> ActivityStateMapper.IS_CLEARED.invoke(o) as Boolean
            7 -> TempLimitTextWatcher.strsEditable.invoke(o) as Boolean
            8 -> TempLimitTextWatcher.selfInstance.invoke(o) as Boolean
            9 -> PayerPredicate.entityInfo1.invoke(o) as Boolean
            10 -> FilterPredicates.hasReceiptsFlag.invoke(o) as Boolean
            11 -> FilterPredicates.hasReceiptsFlagAlt.invoke(o) as Boolean
            12 -> FilterPredicates.hasReceiptsFlagThird.invoke(o) as Boolean
            13 -> FilterPredicates.transactionEndFlagAlt.invoke(o) as Boolean
            // Items without a saved report
            14 -> (o as ReportListItem).report?.reportId == null
            15 -> FilterPredicates.ignoreSheetResult.invoke(o) as Boolean
            16 -> FilterPredicates.isExpenseIdEntry.invoke(o) as Boolean
            // True for any flag other than InfoFlags.Data; a null item or one that is not a
            // Transaction throws.
            17 -> (o as Transaction).infoFlag != InfoFlags.Data
            18 -> FilterPredicates.transactionEndFlagAlt.invoke(o) as Boolean
            else -> (o as Transaction).infoFlag != InfoFlags.Data
        }
    }
}

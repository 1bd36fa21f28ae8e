/*
 * Shared sheet and list callbacks: three dismiss the given sheet, two ignore their argument, and
 * one tests for an empty id.
 */
package app.transactions.dispute

import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.evravex.renlavex.data.Transaction

object ReviewActions {
val DISMISS_SHEET = { sheet: ContentBottomSheet ->
    sheet.dismissSheet()
}

val CLOSE_SHEET_ACTION = { sheet: ContentBottomSheet ->
    sheet.dismissSheet()
}

val ON_TRANSACTION = { _: Transaction -> }

val ON_SHEET = { sheet: ContentBottomSheet ->
    sheet.dismissSheet()
}

val ON_TRANSACTION_ID = { _: Pair<*, *> -> }

/**
 * An empty id marks a loading placeholder row.
 */
val IS_ID_EMPTY = { transaction: Transaction ->
    transaction.data.id.isEmpty()
}
}

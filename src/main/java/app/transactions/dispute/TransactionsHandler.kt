package app.transactions.dispute

/** The mark that no further page of the review screen's list was asked for yet (see [PageHandler]). */
class TransactionsHandler private constructor() {
    companion object {
        @JvmField
        val INSTANCE = TransactionsHandler()
    }
}

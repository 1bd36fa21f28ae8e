/*
 * Waits three seconds inside the calling coroutine, then passes the stored result to the callback.
 */
package app.expense

import com.renlavex.data.enums.ResponseResults
import kotlinx.coroutines.delay
import app.receipt.ReceiptCallback

class DelayedResultCoroutine(
    private val callback: ReceiptCallback,
    private val results: ResponseResults
) {

    suspend fun run() {
        delay(3000)
        callback.invoke(results)
    }
}

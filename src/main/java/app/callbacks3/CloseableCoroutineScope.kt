/*
 * A coroutine scope that can be closed: close() cancels the Job in the scope's context, if there
 * is one, and with it the coroutines started under it.
 */
package app.callbacks3

import java.io.Closeable

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class CloseableCoroutineScope(
    override val coroutineContext: CoroutineContext,
) : Closeable, CoroutineScope {
    override fun close() {
        coroutineContext.cancel()
    }
}

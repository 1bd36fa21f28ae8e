/*
 * Waits about 16 milliseconds, then passes the current System.nanoTime reading to onTick.
 */
package app.dispatch2

import kotlinx.coroutines.delay

suspend fun frameTimeCoroutine(onTick: (Long) -> Any?): Any? { delay(16); return onTick(System.nanoTime()) }

/*
 * Holds a typeface cache and gives each loader its own coroutine scope. The scope is built from
 * the companion's error handler, the log level and a job element, and all instances share the
 * companion values.
 */
package app.font

import app.dashboard.actions.TypefaceCache
import callbacks.SwitchingCallback
import coroutines.CoroutineBuilders
import coroutines.CoroutineKey
import coroutines.JobElement
import logging.LogLevel
import scope.CoroutineScopeHolder

class TypefaceLoader(
  val asyncTypefaceCache: TypefaceCache,
) {

  val coroutineScope: CoroutineScopeHolder =
    CoroutineBuilders.createScope(errorHandler.plus(LogLevel).plus(JobElement(null)))

  companion object {
    val defaultCallback = SwitchingCallback(6)
    val errorHandler = ErrorHandlerElement(CoroutineKey)
  }
}

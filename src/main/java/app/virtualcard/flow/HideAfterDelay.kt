/*
 * Waits five seconds, then sets visibleState to false; cancellation during the wait leaves it
 * unchanged.
 */
package app.virtualcard.flow

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun HideAfterDelay(visibleState: MutableState<Boolean>) {
    delay(5000L)
    visibleState.value = false
}

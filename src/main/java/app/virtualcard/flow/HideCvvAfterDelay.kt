/*
 * Same five second wait as HideAfterDelay, then sets visibleState false; the CVV branch of
 * CopyCardDetailsAction calls it.
 */
package app.virtualcard.flow

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun HideCvvAfterDelay(visibleState: MutableState<Boolean>) {
    delay(5000L)
    visibleState.value = false
}

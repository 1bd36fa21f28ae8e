package app.interaction

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the snapshot values read from [targetState] and moves [animatable] towards each of them.
 */
class InteractionCollectorJob(val targetState: State<*>, val animatable: Animatable<Offset, *>) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Every snapshot change of the state's value is passed to mode 0, which animates vertical
        // moves in scope and snaps any other change.
        snapshotFlow(StateValueProvider(targetState, 0))
            .collect(InteractionStateCollector(animatable, 0, scope))
    }
}

package support

import app.dashboard.callbacks.ForegroundListenerAction
import com.evravex.renlavex.Foreground
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * A screen flag that found no activity in the foreground (CardScreenAction kind 9): on the
 * foreground scope it registers the lifecycle listener that sets the flag once an activity comes
 * to the front (ForegroundListenerAction, registering mode [kind]).
 */
class PendingFlagRequest(
    private val flag: Int,
    private val loader: Pair<*, *>,
    private val listenerRef: Ref.ObjectRef<*>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val register = ForegroundListenerAction(flag, loader as Pair<Boolean, Int>, listenerRef as Ref.ObjectRef<Any?>, kind)
        Foreground.getInstance().addListener(null) { register(it) }
    }
}

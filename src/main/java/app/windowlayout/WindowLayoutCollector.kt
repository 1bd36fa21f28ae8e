package app.windowlayout

import android.app.Activity
import androidx.window.layout.z_2
import B.h
import J9.x_2
import M9.G_2
import M9.r_2
import Q0.e

class WindowLayoutCollector(private val holder: WindowLayoutHolder, private val activity: Activity) : suspend (x_2) -> Unit {

    // Collects the activity's window layout updates and hands them to the holder.
    override suspend fun invoke(scope: x_2) {
        // Updates come from the holder's tracker for this activity. The holder is passed to both
        // stages.
        val flow = G_2.f(e(h(z_2(holder.layoutInfoTracker, activity, null)), 1, holder))
        // This suspends while the flow is collected.
        flow.o(r_2(1, holder))
    }
}

/*
 * Holds the layout tracker and the executor, along with a consumer and a listener that both start
 * as null.
 */
package app.windowlayout

import androidx.window.layout.A_2
import app.bridge.b_2
import J9.C_2
import java.util.concurrent.Executor

class WindowLayoutHolder(val layoutInfoTracker: A_2, val executor: Executor) {

    var consumer: C_2? = null

    var listener: b_2? = null
}

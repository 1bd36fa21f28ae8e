/*
 * Looks up one of four qualified Executor instances in a component container and wraps it in an
 * EventMessage. The tag picks the qualifier: 0 is Background, 1 Lightweight, 2 Blocking, and any
 * other value UiThread. The companion object keeps one ready instance for each of the four tags.
 */
package app.executors

import container.ComponentContainer
import dispatch.EventMessage
import components.ComponentFactory
import components.Qualifier
import qualifiers.Background
import qualifiers.Blocking
import qualifiers.Lightweight
import qualifiers.UiThread
import java.util.concurrent.Executor

// Each tag resolves the executor registered under a different qualifier.
class ExecutorProvider(val tag: Int) : ComponentFactory {

    override fun create(component: ComponentContainer): Any {
        when (tag) {
            // Each lookup uses the qualifier annotation together with the Executor type as its
            // key. The cast fails if the container returns an object of another type.
            0 -> {
                val service = component.get(Qualifier(Background::class.java, Executor::class.java
                )) as java.util.concurrent.Executor
                return EventMessage(service)
            }
            1 -> {
                val service = component.get(Qualifier(Lightweight::class.java, Executor::class.java
                )) as java.util.concurrent.Executor
                return EventMessage(service)
            }
            2 -> {
                val service = component.get(Qualifier(Blocking::class.java, Executor::class.java
                )) as java.util.concurrent.Executor
                return EventMessage(service)
            }
            else -> {
                val service = component.get(Qualifier(UiThread::class.java, Executor::class.java
                )) as java.util.concurrent.Executor
                return EventMessage(service)
            }
        }
    }

    companion object {
        val BACKGROUND_EXECUTOR = ExecutorProvider(0)

        val LIGHTWEIGHT_EXECUTOR = ExecutorProvider(1)

        val BLOCKING_EXECUTOR = ExecutorProvider(2)

        /**
         * Tag 3 reaches the else branch, so any unknown tag also gets the UI thread executor.
         */
        val UI_EXECUTOR = ExecutorProvider(3)
    }
}

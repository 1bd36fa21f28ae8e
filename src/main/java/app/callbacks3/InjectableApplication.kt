package app.callbacks3

import android.app.Application
import app.interop.ContentBridge
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The application that holds the graph: its component is built from the application itself on
 * first use, which onCreate makes before anything else starts.
 */
abstract class InjectableApplication : Application(), GeneratedComponentManager<Any> {
    private val componentManager = ApplicationComponentManager(ContentBridge(this))

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        generatedComponent()
        super.onCreate()
    }
}

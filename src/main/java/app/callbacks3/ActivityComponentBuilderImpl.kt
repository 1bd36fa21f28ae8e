/*
 * Collects the activity for an ActivityComponentImpl that shares the given application and
 * retained components; activity() has to be called before build().
 */
package app.callbacks3

import android.app.Activity
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder

class ActivityComponentBuilderImpl(
    val appComponent: AppComponentImpl,
    val retainedComponent: ActivityRetainedComponentImpl,
) : ActivityComponentBuilder {
    private var activity: Activity? = null

    override fun activity(activity: Activity): ActivityComponentBuilder = also { this.activity = activity }

    /**
     * Without an earlier activity() call, the !! throws a NullPointerException instead of building
     * a component.
     */
    override fun build(): ActivityComponent = ActivityComponentImpl(appComponent, retainedComponent, activity!!)
}

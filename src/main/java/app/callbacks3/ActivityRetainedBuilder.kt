/*
 * Each build() returns a new ActivityRetainedComponentImpl over the application component.
 */
package app.callbacks3

import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.managers.SavedStateHandleHolder

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder

/**
 * Builds the component of an activity's retained state.
 */
class ActivityRetainedBuilder(val kind: Int, val appComponent: AppComponentImpl) : ActivityRetainedComponentBuilder {
    /**
     * Returns this builder so the call chains straight into build().
     */
    override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder = this

    override fun build(): ActivityRetainedComponent = ActivityRetainedComponentImpl(appComponent)
}

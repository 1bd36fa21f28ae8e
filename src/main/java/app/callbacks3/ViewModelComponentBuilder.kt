/*
 * The view model's saved state and lifecycle are accepted but not kept, so the built component
 * depends only on the app component and the retained component.
 */
package app.callbacks3

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent

/**
 * Builds the component of one view model.
 */
class ViewModelComponentBuilder(
    val appComponent: AppComponentImpl,
    val retainedComponent: ActivityRetainedComponentImpl,
) : dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    /**
     * The handle is dropped, and the same builder is returned for chaining.
     */
    override fun savedStateHandle(handle: SavedStateHandle) = this

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle) = this

    /**
     * Each call gives a new ViewModelComponentImpl.
     */
    override fun build(): ViewModelComponent = ViewModelComponentImpl(appComponent, retainedComponent)
}

package viewmodel

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder

/**
 * What ViewModelFactory needs from the activity component: the names of the view models the
 * graph builds, and the builder of their component.
 */
class DatabaseFunction(
    @JvmField val keys: Set<String>,
    @JvmField val componentBuilder: ViewModelComponentBuilder,
)

package app.callbacks3

import android.view.View
import dagger.hilt.android.components.ViewWithFragmentComponent
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder

/**
 * Builds the component of a view that asks for its fragment's bindings. No view of the app does
 * (each makes its ViewComponentManager with hasFragmentBindings = false), so it holds no entry points.
 */
class ViewWithFragmentComponentBuilderImpl(val kind: Int) : ViewWithFragmentComponentBuilder {
    override fun view(view: View): ViewWithFragmentComponentBuilder = this

    override fun build(): ViewWithFragmentComponent = object : ViewWithFragmentComponent {}
}

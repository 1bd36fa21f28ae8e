/*
 * Makes view models for a ViewModelProvider. A class whose name is in keys gets a new view model
 * component, built with the request's saved-state handle and a new retained lifecycle, and the
 * instance comes from that component's provider for the class name. Any other class goes to the
 * delegate factory.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl

/**
 * Builds the view models named in [keys] through a new view model component each, and hands any
 * other class to [delegateFactory].
 */
class ViewModelFactory(
    private val keys: Set<*>,
    private val delegateFactory: ViewModelProvider.Factory,
    private val componentBuilder: ViewModelComponentBuilder,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Membership is tested by Class.name, so keys must hold fully qualified class names.
        if (modelClass.name !in keys) return delegateFactory.create(modelClass, extras)
        val lifecycle = RetainedLifecycleImpl()
        val component = componentBuilder
            .savedStateHandle(extras.createSavedStateHandle())
            .viewModelLifecycle(lifecycle)
            .build()
        // A key with no provider in the component's map throws here.
        val provider = (component as ViewModelMapOwner).getHiltViewModelMap()[modelClass.name]
            ?: throw IllegalStateException("No provider for the view model " + modelClass.name)
        @Suppress("UNCHECKED_CAST")
        val viewModel = provider.get() as T
        // The view model closes its closeables when it is cleared, which tells this lifecycle's
        // observers that it is cleared.
        viewModel.addCloseable { lifecycle.dispatchOnCleared() }
        return viewModel
    }
}

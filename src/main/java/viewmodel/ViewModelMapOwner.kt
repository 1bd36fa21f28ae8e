package viewmodel

import androidx.lifecycle.ViewModel
import javax.inject.Provider

/**
 * A view model component: the provider of each view model it builds, by class name.
 */
interface ViewModelMapOwner {
    fun getHiltViewModelMap(): Map<String, Provider<ViewModel>>
}

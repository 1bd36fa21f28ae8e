/*
 * Gets the fragment-scoped ShareFeedbackViewModel through a factory built from the fragment's
 * error utils, sf utils and network service. ViewModelProvider returns the stored instance on
 * later calls in the same scope, so those dependencies are used only on first creation.
 */
package app.feedback

import androidx.lifecycle.ViewModelProvider
import com.renlavex.ui.dashboard.management.ShareFeedbackViewModel

class ShareFeedbackViewModelProvider(val fragment: ShareFeedbackFragment) : () -> ShareFeedbackViewModel {
    override operator fun invoke(): ShareFeedbackViewModel {
        val networkService = fragment.networkService
        val sfUtils = fragment.sfUtils
        val errorUtils = fragment.errorUtils
        val viewModelFactory = ShareFeedbackViewModelFactory(errorUtils, sfUtils, networkService)
        return ViewModelProvider(fragment, viewModelFactory).get(ShareFeedbackViewModel::class.java)
    }
}

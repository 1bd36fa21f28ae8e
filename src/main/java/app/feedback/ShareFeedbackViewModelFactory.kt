/*
 * Builds ShareFeedbackViewModel for a ViewModelProvider, passing in the error handler, API URLs
 * and API service it holds. A request for any unrelated class throws IllegalArgumentException.
 */
package app.feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler
import app.data.ApiService
import com.renlavex.ui.dashboard.management.ShareFeedbackViewModel

class ShareFeedbackViewModelFactory(
    val errorUtils: ErrorHandler,
    val sfUtils: ApiUrls,
    val networkService: ApiService
) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel itself, so those requests get
        // a ShareFeedbackViewModel too, and the cast to T holds.
        return if (modelClass.isAssignableFrom(ShareFeedbackViewModel::class.java)) {
            ShareFeedbackViewModel(errorUtils, sfUtils, networkService) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}

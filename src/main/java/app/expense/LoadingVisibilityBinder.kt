/*
 * Binds a pair whose first element is a loading flag to the content frame, showing the frame while
 * the flag is true and hiding it otherwise.
 */
package app.expense

import androidx.core.view.isVisible
import com.evravex.renlavex.databinding.ActivityNotificationDetailsBinding

class LoadingVisibilityBinder(
    private val binding: ActivityNotificationDetailsBinding,
    private val mode: Int,
) : (Pair<Boolean, Any?>) -> Unit {
    override fun invoke(state: Pair<Boolean, Any?>) {
        val isLoading = state.first
        binding.contentFrame.isVisible = isLoading
    }
}

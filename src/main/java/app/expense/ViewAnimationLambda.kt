/*
 * Runs one animation on a list view inside a view binding, sets that view's final visibility and
 * turns the binding's toggle button to a given angle. kind picks which binding type the argument
 * is cast to and which list and button are used. Kind 2 and any other value both act on the
 * notification details binding.
 */
package app.expense

import android.view.View
import android.view.animation.Animation
import com.evravex.renlavex.databinding.ActivityNotificationDetailsBinding
import com.evravex.renlavex.databinding.FragmentCardHolderSubmittedApprovedExpenseBinding
import com.evravex.renlavex.databinding.FragmentChExpenseReportBottomSheetBinding

// Animates a view to the given visibility and rotates the matching toggle.
class ViewAnimationLambda(
    val animation: Animation,
    val visibility: Int,
    val rotation: Float,
    val kind: Int
) : kotlin.jvm.internal.Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        when (this.kind) {
            0 -> {
                val binding: FragmentChExpenseReportBottomSheetBinding = it as FragmentChExpenseReportBottomSheetBinding
                val view: View = binding.reportRecyclerView
                // The animation is started first and the visibility is set right after it in the
                // same call. The rotation is applied directly, without animation.
                view.startAnimation(this.animation)
                view.visibility = this.visibility
                binding.closeButton.rotation = this.rotation
                return
            }
            1 -> {
                // Kind 1 animates recyclerView and uses imageButton as the toggle.
                val binding: FragmentCardHolderSubmittedApprovedExpenseBinding = it as FragmentCardHolderSubmittedApprovedExpenseBinding
                val view: View = binding.recyclerView
                view.startAnimation(this.animation)
                view.visibility = this.visibility
                binding.imageButton.rotation = this.rotation
                return
            }
            2 -> {
                val binding: ActivityNotificationDetailsBinding = it as ActivityNotificationDetailsBinding
                val view: View = binding.recyclerView
                view.startAnimation(this.animation)
                view.visibility = this.visibility
                binding.backButton.rotation = this.rotation
                return
            }
            else -> {
                // This takes the same steps as kind 2.
                val binding: ActivityNotificationDetailsBinding = it as ActivityNotificationDetailsBinding
                val view: View = binding.recyclerView
                view.startAnimation(this.animation)
                view.visibility = this.visibility
                binding.backButton.rotation = this.rotation
                return
            }
        }
    }
}

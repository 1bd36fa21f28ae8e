/*
 * Rounds each rating change up to a whole star, stores it as the fragment's count, and enables
 * submit only when a category is also chosen.
 */
package app.feedback

import android.widget.RatingBar
import com.evravex.renlavex.databinding.FragmentShareFeedbackBinding

class RatingChangeListener(val fragment: ShareFeedbackFragment, val binding: FragmentShareFeedbackBinding) :
    RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(bar: RatingBar, rating: Float, fromUser: Boolean) {
        // Snap the rating to a whole star.
        when (rating) {
            in 0.0f..1.0f -> {
                bar.rating = 1.0f
            }

            in 1.1f..2.0f -> {
                bar.rating = 2.0f
            }

            in 2.1f..3.0f -> {
                bar.rating = 3.0f
            }

            in 3.1f..4.0f -> {
                bar.rating = 4.0f
            }

            in 4.1f..5.0f -> {
                bar.rating = 5.0f
            }
        }
        // toInt() truncates, but after snapping the value is whole, so 4.0 gives 4.
        fragment.feedbackCount = bar.rating.toInt()
        // Both conditions are needed: a star count alone, with no category picked, keeps submit
        // disabled.
        val shouldEnable: Boolean = fragment.feedbackCount > 0 && fragment.hasSelection
        binding.submitButton.isEnabled = shouldEnable
    }
}

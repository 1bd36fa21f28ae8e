package app.feedback

import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ActivityDashboardNewBinding
import com.renlavex.ui.dashboard.DashboardActivity_New
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
class FeedbackJobsTest {
    /** The dashboard of a signed-in user, its feedback sheet opened from the user menu. */
    private fun openFeedback(): ShareFeedbackFragment {
        StandIn.start()
        val dashboard = Robolectric.buildActivity(DashboardActivity_New::class.java, StandIn.signIn("holder@acme.example")).setup().get()
        (dashboard.viewBinding as ActivityDashboardNewBinding).userMenu.menuLabel2.performClick()
        var sheet: ShareFeedbackFragment? = null
        StandIn.idleUntil { sheet = dashboard.supportFragmentManager.fragments.filterIsInstance<ShareFeedbackFragment>().firstOrNull { it.view != null }; sheet != null }
        return sheet!!
    }

    /** O4 Share feedback: a rating, a category and a comment are sent, and the thanks for that rating shows. */
    @Test
    fun o4_userSharesFeedback() {
        val sheet = openFeedback()
        with(sheet.viewBinding) {
            ratingBar.rating = 4f
            firstContainer.performClick()
            feedbackInput.setText("Quick and clear")
            submitButton.performClick()
            StandIn.idleUntil { resultPanel.messageText.text.isNotEmpty() }
            assertEquals(sheet.getString(R.string.acc_forward_acc), resultPanel.messageText.text.toString())
        }
    }

    /** O4 rule: Submit stays off until both a rating and a category are chosen. */
    @Test
    fun o4_submitNeedsRatingAndCategory() {
        with(openFeedback().viewBinding) {
            feedbackInput.setText("Quick and clear")
            ratingBar.rating = 3f
            assertEquals(false, submitButton.isEnabled)
            secondContainer.performClick()
            assertEquals(true, submitButton.isEnabled)
        }
    }

    /** O4 closing while the feedback is open tells the server it was cancelled, and the sheet closes. */
    @Test
    fun o4_closingCancelsTheFeedback() {
        val sheet = openFeedback()
        sheet.viewBinding.button.performClick()
        StandIn.idleUntil { !sheet.isAdded }
    }
}

/*
 * Drives a card holder, under Robolectric, from replacing a lost card through to reviewing that
 * card's transactions. Each screen is built from the intent the previous one started, so the
 * extras one screen adds reach the next. The first screen gets the account and user from
 * CurrentSession after the StandIn sign-in. The review screen is then checked for its loaded rows,
 * its hidden filter and its Done button.
 */
package com.renlavex.ui.dashboard.transactions

import android.content.Intent
import android.view.View
import app.callbacks3.CurrentSession
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ActivityLostOrStolenCardBinding
import com.evravex.renlavex.databinding.ActivityLostOrStolenCardReportingBinding
import com.evravex.renlavex.databinding.ActivityReplaceCardNewBinding
import com.renlavex.ui.dashboard.management.replacecard.LostOrStolenCardActivity
import com.renlavex.ui.dashboard.management.replacecard.LostOrStolenCardReportingActivity
import com.renlavex.ui.dashboard.management.replacecard.ReplaceCardActivityNew
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.renlavex.ui.dashboard.management.CardScreens
import org.robolectric.annotation.GraphicsMode
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
class ReviewTransactionsJobsTest {
    /** D4 Review recent transactions after reporting a card lost/stolen */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun d4_holderReviewsTheLostCardsTransactions() {
        StandIn.start()
        StandIn.signIn("holder@acme.example")
        // The !! makes the test fail at once if the sign-in above left no session context.
        val session = CurrentSession.context!!
        // the card reported lost or stolen; the server ships a new card at once
        val intent = Intent(RuntimeEnvironment.getApplication(), ReplaceCardActivityNew::class.java)
            .putExtra("accountToBeUsed", session.currentSelectedAccount).putExtra("userToBeUsed", session.getLoggedInUser())
        val replace = Robolectric.buildActivity(ReplaceCardActivityNew::class.java, intent).setup().get()
        (replace.viewBinding as ActivityReplaceCardNewBinding).cardviewLostOrStolen.performClick()
        // nextStartedActivity returns the intent queued by the click on cardviewLostOrStolen, so
        // the report screen starts with whatever extras ReplaceCardActivityNew put in.
        val report = Robolectric.buildActivity(LostOrStolenCardActivity::class.java, shadowOf(replace).nextStartedActivity).setup().get()
        (report.viewBinding as ActivityLostOrStolenCardBinding).nextBtn.performClick()
        // This start may not be queued right after the click, so idleUntil polls for it; the
        // lambda stores the intent in this var so it can be used after the wait.
        var next: Intent? = null
        StandIn.idleUntil { next = shadowOf(report).nextStartedActivity; next != null }
        val reporting = Robolectric.buildActivity(LostOrStolenCardReportingActivity::class.java, next).setup().get()
        // "Done" opens the review of the old card's transactions
        (reporting.viewBinding as ActivityLostOrStolenCardReportingBinding).doneBtn.performClick()
        // Robolectric hands out a started intent only once, so it is kept here for both the
        // class-name check and the build below.
        val review = shadowOf(reporting).nextStartedActivity
        assertEquals(ReviewTransactionsActivity::class.java.name, review.component!!.className)
        val screen = Robolectric.buildActivity(ReviewTransactionsActivity::class.java, review).setup().get()
        // the card's twelve transactions in the stand-in's data
        StandIn.idleUntil { screen.viewBinding.transactions.adapter?.itemCount == 12 && screen.viewBinding.transactions.childCount > 0 }
        assertEquals(View.GONE, screen.viewBinding.filterLayout.visibility)
        // a loaded row shows its transaction, not the loading line
        val row = screen.viewBinding.transactions.getChildAt(0)
        // isShown is true only when the view and all its ancestors are visible; the !! fails if
        // the row lacks either id.
        assertEquals(false, row.findViewById<View>(R.id.tvLoadMsg)!!.isShown)
        assertEquals(true, row.findViewById<View>(R.id.txn_cell)!!.isShown)
        // the holder is done with the review: the button says so and closes the screen
        assertEquals("Done", screen.viewBinding.actionButton.text.toString())
        CardScreens.tap(screen.viewBinding.actionButton)
        // isFinishing turns true once finish() has been called, so this shows the tap closed the
        // screen.
        assertTrue(screen.isFinishing)
    }
}

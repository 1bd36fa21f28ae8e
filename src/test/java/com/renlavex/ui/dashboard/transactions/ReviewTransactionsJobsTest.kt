package com.renlavex.ui.dashboard.transactions

import android.content.Intent
import android.view.View
import app.callbacks3.CurrentSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
class ReviewTransactionsJobsTest {
    /** D4 Review recent transactions after reporting a card lost/stolen */
    @Test
    fun d4_holderReviewsTheLostCardsTransactions() {
        StandIn.start()
        StandIn.signIn("holder@acme.example")
        val session = CurrentSession.context!!
        val app = RuntimeEnvironment.getApplication()
        // as the lost/stolen report starts it once a new card is shipped (ViewClickDispatcher 8)
        val intent = Intent(app, ReviewTransactionsActivity::class.java)
            .putExtra("accountToBeUsed", session.loggedInUsersAccounts.first()).putExtra("userToBeUsed", session.loggedInUser)
        val screen = Robolectric.buildActivity(ReviewTransactionsActivity::class.java, intent).setup().get()
        // the card's twelve transactions in the stand-in's data
        StandIn.idleUntil { screen.viewBinding.transactions.adapter?.itemCount == 12 }
        assertEquals(View.GONE, screen.viewBinding.filterLayout.visibility)
    }
}

package com.renlavex.ui.dashboard.more.profileandpreference

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renlavex.ui.dashboard.DashboardActivity_New
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    private lateinit var dashboard: DashboardActivity_New

    /** Signs [email] in and opens, from his dashboard's user menu, his profile. */
    private fun openProfile(email: String = "holder@acme.example") {
        StandIn.start()
        dashboard = Robolectric.buildActivity(DashboardActivity_New::class.java, StandIn.signIn(email)).setup().get()
        dashboard.navigateToMenuItem(2131363123, false)
    }

    private fun texts(v: View?): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).filter { v.getChildAt(it).visibility == View.VISIBLE }.flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** N1 View my profile: the profile that the server holds for the user shows. */
    @Test
    fun n1_holderSeesHisProfile() {
        openProfile()
        StandIn.idleUntil { texts(dashboard.window.decorView).containsAll(listOf("Carl", "Holder", "holder@acme.example", "Sales")) }
    }
}

package com.renlavex.ui.dashboard.more.profileandpreference

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renlavex.ui.dashboard.DashboardActivity_New
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

    /** N3 rule: the contact form refuses a malformed e-mail (Save is off); corrected, it goes on to choosing the cards that the details apply to. */
    @Test
    fun n3_malformedEmailIsRefused() {
        openProfile()
        var info: app.profile.ProfileInformationFragment? = null
        StandIn.idleUntil {
            info = fragments(dashboard.supportFragmentManager).filterIsInstance<app.profile.ProfileInformationFragment>().firstOrNull { it.view != null }
            texts(dashboard.window.decorView).contains("holder@acme.example")
        }
        info!!.viewBinding.detailText.performClick()
        val form = shown<UpdateContactInformationFragment>()
        form.viewBinding.emailEdit.setText("carl@@acme")
        assertFalse(form.viewBinding.saveNextBtn.isEnabled)
        form.viewBinding.emailEdit.setText("carl.holder@acme.example")
        assertTrue(form.viewBinding.saveNextBtn.isEnabled)
        form.viewBinding.saveNextBtn.performClick()
        shown<ApplyContactInfoToCardFragment>()
    }

    /** The fragment of type T that the dashboard shows, once its view is up. */
    private inline fun <reified T : androidx.fragment.app.Fragment> shown(): T {
        var found: T? = null
        StandIn.idleUntil { found = fragments(dashboard.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.view != null }; found != null }
        return found!!
    }

    private fun fragments(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}

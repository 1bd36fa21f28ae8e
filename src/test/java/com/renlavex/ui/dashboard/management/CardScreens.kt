package com.renlavex.ui.dashboard.management

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks3.ResourceCache
import app.cards.ui.CardAction
import com.evravex.renlavex.R
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardFragment
import org.json.JSONObject
import org.robolectric.Robolectric
import testing.StandIn
import java.net.URL

/** What the card tests share: the Card tab of a signed-in user, and what the stand-in server holds. */
object CardScreens {
    /** Signs [email] in, opens the dashboard and its Card tab; returns both once the card's actions are listed. */
    fun openCardTab(email: String): Pair<DashboardActivity_New, ManageCardFragment> {
        StandIn.start()
        val dashboard = Robolectric.buildActivity(DashboardActivity_New::class.java, StandIn.signIn(email)).setup().get()
        StandIn.idleUntil { dashboard.getNavController().currentDestination != null }
        dashboard.viewBinding.bottomNavigationView.selectedItemId = R.id.nav_my_card
        var card: ManageCardFragment? = null
        StandIn.idleUntil {
            card = find(dashboard.supportFragmentManager, ManageCardFragment::class.java)
            card?.actionItems?.any { it.action == CardAction.REPLACE_CARD } == true
        }
        return dashboard to card!!
    }

    /** The first fragment of [type] among [fm]'s fragments and theirs. */
    fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? =
        fm.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else find(it.childFragmentManager, type) }

    /** The row of [list] that shows [title], the list laid out whole. */
    fun rowOf(list: RecyclerView, title: String): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        return rows.firstOrNull { title in texts(it) } ?: throw AssertionError("no row \"$title\" in " + rows.map { texts(it) })
    }

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    /** The account as the stand-in server now holds it. */
    fun serverAccount(id: String) = JSONObject(URL(ResourceCache.stagingUrl + "/1001/users/0/accounts/" + id).readText())
}

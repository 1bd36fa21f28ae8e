package com.renlavex.ui.dashboard.management

import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks3.ResourceCache
import app.cards.ui.CardAction
import com.evravex.renlavex.R
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.home.cardholders.CardholderFragment
import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardFragment
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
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

    /** Signs the admin in, runs [signedIn], and opens the Cards tab: the cardholder list. */
    fun adminCardholders(signedIn: () -> Unit = {}): DashboardActivity_New {
        StandIn.start()
        val intent = StandIn.signIn("admin@acme.example")
        signedIn()
        val dashboard = Robolectric.buildActivity(DashboardActivity_New::class.java, intent).setup().get()
        StandIn.idleUntil { dashboard.viewBinding.bottomNavigationView.menu.findItem(R.id.nav_card_grid) != null }
        dashboard.viewBinding.bottomNavigationView.selectedItemId = R.id.nav_card_grid
        return dashboard
    }

    /** The cardholder list's row of Carl Holder's card whose status reads [status] (any, when null), once it shows. */
    fun carlsRow(dashboard: DashboardActivity_New, status: String? = null): View {
        var row: View? = null
        StandIn.idleUntil {
            val list = find(dashboard.supportFragmentManager, CardholderFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.recyclerView)
            row = (0 until (list?.childCount ?: 0)).map { list!!.getChildAt(it) }.firstOrNull {
                it.findViewById<TextView>(R.id.detail_text)?.text.toString() == "Carl Holder" &&
                    (status == null || it.findViewById<TextView>(R.id.badge_text)?.text.toString().trim() == status)
            }
            row != null
        }
        return row!!
    }

    /** The row's menu (its menu icon tapped), "manage cards": the card's page, its actions listed. */
    fun openCardOf(dashboard: DashboardActivity_New, row: View): ManageCardFragment {
        row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true) // scrolled to, as a user does
        shadowOf(Looper.getMainLooper()).idle()
        tap(row.findViewById<View>(R.id.icon_image)!!)
        val page = find(dashboard.supportFragmentManager, CardholderFragment::class.java)!!
        var menu: ContentBottomSheet? = null
        StandIn.idleUntil { menu = page.childFragmentManager.fragments.lastOrNull { it is ContentBottomSheet } as ContentBottomSheet?; menu?.dialog?.isShowing == true }
        tap(menu!!.dialog!!.findViewById<View>(R.id.tv_manage_cards)!!)
        var card: ManageCardFragment? = null
        StandIn.idleUntil { card = find(dashboard.supportFragmentManager, ManageCardFragment::class.java); card?.view != null && card!!.actionItems.isNotEmpty() }
        return card!!
    }

    /** The first fragment of [type] among [fm]'s fragments and theirs. */
    fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? =
        fm.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else find(it.childFragmentManager, type) }

    /** The row of [list] that shows [title], as a user finds it: the list scrolled to each row in turn, then idled; the row found is scrolled into the window. */
    fun rowOf(list: RecyclerView, title: String): View {
        val seen = ArrayList<List<String>>()
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            StandIn.idleUntil { list.findViewHolderForAdapterPosition(position) != null }
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            if (texts(row).any { it.trim() == title }) {
                row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)
                shadowOf(Looper.getMainLooper()).idle()
                return row
            }
            seen += texts(row)
        }
        throw AssertionError("no row \"$title\" in $seen")
    }

    /** Taps the middle of [view] as a user does: the touch goes to the window, to whatever lies under that point (the view must show there). */
    fun tap(view: View) {
        val shown = Rect()
        if (!view.getGlobalVisibleRect(shown)) throw AssertionError("$view is not in the window")
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val touch = MotionEvent.obtain(0, 0, action, shown.exactCenterX(), shown.exactCenterY(), 0)
            view.rootView.dispatchTouchEvent(touch)
            touch.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    /** The account as the stand-in server now holds it. */
    fun serverAccount(id: String) = JSONObject(URL(ResourceCache.stagingUrl + "/1001/users/0/accounts/" + id).readText())
}

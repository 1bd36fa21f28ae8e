package com.renlavex.ui.dashboard.home.cardholders

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.evravex.renlavex.R
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.home.cardholders.cardholderpaview.GarbeLiaViewFragment
import com.renlavex.ui.dashboard.home.cardholders.createcardholder.CreateCardHolderActivity
import com.renlavex.ui.dashboard.management.CardScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.renlavex.ui.dashboard.management.CardScreens.find
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardholderJobsTest {
    private lateinit var home: DashboardActivity_New

    /** The admin's dashboard, its "Cards" tab tapped: the cardholder list page. */
    private fun openCardholders(): CardholderFragment {
        StandIn.start()
        home = Robolectric.buildActivity(DashboardActivity_New::class.java, StandIn.signIn("admin@acme.example")).setup().get()
        StandIn.idleUntil { home.viewBinding.bottomNavigationView.menu.findItem(R.id.nav_card_grid) != null }
        home.viewBinding.bottomNavigationView.selectedItemId = R.id.nav_card_grid
        var page: CardholderFragment? = null
        StandIn.idleUntil { page = find(home.supportFragmentManager, CardholderFragment::class.java); page?.view != null }
        return page!!
    }

    private fun rows(page: CardholderFragment): List<View> {
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The names that the list's rows show. */
    private fun names(page: CardholderFragment) = rows(page).map { it.findViewById<TextView>(R.id.detail_text)!!.text.toString() }

    /** The row of the cardholder named [name]. */
    private fun row(page: CardholderFragment, name: String): View {
        StandIn.idleUntil { names(page).contains(name) }
        return rows(page).first { it.findViewById<TextView>(R.id.detail_text)!!.text.toString() == name }
    }

    /** H1 Browse and filter cardholders: the company account's row is named, each row offers its payment link, which says so */
    @Test
    fun h1_adminBrowsesTheCardholders() {
        val page = openCardholders()
        StandIn.idleUntil { names(page) == listOf("Acme corporate account", "Carl Holder", "Alice Admin") }
        assertEquals("Make payment", rows(page)[1].findViewById<TextView>(R.id.status_text)!!.text.toString())
        page.requireView().findViewById<TextView>(R.id.searchEditText)!!.text = "carl"
        StandIn.idleUntil { names(page) == listOf("Carl Holder") }
    }

    /** H1 A search that finds no one: the list, emptied, gives way to the message that the search found no cardholder. */
    @Test
    fun h1_aSearchThatFindsNoOneSaysSo() {
        val page = openCardholders()
        StandIn.idleUntil { names(page).isNotEmpty() }
        page.requireView().findViewById<TextView>(R.id.searchEditText)!!.text = "nobody"
        val message = page.requireView().findViewById<TextView>(R.id.textView)!!
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        StandIn.idleUntil { list.visibility == View.GONE && message.text.toString() == page.getString(R.string.cardholders_search_title) }
        assertEquals(0, list.adapter!!.itemCount)
    }

    /** H4 Add a cardholder: the list's "Add cardholder" button opens the create-cardholder screen. */
    @Test
    fun h4_plusOpensCreateCardholder() {
        val page = openCardholders()
        CardScreens.tap(page.requireView().findViewById<View>(R.id.secondaryButton)!!)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CreateCardHolderActivity::class.java.name, started.component!!.className)
        Robolectric.buildActivity(CreateCardHolderActivity::class.java, started).setup()
    }

    /** H3 Lock a cardholder's card from his row in the list. */
    @Test
    fun h3_adminLocksACardholdersCard() {
        val page = openCardholders()
        CardScreens.tap(row(page, "Carl Holder").findViewById<SwitchCompat>(R.id.toggle_switch)!!)
        StandIn.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvOk) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOk)!!.performClick()
        StandIn.idleUntil { CardScreens.serverAccount("3001").getString("status") == "L" }
    }

    /** H3 A cardholder's card, opened from his row's menu ("manage cards"): each of its actions is titled, the credit limit's too. */
    @Test
    fun h3_adminSeesACardholdersCardActionsTitled() {
        val dashboard = CardScreens.adminCardholders()
        val card = CardScreens.openCardOf(dashboard, CardScreens.carlsRow(dashboard))
        val titles = card.actionItems.filter { it.action != null }.map { it.title }
        assertTrue(titles.toString(), titles.none { it.isNullOrBlank() || it == "null" } && card.getString(R.string.card_text) in titles)
    }

    /** H2 Open a cardholder: his row's menu icon, "view transactions", shows his account. */
    @Test
    fun h2_adminOpensACardholder() {
        val page = openCardholders()
        CardScreens.tap(row(page, "Carl Holder").findViewById<View>(R.id.icon_image)!!)
        var menu: ContentBottomSheet? = null
        StandIn.idleUntil { menu = page.childFragmentManager.fragments.lastOrNull { it is ContentBottomSheet } as ContentBottomSheet?; menu?.dialog?.isShowing == true }
        assertEquals(page.getString(R.string.cardholder_menu_manage_cards), menu!!.dialog!!.findViewById<TextView>(R.id.tv_manage_cards)!!.text.toString())
        CardScreens.tap(menu!!.dialog!!.findViewById<View>(R.id.tv_view_transaction)!!)
        var account: GarbeLiaViewFragment? = null
        StandIn.idleUntil {
            account = find(home.supportFragmentManager, GarbeLiaViewFragment::class.java)
            account?.viewModel?.accountDetails?.value != null
        }
        assertEquals("3001", account!!.selectedAccount?.id)
    }
}

package app.cardholder.actions

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.evravex.renlavex.R
import com.renlavex.ui.dashboard.DashboardActivity_New
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.callbacks3.ResourceCache
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import org.json.JSONObject
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.transactionview.VirtualCardTransactionHostFragment
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.cardflow.CreateVirtualCardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import java.net.URL
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import com.renlavex.ui.dashboard.management.CardScreens
import com.renlavex.ui.dashboard.management.CardScreens.find
import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardsHostFragment
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VirtualCardJobsTest {
    /** The admin's dashboard with the cardholders destination open on its virtual cards tab; that tab's page. */
    private lateinit var home: DashboardActivity_New

    private fun openVirtualCards(before: () -> Unit = {}): VirtualCardFragment {
        StandIn.start()
        val signedIn = StandIn.signIn("admin@acme.example")
        before()
        home = Robolectric.buildActivity(DashboardActivity_New::class.java, signedIn).setup().get()
        StandIn.idleUntil { home.viewBinding.bottomNavigationView.menu.findItem(R.id.nav_card_grid) != null }
        home.viewBinding.bottomNavigationView.selectedItemId = R.id.nav_card_grid
        var tabs: CardholderTabsFragment? = null
        StandIn.idleUntil { tabs = find(home.supportFragmentManager, CardholderTabsFragment::class.java); tabs?.view != null }
        tabs!!.requireView().findViewById<ViewPager2>(R.id.view_pager)!!.currentItem = 1
        var page: VirtualCardFragment? = null
        StandIn.idleUntil { page = find(home.supportFragmentManager, VirtualCardFragment::class.java); page?.view != null }
        return page!!
    }

    /** The last four digits that the list's rows show. */
    private fun shown(page: VirtualCardFragment): List<String> {
        val list = page.requireView().findViewById<RecyclerView>(R.id.virtualCardsRecycler)!!
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.vcCardNumber)!!.text.toString() }
    }

    /** I1 List and filter virtual cards: both of the company's cards, newest first; a search keeps the one it names, one that names none empties the list. */
    @Test
    fun i1_adminListsAndSearchesTheVirtualCards() {
        val page = openVirtualCards()
        StandIn.idleUntil { shown(page) == listOf("5522", "5511") }
        page.requireView().findViewById<TextView>(R.id.searchEditText)!!.text = "trade"
        StandIn.idleUntil { shown(page) == listOf("5522") }
        page.requireView().findViewById<TextView>(R.id.searchEditText)!!.text = "nobody"
        StandIn.idleUntil { page.adapter.itemCount == 0 && page.viewBinding.headerText.text.toString() == page.getString(R.string.search_results) }
    }

    /** The row of the list that shows the card ending in [lastFour]. */
    private fun row(page: VirtualCardFragment, lastFour: String): View {
        val list = page.requireView().findViewById<RecyclerView>(R.id.virtualCardsRecycler)!!
        var row: View? = null
        StandIn.idleUntil {
            row = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.vcCardNumber)?.text?.toString() == lastFour }
            row != null
        }
        return row!!
    }

    /** The card's data as the stand-in server holds it. */
    private fun serverCard(id: String) =
        JSONObject(URL(ResourceCache.stagingUrl + "/api/v2/virtual-card/get-detail/1001/id/" + id).readText()).getJSONObject("virtualCard").getJSONObject("data")

    /** Opens the menu of the card ending in [lastFour] and taps its [item]. */
    private fun menu(page: VirtualCardFragment, lastFour: String, item: Int) {
        CardScreens.tap(row(page, lastFour).findViewById<View>(R.id.ivMoreMenu)!!)
        var menu: ContentBottomSheet? = null
        StandIn.idleUntil { menu = page.childFragmentManager.fragments.lastOrNull { it is ContentBottomSheet } as ContentBottomSheet?; menu?.dialog?.isShowing == true }
        CardScreens.tap(menu!!.dialog!!.findViewById<View>(item)!!)
    }

    /** I5 Lock a virtual card from its menu. */
    @Test
    fun i5_adminLocksAVirtualCard() {
        val page = openVirtualCards()
        menu(page, "5511", R.id.tv_vc_lock_card)
        StandIn.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvOk) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOk)!!.performClick()
        StandIn.idleUntil { serverCard("3101").getString("cardStatus") == "Locked" }
    }

    /** I4 Reveal a virtual card's number from its row. */
    @Test
    fun i4_adminRevealsTheCardNumber() {
        val page = openVirtualCards()
        CardScreens.tap(row(page, "5511").findViewById<View>(R.id.viewVcCardNumber)!!)
        StandIn.idleUntil {
            page.childFragmentManager.fragments.filterIsInstance<ContentBottomSheet>().any { sheet ->
                sheet.dialog?.isShowing == true && formNodes(sheet.dialog!!.window!!.decorView).flatMap { n ->
                    listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text) + n.texts() }.any { it.replace(" ", "").contains("4000001234565511") }
            }
        }
    }

    /** I4 rule: the number copied from a row marks the row's copy icon as copied until the mark is cleared. */
    @Test
    fun i4_copiedCardNumberMarksTheCopyIcon() {
        val page = openVirtualCards()
        val copied = page.requireContext().getDrawable(R.drawable.ic_copied)!!.constantState
        fun icon() = row(page, "5511").findViewById<ImageView>(R.id.copyVcCardNumber)!!.drawable?.constantState
        CardScreens.tap(row(page, "5511").findViewById<View>(R.id.copyVcCardNumber)!!)
        StandIn.idleUntil { icon() == copied }
        StandIn.idleUntil { icon() != copied }
    }

    /**
     * I6 See a virtual card's transactions by billing cycle: its menu's "view transactions" opens them for
     * the card's account; the title offers the card's billing cycles, and the older cycle picked shows
     * that cycle's transaction from the server.
     */
    @Test
    fun i6_adminPicksABillingCycleOfAVirtualCard() {
        val page = openVirtualCards()
        menu(page, "5511", R.id.tv_vcview_transaction)
        var host: VirtualCardTransactionHostFragment? = null
        StandIn.idleUntil { host = find(home.supportFragmentManager, VirtualCardTransactionHostFragment::class.java); host?.viewTransactionFragment?.view != null && host!!.dateTotals.size > 3 }
        assertEquals("3101", host!!.virtualAccount!!.data.id)
        // All, a specific date, then the cycles newest first: the second is the older cycle.
        val cycle = host!!.dateTotals.keys.elementAt(3)
        host!!.requireView().findViewById<View>(R.id.titleText)!!.performClick()
        fun rows(v: View?): List<TextView> = if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { rows(v.getChildAt(it)) }
            else listOfNotNull((v as? TextView)?.takeIf { it.parent is RecyclerView })
        var row: TextView? = null
        StandIn.idleUntil {
            row = home.supportFragmentManager.fragments.filterIsInstance<ContentBottomSheet>().filter { it.dialog?.isShowing == true }
                .flatMap { rows(it.dialog!!.window!!.decorView) }.firstOrNull { it.text.toString() == cycle }
            row != null
        }
        row!!.performClick()
        val transactions = host!!.viewTransactionFragment!!.viewModel as com.renlavex.ui.dashboard.home.TransactionViewModel
        StandIn.idleUntil { (transactions.listState.value?.second as List<*>?)?.map { (it as com.evravex.renlavex.data.Transaction).data.merchantName } == listOf("Trade Fair Booth") }
    }

    /** The nodes of the compose form under [view] (its ComposeView's semantics, unmerged). */
    private fun formNodes(view: View): List<SemanticsNode> {
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return root(view)?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) } ?: emptyList()
    }

    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + children.flatMap { it.texts() }

    /** I3 Edit a virtual card: its menu's "update card" form, a new limit, submit. */
    @Test
    fun i3_adminEditsAVirtualCardsLimit() {
        val page = openVirtualCards()
        menu(page, "5511", R.id.tv_vc_update_card)
        var form: CreateVirtualCardFragment? = null
        StandIn.idleUntil {
            form = find(home.supportFragmentManager, CreateVirtualCardFragment::class.java)
            form?.view?.let { v -> formNodes(v).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "1500.0" } } == true
        }
        val nodes = formNodes(form!!.requireView())
        nodes.first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "1500.0" }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("1800"))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        formNodes(form!!.requireView()).first { it.config.contains(SemanticsActions.OnClick) && form!!.getString(R.string.submit) in it.texts() }
            .config[SemanticsActions.OnClick].action!!()
        StandIn.idleUntil { serverCard("3101").getJSONObject("creditLimit").getDouble("amount") == 1800.0 }
        StandIn.idleUntil { row(page, "5511").findViewById<TextView>(R.id.vcAmount)!!.text.toString() == "$1,800.00" }
    }

    /** I3 A virtual card without an end date opens in its update form as well, its limit filled in. */
    @Test
    fun i3_cardWithoutEndDateOpensForEditing() {
        val page = openVirtualCards { StandIn.call("PUT", "/api/v2/virtual-card/update", JSONObject().put("id", "3101").put("ttl", JSONObject.NULL)).responseCode }
        menu(page, "5511", R.id.tv_vc_update_card)
        StandIn.idleUntil {
            find(home.supportFragmentManager, CreateVirtualCardFragment::class.java)?.view
                ?.let { v -> formNodes(v).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "1500.0" } } == true
        }
    }

    /** I3 rule: the update form's date picker opens on the card's own end date, one stored in the early hours too. */
    @Test
    fun i3_updateFormPicksTheCardsEndDate() {
        val page = openVirtualCards { StandIn.call("PUT", "/api/v2/virtual-card/update", JSONObject().put("id", "3101").put("ttl", "2027-03-01T02:00:00.000Z")).responseCode }
        menu(page, "5511", R.id.tv_vc_update_card)
        var form: CreateVirtualCardFragment? = null
        StandIn.idleUntil {
            form = find(home.supportFragmentManager, CreateVirtualCardFragment::class.java)
            form?.view?.let { v -> formNodes(v).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "1500.0" } } == true
        }
        clickNode(form!!.requireView(), "Valid until")
        val picker = (ShadowDialog.getLatestDialog() as android.app.DatePickerDialog).datePicker
        assertEquals(listOf(2027, 2, 1), listOf(picker.year, picker.month, picker.dayOfMonth))
    }

    /** The form's node that shows [text] and takes a click; clicks it. */
    private fun clickNode(view: View, text: String) {
        formNodes(view).first { it.config.contains(SemanticsActions.OnClick) && text in it.texts() }
            .config[SemanticsActions.OnClick].action!!()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Types [text] into the form's field labelled [label]. */
    private fun type(view: View, label: String, text: String) {
        formNodes(view).first { it.config.contains(SemanticsActions.SetText) && label in it.texts() }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The create form that the list's add button opens. */
    private fun openCreateForm(): CreateVirtualCardFragment {
        val page = openVirtualCards()
        CardScreens.tap(page.requireView().findViewById<View>(R.id.addButton)!!)
        var form: CreateVirtualCardFragment? = null
        StandIn.idleUntil {
            form = find(home.supportFragmentManager, CreateVirtualCardFragment::class.java)
            form?.view?.let { v -> formNodes(v).any { "Name on card" in it.texts() } } == true
        }
        return form!!
    }

    /**
     * Clicks the node of the sheets on screen that shows a text that [matches] (or, [beside], the clickable node on
     * the line of that text), once one does (its list's rows come in later); the texts that the sheets showed.
     */
    private fun sheetClick(beside: Boolean = false, matches: (String) -> Boolean): List<String> {
        var texts = emptyList<String>()
        var node: SemanticsNode? = null
        StandIn.idleUntil {
            val nodes = home.supportFragmentManager.fragments.filterIsInstance<ContentBottomSheet>().mapNotNull { it.dialog?.window?.decorView }.flatMap { formNodes(it) }
            texts = nodes.flatMap { it.texts() }
            node = if (!beside) nodes.lastOrNull { it.config.contains(SemanticsActions.OnClick) && it.texts().any(matches) }
                else nodes.firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { matches(it.text) } == true }?.boundsInRoot?.let { line ->
                    nodes.lastOrNull { it.config.contains(SemanticsActions.OnClick) && it.boundsInRoot.center.y in line.top..line.bottom } }
            node != null
        }
        node!!.config[SemanticsActions.OnClick].action!!()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return texts
    }

    /**
     * I2 Create a virtual card: the admin picks the cardholder and his funding account, types a name and a limit, picks the date; the server holds the card and the list shows it.
     * The funding sheet lists the accounts of the form's cardholder: before a pick, the signed-in admin's (7310); then Carl's, and no other company's account.
     */
    @Test
    fun i2_adminCreatesAVirtualCard() {
        val form = openCreateForm()
        clickNode(form.requireView(), form.getString(2131953697))
        sheetClick { it.contains("7310") }
        clickNode(form.requireView(), "Alice Admin")
        sheetClick { it == "Carl Holder" }
        clickNode(form.requireView(), "Acme card 7310")
        val funding = sheetClick { it.contains("4821") }
        assertTrue(funding.toString(), funding.none { it.contains("1100") || it.contains("7310") })
        type(form.requireView(), "Name on card", "TRADE FAIR")
        type(form.requireView(), "Limit", "750")
        clickNode(form.requireView(), "Valid until")
        val picker = ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        picker.updateDate(2027, 2, 1)
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        clickNode(form.requireView(), form.getString(R.string.submit))
        var created: JSONObject? = null
        StandIn.idleUntil {
            val cards = JSONObject(URL(ResourceCache.stagingUrl + "/api/v2/virtual-card/1001").readText()).getJSONArray("virtualCard")
            created = (0 until cards.length()).map { cards.getJSONObject(it).getJSONObject("data") }.firstOrNull { it.optString("nameOnCard") == "TRADE FAIR" }
            created != null
        }
        assertEquals(listOf("2002", 750.0, "2027-03-01"), listOf(created!!.getString("userId"), created!!.getJSONObject("creditLimit").getDouble("amount"), created!!.getString("ttl").take(10)))
        val page = find(home.supportFragmentManager, VirtualCardFragment::class.java)!!
        StandIn.idleUntil { shown(page).contains(created!!.getString("cardLastFour")) }
    }

    /**
     * I2 Request a virtual card: the cardholder, who lacks the admin's create right, applies from his Card tab's
     * virtual cards: his funding account, a merchant category picked from the server's list, a name, a limit and
     * a date. The server holds the request with what was typed, and the admin's inbox lists it.
     */
    @Test
    fun i2_holderRequestsAVirtualCard() {
        home = CardScreens.openCardTab("holder@acme.example").first
        val host = find(home.supportFragmentManager, ManageCardsHostFragment::class.java)!!
        host.viewBinding.viewPager.currentItem = 1
        var add: TextView? = null
        StandIn.idleUntil { add = find(home.supportFragmentManager, VirtualCardFragment::class.java)?.view?.findViewById(R.id.addButton); add?.isShown == true }
        assertEquals(home.getString(R.string.apply), add!!.text.toString())
        CardScreens.tap(add!!)
        var form: CreateVirtualCardFragment? = null
        StandIn.idleUntil { form = find(home.supportFragmentManager, CreateVirtualCardFragment::class.java); form?.view?.let { v -> formNodes(v).any { "Name on card" in it.texts() } } == true }
        val view = form!!.requireView()
        clickNode(view, form!!.getString(2131953697))
        sheetClick { it.contains("4821") }
        clickNode(view, "Merchant categories (0)")
        sheetClick(beside = true) { it.contains("Restaurants") }
        sheetClick { it == form!!.getString(android.R.string.ok) }
        type(view, "Name on card", "TEAM DINNER")
        type(view, "Limit", "400")
        clickNode(view, "Valid until")
        (ShadowDialog.getLatestDialog() as android.app.DatePickerDialog).apply { updateDate(2027, 4, 1) }.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        clickNode(view, form!!.getString(R.string.submit))
        StandIn.idleUntil { host.viewBinding.tvStatusMessage.text.toString() == form!!.getString(R.string.change_request_submitted) }
        StandIn.signIn("admin@acme.example")
        val inbox = JSONObject(URL(ResourceCache.stagingUrl + "/api/v3/notifications?pageNum=1&pageSize=20&filter=all").readText()).getJSONArray("notifications")
        val request = (0 until inbox.length()).map { inbox.getJSONObject(it) }.first { it.getJSONObject("args").getString("notificationType") == "NEW_VIRTUAL_CARD" }.getString("entity")
        val asked = JSONObject(URL(ResourceCache.stagingUrl + "/api/v2/virtual-card/cr/1001/id/$request").readText()).getJSONObject("virtualCardCr").getJSONObject("data")
        val typed = JSONObject(asked.getString("requestedData"))
        assertEquals(listOf("PENDING", "2002", "3001", "TEAM DINNER", 400.0, "5812", "2027-05-01"), listOf(asked.getString("status"), typed.getString("userId"),
            typed.getString("accountId"), typed.getString("nameOnCard"), typed.getJSONObject("creditLimit").getDouble("amount"),
            typed.getJSONArray("mccCode").getJSONObject(0).getString("code"), typed.getString("ttl").take(10)))
    }

    /**
     * I2 Create a virtual card: the list's add button opens the create form, which holds to the
     * card metadata's rules (a name of letters only, a limit under its upper limit, a date): a form
     * that breaks them shows the metadata's messages and sends nothing; a corrected field's message goes.
     */
    @Test
    fun i2_createFormRefusesABadNameATooHighLimitAndNoDate() {
        val form = openCreateForm()
        type(form.requireView(), "Name on card", "TEAM 2")
        type(form.requireView(), "Limit", "200000")
        clickNode(form.requireView(), form.getString(R.string.submit))
        val texts = formNodes(form.requireView()).flatMap { it.texts() }
        assertTrue(texts.toString(), texts.containsAll(listOf("Letters only", "Above the funding account's limit", "Choose a date")))
        assertEquals(2, JSONObject(URL(ResourceCache.stagingUrl + "/api/v2/virtual-card/1001").readText()).getJSONArray("virtualCard").length())
        type(form.requireView(), "Name on card", "TEAM TWO")
        clickNode(form.requireView(), "Valid until")
        (ShadowDialog.getLatestDialog() as android.app.DatePickerDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val left = formNodes(form.requireView()).flatMap { it.texts() }
        assertTrue(left.toString(), "Above the funding account's limit" in left && "Letters only" !in left && "Choose a date" !in left)
    }
}

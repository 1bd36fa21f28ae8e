package com.renlavex.ui.dashboard.notification

import android.content.Intent
import app.callbacks3.ResourceCache
import app.notification.FraudAlertDetailFragment
import com.evravex.renlavex.data.NotificationData
import com.google.gson.Gson
import com.renlavex.ui.dashboard.DashboardActivity_New
import org.json.JSONObject
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.StandIn
import com.renlavex.ui.dashboard.management.CardScreens
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class NotificationJobsTest {
    /** The answer of a GET of the stand-in server, for the signed-in user. */
    private fun get(path: String): JSONObject =
        JSONObject((URL(ResourceCache.stagingUrl + path).openConnection() as HttpURLConnection).inputStream.bufferedReader().readText())

    /** A POST of [body] to the stand-in server, for the signed-in user. */
    private fun post(path: String, body: JSONObject): JSONObject {
        val c = URL(ResourceCache.stagingUrl + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toString().toByteArray()) }
        return JSONObject(c.inputStream.bufferedReader().readText())
    }

    /** The signed-in user's inbox item about [entity], in the form the inbox hands it on. */
    private fun itemAbout(entity: String): NotificationData {
        val list = get("/api/v3/notifications?pageNum=1&pageSize=20&filter=all").getJSONArray("notifications")
        val item = (0 until list.length()).map { list.getJSONObject(it) }.first { it.getString("entity") == entity }
        return Gson().fromJson(item.toString(), NotificationData::class.java)
    }

    /** The details screen of [item], opened as the inbox opens it. */
    private fun openDetails(item: NotificationData): NotificationDetailsActivity =
        Robolectric.buildActivity(NotificationDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), NotificationDetailsActivity::class.java)
                .putExtra("NOTIFICATION", item).putExtra("NOTIFICATION_DETAILS_CALL", false)
                .putExtra("IS_ACTIONABLE_PENDING_ITEM", item.isActionablePendingItem)).setup().get()

    /** The button titled [text] of the bottom sheet that [screen] shows. */
    private fun sheetButton(screen: androidx.fragment.app.FragmentActivity, text: String): android.view.View {
        var button: android.view.View? = null
        StandIn.idleUntil {
            val sheet = screen.supportFragmentManager.fragments.lastOrNull { it is com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet }
            button = views(sheet?.view).firstOrNull { it is android.widget.Button && it.text.toString() == text }
            button != null
        }
        return button!!
    }

    private fun views(v: android.view.View?): List<android.widget.TextView> = when (v) {
        is android.widget.TextView -> listOf(v)
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { views(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** M3 Approve or reject a change request: the admin approves the holder's profile change, which the server applies. */
    @Test
    fun m3_adminApprovesAProfileChange() {
        StandIn.start()
        StandIn.signIn("holder@acme.example")
        val request = post("/directory/rtc", JSONObject().put("type", "USER_PROFILE")
            .put("requestJson", JSONObject().put("lastName", "Holder-Smith").toString()).put("message", "Name changed")).getString("id")
        StandIn.signIn("admin@acme.example")
        val screen = openDetails(itemAbout(request))
        StandIn.idleUntil { screen.viewBinding.primaryButton.isShown }
        CardScreens.tap(screen.viewBinding.primaryButton)
        CardScreens.tap(sheetButton(screen, screen.getString(com.evravex.renlavex.R.string.approve)))
        StandIn.idleUntil { get("/directory/rtc/$request").optString("status") == "APPROVED" }
        assertEquals("Holder-Smith", get("/directory/user/2002").toString().let { Regex("\"lastName\":\"([^\"]*)").find(it)!!.groupValues[1] })
    }

    /** M3 branch: declining a card's change request (credit limit) goes to the change-request decision, which the server holds rejected. */
    @Test
    fun m3_adminDeclinesACreditLimitRequest() {
        StandIn.start()
        StandIn.signIn("holder@acme.example")
        val request = post("/api/v1/1001/users/2002/cr", JSONObject().put("type", "CREDIT_LIMIT").put("accountId", "3001").put("message", "Trade fair")
            .put("crData", JSONObject().put("creditLimitType", "PERMANENT").put("creditLimit", JSONObject().put("amount", 9000.0)))).getString("id")
        StandIn.signIn("admin@acme.example")
        val screen = openDetails(itemAbout(request))
        StandIn.idleUntil { screen.viewBinding.tertiaryButton.isShown }
        CardScreens.tap(screen.viewBinding.tertiaryButton)
        CardScreens.tap(sheetButton(screen, screen.getString(com.evravex.renlavex.R.string.decline)))
        StandIn.idleUntil { get("/1001/users/2001/cr/$request").optString("status") == "REJECTED" }
    }

    /** M3 error path: a request that another approver decided meanwhile is refused by the server, whose message shows. */
    @Test
    fun m3_requestDecidedMeanwhileIsRefused() {
        StandIn.start()
        StandIn.signIn("holder@acme.example")
        val request = post("/directory/rtc", JSONObject().put("type", "USER_PROFILE")
            .put("requestJson", JSONObject().put("lastName", "Holder-Smith").toString())).getString("id")
        StandIn.signIn("admin@acme.example")
        val item = itemAbout(request)
        val c = URL(ResourceCache.stagingUrl + "/directory/rtc/$request").openConnection() as HttpURLConnection
        c.requestMethod = "PATCH"
        c.doOutput = true
        c.outputStream.use { it.write("""{"status":"REJECTED"}""".toByteArray()) }
        assertEquals(200, c.responseCode)
        val screen = openDetails(item)
        StandIn.idleUntil { screen.viewBinding.primaryButton.isShown }
        CardScreens.tap(screen.viewBinding.primaryButton)
        CardScreens.tap(sheetButton(screen, screen.getString(com.evravex.renlavex.R.string.approve)))
        StandIn.idleUntil { texts(org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView).contains("The request was already REJECTED") }
    }

    /** The holder's request for a virtual card (on the company account), opened from the admin's inbox as he taps it; its id. */
    private fun openVirtualCardRequest(): Pair<NotificationDetailsActivity, String> {
        StandIn.start()
        StandIn.signIn("holder@acme.example")
        val request = post("/virtual-card/cr/create", JSONObject().put("data", JSONObject().put("userId", "2002").put("clientId", "1001").put("accountId", "3000")
            .put("nameOnCard", "TRADE FAIR").put("singleUse", "N").put("creditLimit", JSONObject().put("amount", 750.0))
            .put("ttl", "2027-03-01T00:00:00.000-05:00"))).getJSONObject("virtualCardCr").getJSONObject("data").getString("id")
        return review(request, "TRADE FAIR") to request
    }

    /** The request [request], opened from the admin's inbox as he taps it, once its review shows [card] and the date asked for. */
    private fun review(request: String, card: String): NotificationDetailsActivity {
        val inbox = openInbox("admin@acme.example", fresh = false)
        (inbox.parentFragment as NotificationFragment_New).handleNotificationClick(inbox.items.map { it as NotificationData }.first { it.entity == request })
        var opened: Intent? = null
        StandIn.idleUntil { opened = org.robolectric.Shadows.shadowOf(dashboard).nextStartedActivity; opened != null }
        val screen = Robolectric.buildActivity(NotificationDetailsActivity::class.java, opened).setup().get()
        StandIn.idleUntil { texts(screen.window.decorView).containsAll(listOf(card, "Mar 01, 2027")) }
        return screen
    }

    /** M6 Review a virtual-card request: the admin taps the holder's request in his inbox and its details show the card asked for. */
    @Test
    fun m6_adminReviewsAVirtualCardRequest() {
        openVirtualCardRequest()
    }

    /** M6 Review a request that gives a virtual card without an end date one: the review shows the card and the date asked for. */
    @Test
    fun m6_adminReviewsAnEndDateAskedForAVirtualCardWithoutOne() {
        StandIn.start()
        StandIn.signIn("holder@acme.example")
        StandIn.call("PUT", "/virtual-card/update", JSONObject().put("id", "3101").put("ttl", JSONObject.NULL)).responseCode
        val request = post("/virtual-card/cr/update", JSONObject().put("data", JSONObject().put("id", "3101").put("userId", "2002").put("clientId", "1001")
            .put("accountId", "3000").put("ttl", "2027-03-01T00:00:00.000-05:00"))).getJSONObject("virtualCardCr").getJSONObject("data").getString("id")
        review(request, "ACME VIRTUAL")
    }

    /** M6 Approve a virtual-card request: the review's Approve, then the confirming sheet's; the server holds the request approved and the card made. */
    @Test
    fun m6_adminApprovesAVirtualCardRequest() {
        val (screen, request) = openVirtualCardRequest()
        StandIn.idleUntil { screen.viewBinding.quaternaryButton.isShown }
        CardScreens.tap(screen.viewBinding.quaternaryButton)
        val approve = screen.getString(com.evravex.renlavex.R.string.approve)
        composeClick(screen, approve)
        CardScreens.tap(sheetButton(screen, approve))
        StandIn.idleUntil { get("/virtual-card/cr/1001/id/$request").getJSONObject("virtualCardCr").getJSONObject("data").getString("status") == "APPROVED" }
        assertEquals(true, get("/api/v2/virtual-card/1001").toString().contains("TRADE FAIR"))
    }

    /** Clicks the node of [screen]'s sheets that shows [text] and takes a click, once one does. */
    private fun composeClick(screen: androidx.fragment.app.FragmentActivity, text: String) {
        var node: androidx.compose.ui.semantics.SemanticsNode? = null
        StandIn.idleUntil {
            node = screen.supportFragmentManager.fragments.filterIsInstance<com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet>()
                .mapNotNull { it.dialog?.window?.decorView }.flatMap { composeNodes(it) }
                .lastOrNull { it.config.contains(androidx.compose.ui.semantics.SemanticsActions.OnClick) && text in it.texts() }
            node != null
        }
        node!!.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The compose nodes under [view] (its ComposeView's semantics, unmerged). */
    private fun composeNodes(view: android.view.View): List<androidx.compose.ui.semantics.SemanticsNode> {
        fun root(v: android.view.View): androidx.compose.ui.platform.ViewRootForTest? = v as? androidx.compose.ui.platform.ViewRootForTest
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun all(n: androidx.compose.ui.semantics.SemanticsNode): List<androidx.compose.ui.semantics.SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return root(view)?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) } ?: emptyList()
    }

    private fun androidx.compose.ui.semantics.SemanticsNode.texts(): List<String> =
        (config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + children.flatMap { it.texts() }

    /** [email]'s notification [id] as his inbox lists it, in the form the inbox hands it on. */
    private fun inboxItem(email: String, id: String): NotificationData {
        StandIn.start()
        StandIn.signIn(email)
        val list = get("/api/v3/notifications?pageNum=1&pageSize=20&filter=all").getJSONArray("notifications")
        val item = (0 until list.length()).map { list.getJSONObject(it) }.first { it.getString("id") == id }
        return Gson().fromJson(item.toString(), NotificationData::class.java)
    }

    private lateinit var dashboard: DashboardActivity_New
    private var opened: org.robolectric.android.controller.ActivityController<DashboardActivity_New>? = null

    /** The test's dashboard closes as a phone closes it (its inbox stops observing the passcode step's result). */
    @org.junit.After
    fun close() {
        opened?.pause()?.stop()?.destroy()
    }

    /** [email]'s dashboard (on a fresh server unless not [fresh]), its notifications opened from the menu, once the inbox tab has its first page. */
    private fun openInbox(email: String = "holder@acme.example", fresh: Boolean = true): app.notification.InboxTabFragment {
        if (fresh) StandIn.start()
        opened = Robolectric.buildActivity(DashboardActivity_New::class.java, StandIn.signIn(email)).setup()
        dashboard = opened!!.get()
        dashboard.navigateToMenuItem(2131363122, false)
        var inbox: app.notification.InboxTabFragment? = null
        StandIn.idleUntil {
            inbox = dashboard.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .filterIsInstance<app.notification.InboxTabFragment>().firstOrNull()
            inbox?.items.orEmpty().isNotEmpty()
        }
        return inbox!!
    }

    /** M1 Read the notifications inbox: the holder's notifications are listed, newest first. */
    @Test
    fun m1_holderReadsHisInbox() {
        val inbox = openInbox()
        val subjects = inbox.items.map { (it as NotificationData).args?.appSubject }
        assertEquals(listOf("Approve online purchase", "Was this you?", "Statement ready"), subjects)
    }

    /** M1 rule: the inbox searches as the user types: a search with no match says so, a later matching one lists what matches. */
    @Test
    fun m1_searchNarrowsTheInbox() {
        val inbox = openInbox()
        val binding = inbox.viewBinding
        binding.filterBinding.searchEditText.setText("zzzz")
        StandIn.idleUntil { binding.contentLayout.isShown }
        assertEquals(listOf(inbox.getString(com.evravex.renlavex.R.string.no_result_found)), texts(binding.contentLayout))
        assertEquals(0, inbox.items.size)
        binding.filterBinding.searchEditText.setText("statement")
        StandIn.idleUntil { inbox.items.map { (it as NotificationData).args?.appSubject } == listOf("Statement ready") }
        StandIn.idleUntil { binding.recyclerView.isShown && !binding.contentLayout.isShown }
    }

    /** M3 error path: the admin's inbox loads the company's groups (which his approvals use) without an error dialog. */
    @Test
    fun m3_adminInboxLoadsWithoutErrors() {
        val inbox = openInbox("admin@acme.example")
        StandIn.idleUntil { inbox.sessionContext.groupList != null }
        assertEquals(listOf("Acme Logistics Ltd", "Sales"), inbox.sessionContext.groupList!!.map { it.name })
        // The bank's message sheet (C4) may show on the admin's dashboard; no other dialog does.
        assertEquals(emptyList<Any>(), org.robolectric.shadows.ShadowDialog.getShownDialogs().filterNot { it is app.bottomsheet.ContentBottomSheetDialog })
    }

    /** M5 Review a fraud alert ("was this you?"): the answer "not me" is recorded and the alert is read. */
    @Test
    fun m5_holderReportsAFraudAlert() {
        val alert = inboxItem("holder@acme.example", "n-02")
        val screen = Robolectric.buildActivity(FraudAlertDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), FraudAlertDetailActivity::class.java).putExtra("NOTIFICATION", alert)).setup().get()
        var fragment: FraudAlertDetailFragment? = null
        StandIn.idleUntil { fragment = screen.supportFragmentManager.fragments.filterIsInstance<FraudAlertDetailFragment>().firstOrNull(); fragment?.details != null }
        with(fragment!!.viewBinding) {
            assertEquals("A purchase of 899.00 USD at Electro Outlet was declined", merchantText.text.toString())
            CardScreens.tap(primaryButton)
        }
        StandIn.idleUntil { get("/financial-alert/fa-01").optString("response") == "FRAUD" }
        assertEquals(true, get("/notifications/n-02").getJSONObject("notification").getBoolean("isRead"))
    }

    /** M2 Open a notification and mark it read: its message shows and the server holds it read. */
    @Test
    fun m2_adminOpensANotification() {
        val item = inboxItem("admin@acme.example", "n-04")
        val screen = Robolectric.buildActivity(NotificationDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), NotificationDetailsActivity::class.java)
                .putExtra("NOTIFICATION", item).putExtra("NOTIFICATION_DETAILS_CALL", true)
                .putExtra("IS_ACTIONABLE_PENDING_ITEM", item.isActionablePendingItem)).setup().get()
        StandIn.idleUntil { texts(screen.window.decorView).contains("A payment of 500.00 USD was received") }
        assertEquals(true, get("/notifications/n-04").getJSONObject("notification").getBoolean("isRead"))
        // A message asks for no decision: no action button shows.
        assertEquals(false, screen.viewBinding.actionLayout.isShown)
    }

    private fun texts(v: android.view.View?): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).filter { v.getChildAt(it).visibility == android.view.View.VISIBLE }.flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The purchase n-01 tapped in [inbox] and the passcode step passed with the passcode set up at
     * sign-in (the FIDO stand-in answers); returns the details screen that the passed step opens.
     */
    private fun purchaseAfterPasscode(inbox: app.notification.InboxTabFragment): NotificationDetailsActivity {
        (inbox.parentFragment as NotificationFragment_New).handleNotificationClick(inbox.items.map { it as NotificationData }.first { it.id == "n-01" })
        val stepUp = com.evravex.renlavex.AuthTestSupport.started(dashboard, com.evravex.renlavex.pinsetup.PinAuthenticationActivity::class.java)!!
        assertEquals("Gadget Store Online", (stepUp.getSerializableExtra("TXN_DETAILS") as com.evravex.renlavex.data.AuthTxnResponse).merchant)
        val pin = Robolectric.buildActivity(com.evravex.renlavex.pinsetup.PinAuthenticationActivity::class.java, stepUp).setup().get()
        pin.viewBinding.etNewpc.setText(StandIn.PASSCODE)
        pin.viewBinding.btnPinConfirm.performClick()
        com.evravex.renlavex.AuthTestSupport.answerFido(pin)
        StandIn.idleUntil { pin.isFinishing }
        org.robolectric.Shadows.shadowOf(dashboard).receiveResult(stepUp, org.robolectric.Shadows.shadowOf(pin).resultCode, org.robolectric.Shadows.shadowOf(pin).resultIntent)
        val details = com.evravex.renlavex.AuthTestSupport.started(dashboard, NotificationDetailsActivity::class.java)!!
        return Robolectric.buildActivity(NotificationDetailsActivity::class.java, details).setup().get()
    }

    /** M4 Approve an online purchase (3-D Secure): after the passcode step the approval reaches the server, the screen and the notification show it approved. */
    @Test
    fun m4_holderApprovesThePurchase() {
        val screen = purchaseAfterPasscode(openInbox())
        StandIn.idleUntil { screen.viewBinding.primaryButton.isShown }
        CardScreens.tap(screen.viewBinding.primaryButton)
        StandIn.idleUntil { get("/txn/approval/ta-01").optString("status") == "COMPLETE" }
        StandIn.idleUntil { texts(screen.bottomSheet?.view).contains(screen.getString(com.evravex.renlavex.R.string.large_transaction_approved2)) }
        val sheet = texts(screen.bottomSheet?.view)
        assertEquals(listOf(true, false), listOf("You approved the transaction at Gadget Store Online" in sheet, sheet.any { "declined" in it }))
        assertEquals(listOf("Approved", "Approve"), listOf(screen.viewBinding.tvStatus.text.trim().toString(), screen.viewBinding.primaryButton.text.toString()))
        assertEquals("APPROVED", get("/notifications/n-01").getJSONObject("notification").getJSONObject("args").getString("actionStatus"))
    }

    /** M4 rule: a purchase already decided is decided once only: opened again, its decision is refused by the server, whose message shows. */
    @Test
    fun m4_secondDecisionIsRefused() {
        val inbox = openInbox()
        purchaseAfterPasscode(inbox).let { first ->
            StandIn.idleUntil { first.viewBinding.tertiaryButton.isShown }
            CardScreens.tap(first.viewBinding.tertiaryButton)
            StandIn.idleUntil { get("/txn/approval/ta-01").optString("status") == "CANCELLED" }
        }
        val screen = purchaseAfterPasscode(inbox)
        StandIn.idleUntil { screen.viewBinding.primaryButton.isShown }
        CardScreens.tap(screen.viewBinding.primaryButton)
        StandIn.idleUntil { texts(org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView).contains("The request is CANCELLED") }
        assertEquals("CANCELLED", get("/txn/approval/ta-01").optString("status"))
    }

    /** M5 error path: answering an alert a second time is refused by the server, whose message shows instead of a confirmation. */
    @Test
    fun m5_secondAnswerIsRefused() {
        val alert = inboxItem("holder@acme.example", "n-02")
        val intent = Intent(RuntimeEnvironment.getApplication(), FraudAlertDetailActivity::class.java).putExtra("NOTIFICATION", alert)
        for (round in 1..2) {
            val screen = Robolectric.buildActivity(FraudAlertDetailActivity::class.java, intent).setup().get()
            var fragment: FraudAlertDetailFragment? = null
            StandIn.idleUntil { fragment = screen.supportFragmentManager.fragments.filterIsInstance<FraudAlertDetailFragment>().firstOrNull(); fragment?.details != null }
            CardScreens.tap(fragment!!.viewBinding.secondaryButton)
            if (round == 1) StandIn.idleUntil { screen.supportFragmentManager.fragments.any { it is app.notification.FraudAlertConfirmationFragment } }
            else StandIn.idleUntil { texts(org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView).contains("A response was already recorded") }
        }

    }
}

package com.renlavex.ui.dashboard.management.travelPlan

import android.content.Intent
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.callbacks3.CurrentSession
import app.callbacks3.ResourceCache
import com.evravex.renlavex.R
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.CardScreens.tap
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import testing.StandIn
import java.net.URL
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TravelPlanJobsTest {
    /** The cardholder signed in, his saved travel plans screen as the card's "Travel plans" action opens it. */
    private fun openSavedTravel(): SavedTravelActivity {
        StandIn.start()
        StandIn.signIn("holder@acme.example")
        val account = CurrentSession.context!!.loggedInUsersAccounts.first { it.id == "3001" }
        val app = RuntimeEnvironment.getApplication()
        saved = Robolectric.buildActivity(SavedTravelActivity::class.java,
            Intent(app, SavedTravelActivity::class.java).putExtra("AccountToBeUsed", account)).setup()
        return saved.get()
    }

    private lateinit var saved: org.robolectric.android.controller.ActivityController<SavedTravelActivity>

    /** The plans that the stand-in server holds for the cardholder's account. */
    private fun serverPlans() =
        JSONObject(URL(ResourceCache.stagingUrl + "/api/v2/travel/1001/accounts/3001").readText()).getJSONArray("travelPlans")

    /** The content of the bottom sheet that the screen shows last. */
    private fun sheet(activity: FragmentActivity): View {
        var sheet: ContentBottomSheet? = null
        StandIn.idleUntil {
            sheet = activity.supportFragmentManager.fragments.lastOrNull { it is ContentBottomSheet } as ContentBottomSheet?
            sheet?.dialog?.isShowing == true
        }
        return sheet!!.dialog!!.window!!.decorView
    }

    /** Taps a date field of the form and saves [daysAhead] days from now in its calendar sheet. */
    private fun pickDate(screen: NewTravelPlanActivity, field: Int, daysAhead: Int) {
        tap(screen.findViewById<View>(field)!!)
        val sheet = sheet(screen)
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, daysAhead) }
        sheet.findViewById<DatePicker>(R.id.dateSelector)!!.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        tap(sheet.findViewById<View>(R.id.btnSave)!!)
    }

    /** The row at [position] of [list], scrolled to as a user does. */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        StandIn.idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The saved plans' rows, once [count] are listed. */
    private fun rows(saved: SavedTravelActivity, count: Int): List<View> {
        val list = saved.findViewById<RecyclerView>(R.id.rvTravelList)!!
        StandIn.idleUntil { list.adapter?.itemCount == count }
        return (0 until count).map { row(list, it) }
    }

    /** G1 See saved travel plans: the plan names the country it exempts (CA, Canada; not the state California). */
    @Test
    fun g1_holderSeesSavedTravelPlans() {
        val screen = openSavedTravel()
        StandIn.idleUntil { screen.pendingPlans.isNotEmpty() && screen.travelPlans.isNotEmpty() }
        screen.viewModel.loadTravelList(screen.getAccountFromIntent())
        StandIn.idleUntil { rows(screen, 1).single().findViewById<TextView>(R.id.travelListRowRenlaVexTextView2)!!.text.isNotEmpty() }
        assertEquals("Canada", rows(screen, 1).single().findViewById<TextView>(R.id.travelListRowRenlaVexTextView2)!!.text.toString())
    }

    /** G1 rule: at the plan limit (3 in the meta info) the add button tells the user so instead of opening the form. */
    @Test
    fun g1_addAtThePlanLimitShowsTheLimit() {
        StandIn.start()
        StandIn.signIn("holder@acme.example")
        repeat(2) {
            assertEquals(200, StandIn.call("POST", "/travel/1001/accounts/3001",
                JSONObject("""{"startDateTime":1,"endDateTime":2,"exemptedCountryCodes":[],"exemptedStateCodes":["NY"]}""")).responseCode)
        }
        val account = CurrentSession.context!!.loggedInUsersAccounts.first { it.id == "3001" }
        val saved = Robolectric.buildActivity(SavedTravelActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SavedTravelActivity::class.java).putExtra("AccountToBeUsed", account)).setup().get()
        StandIn.idleUntil { (saved.viewModel as TravelPlanModel).totalCount > 0 && saved.findViewById<RecyclerView>(R.id.rvTravelList)!!.adapter?.itemCount == 3 }
        tap(saved.findViewById<View>(R.id.btnAddTravel)!!)
        assertEquals(null, shadowOf(saved).nextStartedActivity)
        assertEquals(saved.getString(R.string.travel_plan_exceed_error), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    /** The saved plan's form, opened from its row. */
    private fun openPlan(saved: SavedTravelActivity): NewTravelPlanActivity {
        tap(rows(saved, 1)[0].findViewById<View>(R.id.contentLayout)!!)
        val screen = Robolectric.buildActivity(NewTravelPlanActivity::class.java, shadowOf(saved).nextStartedActivity).setup().get()
        StandIn.idleUntil { NewTravelPlanActivity.internationalLocations.any { it.code == "CA" } && screen.viewModel.maxLocations > 0 }
        return screen
    }

    /** G2 Edit a travel plan: its row in the saved plans opens it, a later return date, update. */
    @Test
    fun g2_holderEditsATravelPlan() {
        val screen = openPlan(openSavedTravel())
        val before = serverPlans().getJSONObject(0).getLong("endDateTime")
        pickDate(screen, R.id.etReturn, 30)
        tap(screen.findViewById<View>(R.id.btnUpdate)!!)
        StandIn.idleUntil { serverPlans().getJSONObject(0).getLong("endDateTime") > before }
        assertEquals("CA", serverPlans().getJSONObject(0).getJSONArray("exemptedCountryCodes").getString(0))
    }

    /** The add form opened from the saved plans, once the lists and limits it checks against have loaded. */
    private fun openAddForm(): NewTravelPlanActivity {
        val saved = openSavedTravel()
        StandIn.idleUntil { (saved.viewModel as TravelPlanModel).totalCount > 0 }
        tap(saved.findViewById<View>(R.id.btnAddTravel)!!)
        val screen = Robolectric.buildActivity(NewTravelPlanActivity::class.java, shadowOf(saved).nextStartedActivity).setup().get()
        StandIn.idleUntil { screen.domesticSelection.isNotEmpty() && screen.viewModel.maxLocations > 0 }
        return screen
    }

    /** G2 Add a travel plan: dates, New York picked in the domestic places' sheet, done, save; the server holds it and the saved list shows it. */
    @Test
    fun g2_holderAddsATravelPlan() {
        val screen = openAddForm()
        pickDate(screen, R.id.etDeparture, 20)
        pickDate(screen, R.id.etReturn, 25)
        tap(screen.findViewById<View>(R.id.etDomestic)!!)
        val picker = sheet(screen)
        val newYork = screen.domesticSelection.indexOfFirst { it.code == "NY" }
        tap(row(picker.findViewById(R.id.rvLocationList)!!, newYork).findViewById<TextView>(R.id.checkBox)!!)
        tap(picker.findViewWithTag<View>("done")!!)
        tap(screen.findViewById<View>(R.id.btnSave)!!)
        StandIn.idleUntil { serverPlans().length() == 2 }
        assertEquals("NY", serverPlans().getJSONObject(1).getJSONArray("exemptedStateCodes").getString(0))
        saved.pause().resume()
        rows(saved.get(), 2)
    }

    /** G2 Delete a travel plan: its form's delete, confirmed; the server drops it and the saved list no longer shows it. */
    @Test
    fun g2_holderDeletesATravelPlan() {
        val screen = openPlan(openSavedTravel())
        tap(screen.findViewById<View>(R.id.btnDelete)!!)
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOk)!!)
        StandIn.idleUntil { serverPlans().length() == 0 && org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        saved.pause().resume()
        StandIn.idleUntil { saved.get().viewBinding.noTravelItem.visibility == View.VISIBLE && saved.get().viewBinding.travelListItem.visibility == View.GONE }
    }

    private fun shown(screen: NewTravelPlanActivity, id: Int) =
        screen.findViewById<TextView>(id)!!.let { if (it.visibility == View.VISIBLE) it.text.toString() else null }

    /** G2 rules of the form: save refuses a plan without dates and a return before the departure; without a place it stays off. */
    @Test
    fun g2_formRefusesAnIncompletePlan() {
        val screen = openAddForm()
        tap(screen.findViewById<View>(R.id.btnSave)!!)
        assertEquals(screen.getString(R.string.err_message_departure_date), shown(screen, R.id.errorMessageEmpty))
        pickDate(screen, R.id.etDeparture, 20)
        pickDate(screen, R.id.etReturn, 10)
        assertEquals(screen.getString(R.string.return_date_invalid), shown(screen, R.id.errorMessageReturn))
        pickDate(screen, R.id.etReturn, 25)
        val save = screen.findViewById<View>(R.id.btnSave)!!
        assertFalse(save.isEnabled)
        tap(save)
        assertEquals(1, serverPlans().length())
    }
}

/*
 * Routes one callback entry point to many separate UI handlers, chosen by the branch number fixed
 * at construction. Each instance carries two captured values, target and argument, and each call
 * supplies p1, which in most branches is a view binding, draw scope, date picker or result to act
 * on. The branches fill travel plan screens, paperless and notification settings, spending
 * categories, profile and contact screens and custom segment dropdowns, and set up bottom sheets,
 * each casting its inputs to the types it expects. The instance keeps no state between calls;
 * branches only write into the objects they were given. Any branch number not matched falls to the
 * final else, which binds the profile update form.
 */
package app.renlavex.ui

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.DatePicker
import androidx.activity.result.ActivityResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.bottomsheet.SheetCornerButton as BottomSheetAction
import app.bottomsheet.BottomSheetController as SheetContentBuilder
import app.bottomsheet.SheetSlideCallback
import app.cards.ui.ClickListener as ClicklistenerImpl
import app.comparators.SortComparator
import com.evravex.renlavex.data.SelectedCategories
import app.dispatch3.MultiCaseLambda as ContactActionLambda
import app.expenses.ui.TravelPlanAction
import app.dashboard.adapters.TravelListAdapter
import app.dashboard.callbacks.ErrorHandler
import app.profile.ProfileNotificationsLambda
import app.dashboard.callbacks.ScreenActionLambda
import com.android.volley.VolleyError
import app.phone.AppUtils
import app.util.DatePickerUtils
import app.dispatch.SheetRunnable
import androidx.compose.runtime.State
import filters.FilterBuilder as MemberClassUtils
import app.profile.ProfileInformationFragment
import app.transactions.dispute.ReviewActions as SheetListeners
import app.profile.ShowToastAction
import app.profile.UpdateContactInformationBinder
import app.profile.UpdateProfileInformationBinder
import app.text.withPrefix as addPrefix
import app.text.StringUtils
import app.ui.common.AppContext
import androidx.core.content.ContextCompat
import app.ui.common.IconDimens
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.clearspendviews.customsegment.SingleCustomSegmentDropDown
import com.renlavex.ui.dashboard.management.settingsnalerts.paperless.PaperlessSettingsActivity
import com.renlavex.ui.dashboard.management.travelPlan.NewTravelPlanActivity
import com.renlavex.ui.dashboard.more.SpendingCategoryFragment
import com.renlavex.ui.dashboard.more.profileandpreference.ApplyContactInfoToCardFragment
import com.renlavex.ui.dashboard.more.profileandpreference.ProfileAndPreferenceFragment
import com.renlavex.ui.dashboard.more.profileandpreference.ProfilePreferenceNotificationsFragment
import com.renlavex.ui.dashboard.more.profileandpreference.UpdateContactInformationFragment
import com.renlavex.ui.dashboard.more.profileandpreference.UpdateProfileInformationFragment
import com.renlavex.ui.dashboard.more.profileandpreference.UserNotificationsOtpSettingsFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.CustomSegments
import com.evravex.renlavex.data.NotifySettings
import com.evravex.renlavex.data.SegmentValueResponse
import com.evravex.renlavex.data.TravelPlan
import com.evravex.renlavex.data.UserProfileData
import com.evravex.renlavex.databinding.ActivityNewTravelPlanBinding
import com.evravex.renlavex.databinding.ActivityPaperlessSettingsBinding
import com.evravex.renlavex.databinding.ActivitySavedTravelBinding
import com.evravex.renlavex.databinding.FragmentApplyContactInfoToCardBinding
import com.evravex.renlavex.databinding.FragmentNotifyCardControlSettingBinding
import com.evravex.renlavex.databinding.FragmentProfileAndPreferenceBinding
import com.evravex.renlavex.databinding.FragmentProfileInformationFragmentBinding
import com.evravex.renlavex.databinding.FragmentProfilePreferenceNotificationsFragmentBinding
import com.evravex.renlavex.databinding.FragmentSpendingCategoryBinding
import com.evravex.renlavex.databinding.FragmentUpdateContactInformationFragmentBinding
import com.evravex.renlavex.databinding.LayoutSingleCustomSegmentDropdownItemsBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Dispatches on branch to one of many small handlers. The types of target, argument and p1 depend
 * on the branch, and a wrong type throws ClassCastException. Every branch returns Unit.
 */
class ViewBindingLambda(
    val target: Any?,
    val branch: Int,
    val argument: Any?,
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Runs the handler for the branch given at construction. The branches only share the class
     * fields, and the casts are unchecked, so the constructor's branch, target and argument must
     * agree with the p1 the caller passes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // A branch number with no case of its own, such as 4 to 8, 14 or anything above 28, does
        // not fail here. It reaches the else case and is handled as the profile update form.
        when (branch) {
            // Copies each key listed in target from the argument map into the p1 map. A key
            // missing from the argument map gets false, so the result has exactly one entry per
            // listed key.
            0 -> run {
                    // Keys are visited in list order. A key listed twice is written twice with the
                    // same value, and p1 keys that are not in the list are left untouched.
                    for (it in target as ArrayList<*>) {
                        (p1 as MutableMap<Any?, Any?>)[it] = (argument as LinkedHashMap<Any?, Any?>).getOrDefault(it, false)
                    }
                }

            // Draws a ring in the colour held by target. When the size held by argument is above
            // zero, it also draws a filled inner circle of that size in the same colour.
            1 -> with(p1 as DrawScope) {
                    // The stroke is centred on the radius, so half of its width is subtracted from
                    // each radius to keep the paint inside the intended size.
                    val strokeWidth = AppContext.strokeWidth.toPx()
                    val halfStroke = strokeWidth / 2
                    // For example, an icon size of 24dp and a stroke of 2dp at density 1 give a
                    // radius of 12 - 1 = 11px, so the ring covers 10 to 12px and stays within the
                    // icon bounds.
                    drawCircle(
                        color = (target as State<*>).value as Color,
                        radius = (IconDimens.size / 2f).toPx() - halfStroke,
                        style = Stroke(width = strokeWidth),
                    )
                    // A size of 0.dp or less skips the fill, leaving only the outline ring.
                    if ((argument as State<*>).value as Dp > 0.dp) {
                        // Both circles read the same colour state, so the fill always matches the
                        // ring.
                        drawCircle(
                            color = (target as State<*>).value as Color,
                            radius = ((argument as State<*>).value as Dp).toPx() - halfStroke,
                            style = Fill,
                        )
                    }
                }

            // Reports the sheet's current slide position to the callback in argument, but only
            // while the sheet's lifecycle is at least STARTED. Otherwise the call does nothing.
            2 -> {
                    val sheet = target as ContentBottomSheet
                    // When the lifecycle is only CREATED or has been DESTROYED, no callback runs
                    // and nothing is posted.
                    if (sheet.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
                        when {
                            // The callback runs at once only on the main thread and only when the
                            // container has a non-zero height, which means it has been laid out.
                            // In any other case the work is posted to the container's queue.
                            Looper.myLooper() == Looper.getMainLooper() && sheet.container.height != 0 ->
                                (argument as SheetSlideCallback).onSlide(
                                    bottomSheet = sheet.container,
                                    slideOffset = when (sheet.behavior2.state) {
                                        // The slide offset is taken from the behaviour state
                                        // rather than measured. An expanded sheet reports 1.
                                        BottomSheetBehavior.STATE_EXPANDED -> 1f
                                        // Collapsed and hidden sheets both report 0. Every other
                                        // state, such as dragging, settling or half-expanded,
                                        // reports 0.5.
                                        BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> 0f
                                        else -> 0.5f
                                    },
                                )

                            else -> sheet.container.apply {
                                // Posting to the view's queue delays the call until the view can
                                // run it. The runnable receives the callback, the container and
                                // the sheet, with mode 2.
                                post(SheetRunnable(argument as SheetSlideCallback, this, sheet, 2))
                            }
                        }
                    }
                }

            // Handles the result returned to the paperless settings screen and updates its switch.
            3 -> run {
                    (p1 as ActivityPaperlessSettingsBinding).let {
                        // Only RESULT_OK replaces the stored flag. Any other result code,
                        // including a cancel, restores the switch to the value that was already
                        // stored.
                        if ((target as ActivityResult).resultCode == Activity.RESULT_OK) {
                            (argument as PaperlessSettingsActivity).initialized = (target as ActivityResult).data?.extras?.getBoolean("IS_PAPERLESS_ENABLE") == true
                            // A missing intent, missing extras or a missing key all make the
                            // comparison with true false, so the flag becomes false rather than
                            // null.
                            it.paperlessSwitch.isChecked = (argument as PaperlessSettingsActivity).initialized
                        } else {
                            // Setting the switch here undoes any toggle the user made before the
                            // result came back.
                            it.paperlessSwitch.isChecked = (argument as PaperlessSettingsActivity).initialized
                        }
                    }
                }

            // Opens the dropdown's option sheet for this segment.
            9 -> {
                    // A null display name becomes an empty title, and a null item list becomes an
                    // empty list, so the sheet always receives non-null values.
                    val targetClass = target as CustomSegments
                    (argument as SingleCustomSegmentDropDown).showOptionsSheet(
                        targetClass,
                        targetClass.displayName ?: "",
                        targetClass.items ?: emptyList(),
                    )
                }

            // An empty or null page sets refreshPending. A page whose values are all inactive
            // still counts as non-empty, so it adds nothing and does not stop paging.
            10 -> {
                    // p1 is one page of segment values and may be null.
                    val data = p1 as SegmentValueResponse?
                    if (!data?.segmentValues.isNullOrEmpty()) {
                        (target as SingleCustomSegmentDropDown).options.addAll((data?.segmentValues ?: emptyList()).filter { it.active })
                        // The recycled view pool is cleared before the list is replaced, so no old
                        // item views are reused for the new rows.
                        val layoutSingleCustomSegmentDropdownItemsBinding = argument as LayoutSingleCustomSegmentDropdownItemsBinding
                        layoutSingleCustomSegmentDropdownItemsBinding.rvItems.recycledViewPool.clear()
                        // The adapter getter uses !!, so this step throws if the dropdown has no
                        // adapter yet.
                        val adapter = (target as SingleCustomSegmentDropDown).singleCustomSegmentDropDownAdapter
                        // A snapshot of all options gathered so far is taken. Each page therefore
                        // rebuilds the adapter list from the full options list instead of only
                        // adding the new page.
                        val newItems = (target as SingleCustomSegmentDropDown).options.toMutableList()
                        (adapter.items as ArrayList<Any?>).apply {
                            // Clearing and refilling the existing list keeps the adapter bound to
                            // the same list object.
                            clear()
                            addAll(newItems)
                        }
                        // A full refresh is requested, because the whole list was replaced.
                        adapter.notifyDataSetChanged()
                    } else {
                        (target as SingleCustomSegmentDropDown).refreshPending = true
                        // Only the warning is logged here; the page that arrived adds nothing to
                        // the options.
                        Log.w("testLog", "isLastPageLoaded")
                    }
                }

            // Prepares the new travel plan screen. The toolbar is always set, and the rest depends
            // on whether the screen is adding a plan or updating one.
            11 -> (p1 as ActivityNewTravelPlanBinding).let {
                    (target as NewTravelPlanActivity).apply {
                        // The toolbar's action is a TravelPlanAction with mode 0 bound to this
                        // activity.
                        setUpToolbar(it.topbar, getString(app.components.cas.R.string.travel_planning), TravelPlanAction(this, 0))
                        // Ordinal 0 is the add mode and ordinal 1 is the update mode. Any other
                        // ordinal changes only the toolbar.
                        when ((target as NewTravelPlanActivity).clickAction.ordinal) {
                            0 -> {
                                    // In add mode the Save button is shown and the update row is
                                    // hidden.
                                    it.topbar.titleText.text = getString(app.components.cas.R.string.add_travel_plan)
                                    it.btnSave.visibility = View.VISIBLE
                                    it.llUpdate.visibility = View.GONE
                                    // The error label is preset to the add mode prompt text.
                                    it.tvError.text = getString(app.components.cas.R.string.please_enter)
                                }

                            // Update mode reads the plan from the bundle in argument and shows the
                            // update row instead of Save.
                            1 -> {
                                    @Suppress("DEPRECATION")
                                    travelPlan = (argument as Bundle).getParcelable<Parcelable>("TravelInfo") as? TravelPlan
                                    it.tvError.text = getString(app.components.cas.R.string.dates)
                                    it.btnSave.visibility = View.GONE
                                    it.llUpdate.visibility = View.VISIBLE
                                    // A missing plan or date becomes 0L, so both fields then show
                                    // the epoch day in UTC.
                                    it.etDeparture.text = app.util.DateViewHelpers.formatFieldDate(this, this.travelPlan?.startDateTime ?: 0L, "UTC")
                                    it.etReturn.text = app.util.DateViewHelpers.formatFieldDate(this, this.travelPlan?.endDateTime ?: 0L, "UTC")
                                    // The dates are formatted for display and then parsed back
                                    // with the date_hint pattern. SimpleDateFormat.parse throws
                                    // ParseException if the displayed text does not start with
                                    // something that pattern can read.
                                    val format = SimpleDateFormat(getString(R.string.date_hint), Locale.ENGLISH)
                                    // startDate accepts a null parse result as it is.
                                    startDate =
                                        format.parse(app.util.DateViewHelpers.formatFieldDate(this, this.travelPlan?.startDateTime ?: 0L, "UTC"))
                                    // endDate uses !!, so a null parse result throws here.
                                    endDate =
                                        format.parse(app.util.DateViewHelpers.formatFieldDate(this, this.travelPlan?.endDateTime ?: 0L, "UTC"))!!
                                }
                        }
                    }
                }

            // Switches the save or update button between its normal and disabled style, depending
            // on whether the current location count in target has reached the view model's limit.
            12 -> run {
                    (p1 as ActivityNewTravelPlanBinding).let {
                        // The limit is read on every call, so a change in the view model takes
                        // effect the next time this runs.
                        val maxLocations = (argument as NewTravelPlanActivity).viewModel.maxLocations
                        // Only an exact match counts as the limit. A count above the limit takes
                        // the normal branch and hides the message.
                        if ((target as Int?) == maxLocations) {
                            (if (it.btnSave.visibility == View.VISIBLE) it.btnSave else it.btnUpdate).setBackgroundResource(app.components.cas.R.drawable.round_cornors_disabled)
                            // The limit message is shown together with the disabled style.
                            it.errorMessageMaxLimit.visibility = View.VISIBLE
                            it.errorMessageMaxLimit.text = (argument as NewTravelPlanActivity).getString(app.components.cas.R.string.you_can_save_up_to_max_location)
                        } else {
                            (if (it.btnSave.visibility == View.VISIBLE) it.btnSave else it.btnUpdate).setBackgroundResource(app.components.cas.R.drawable.round_cornors)
                            // Below the limit, the message is hidden again.
                            it.errorMessageMaxLimit.visibility = View.GONE
                        }
                    }
                }

            // Shows the saved travel list or the empty state, depending on whether target has any
            // plans.
            13 -> (p1 as ActivitySavedTravelBinding).let {
                    if ((target as List<*>).isNotEmpty()) {
                        // A non-empty list shows the list section and hides the empty placeholder.
                        it.travelListItem.visibility = View.VISIBLE
                        it.noTravelItem.visibility = View.GONE
                        // The adapter from argument is set on every call, even when the same
                        // adapter is already set.
                        it.rvTravelList.adapter = argument as TravelListAdapter?
                        if ((target as List<*>).size == 2) {
                            // Exactly two saved plans disable the add button and show the maximum
                            // notice. For example, a list of size 1 re-enables adding and hides
                            // the notice.
                            it.btnAddTravel.isEnabled = false
                            it.maxTravelList.visibility = View.VISIBLE
                        } else {
                            it.btnAddTravel.isEnabled = true
                            it.maxTravelList.visibility = View.GONE
                        }
                    } else {
                        // An empty list leaves the add button in whatever state an earlier call
                        // set.
                        it.travelListItem.visibility = View.GONE
                        it.noTravelItem.visibility = View.VISIBLE
                    }
                }

            // Sets the notification switches from a list of settings. Each supported event and
            // type pair drives one email switch and one phone switch.
            15 -> run {
                    (p1 as FragmentNotifyCardControlSettingBinding).let {
                        // Settings are handled in list order. If the same pair appears twice, the
                        // later entry overwrites the switches set by the earlier one.
                        for (notifySettings in (target as List<NotifySettings>)) {
                            (argument as Ref.BooleanRef).element = (argument as Ref.BooleanRef).element || notifySettings.isEmail || notifySettings.isPhone
                            // Pairs that match no case are skipped, but they still count toward
                            // the shared flag above.
                            when {
                                // A new change request uses the third and fourth switches.
                                notifySettings.event == "NEW" &&
                                        notifySettings.type == "CHANGE_REQUEST" -> {
                                        it.thirdSwitch.isChecked = notifySettings.isEmail
                                        it.fourthSwitch.isChecked = notifySettings.isPhone
                                        // Each switch's tag holds the setting id, so both switches
                                        // of a pair carry the same id.
                                        it.thirdSwitch.tag = notifySettings.id
                                        it.fourthSwitch.tag = notifySettings.id
                                    }

                                // A card control update uses the ninth and tenth switches. It is
                                // the only pair whose type is not CHANGE_REQUEST.
                                notifySettings.event == "UPDATE" &&
                                        notifySettings.type == "CARD_CONTROL" -> {
                                        it.ninthSwitch.isChecked = notifySettings.isEmail
                                        it.tenthSwitch.isChecked = notifySettings.isPhone
                                        it.ninthSwitch.tag = notifySettings.id
                                        it.tenthSwitch.tag = notifySettings.id
                                    }

                                // An approved change request uses the first and second switches.
                                notifySettings.event == "APPROVED" &&
                                        notifySettings.type == "CHANGE_REQUEST" -> {
                                        it.firstSwitch.isChecked = notifySettings.isEmail
                                        it.secondSwitch.isChecked = notifySettings.isPhone
                                        it.firstSwitch.tag = notifySettings.id
                                        it.secondSwitch.tag = notifySettings.id
                                    }

                                // A declined change request uses the fifth and sixth switches.
                                notifySettings.event == "DECLINED" &&
                                        notifySettings.type == "CHANGE_REQUEST" -> {
                                        it.fifthSwitch.isChecked = notifySettings.isEmail
                                        it.sixthSwitch.isChecked = notifySettings.isPhone
                                        it.fifthSwitch.tag = notifySettings.id
                                        it.sixthSwitch.tag = notifySettings.id
                                    }

                                // An escalated change request uses the seventh and eighth
                                // switches.
                                notifySettings.event == "ESCALATED" &&
                                        notifySettings.type == "CHANGE_REQUEST" -> {
                                        it.seventhSwitch.isChecked = notifySettings.isEmail
                                        it.eighthSwitch.isChecked = notifySettings.isPhone
                                        it.seventhSwitch.tag = notifySettings.id
                                        it.eighthSwitch.tag = notifySettings.id
                                        // The two layouts and the title are made visible only when
                                        // an escalated entry is present. No case hides them again.
                                        it.firstLayout.visibility = View.VISIBLE
                                        it.titleText.visibility = View.VISIBLE
                                        it.secondLayout.visibility = View.VISIBLE
                                    }
                            }
                        }
                    }
                }

            // Handles loaded spending categories. The loading state is ended first, then the list
            // is sorted and shown, then the selection counter is refreshed.
            16 -> run {
                    (p1 as FragmentSpendingCategoryBinding).let {
                        // The progress bar is hidden and Save is shown whether or not any
                        // categories came back.
                        it.itemsProgressBar.visibility = View.GONE
                        it.save.visibility = View.VISIBLE
                        // An empty list only shows a toast, so the fragment keeps its previous
                        // selectedCategories.
                        if ((target as List<*>).isNotEmpty()) {
                            (argument as SpendingCategoryFragment).selectedCategories = ArrayList((target as List<SelectedCategories>).sortedWith(SortComparator(5)))
                            (argument as SpendingCategoryFragment).adapter?.let { adapter ->
                                adapter.setDataList((argument as SpendingCategoryFragment).selectedCategories)
                                // When the fragment has no adapter, the stored list is still
                                // updated but nothing is redrawn.
                                adapter.notifyDataSetChanged()
                            }
                        } else {
                            AppUtils.showToast((argument as SpendingCategoryFragment).requireContext(), "No Categories")
                        }
                        // The counter shows the selected count out of the total held by the
                        // fragment. After an empty response, both numbers come from the previous
                        // list.
                        it.selectedInforow.text = (argument as SpendingCategoryFragment).getString(
                            app.components.cas.R.string.n_out_of_n,
                            SpendingCategoryFragment.countSelectedCategories(argument as SpendingCategoryFragment),
                            (argument as SpendingCategoryFragment).selectedCategories.size,
                        )
                    }
                }

            // Handles a failed category load. It resets the same loading views and counter as the
            // success case and then hands the VolleyError to the fragment's error handler.
            17 ->
                    (p1 as FragmentSpendingCategoryBinding).run {
                        itemsProgressBar.visibility = View.GONE
                        save.visibility = View.VISIBLE
                        // The counter is refreshed before the error is handled, so it shows
                        // whatever list the fragment already holds.
                        selectedInforow.text = (target as SpendingCategoryFragment).getString(
                            app.components.cas.R.string.n_out_of_n,
                            SpendingCategoryFragment.countSelectedCategories(target as SpendingCategoryFragment),
                            (target as SpendingCategoryFragment).selectedCategories.size,
                        )
                        (target as SpendingCategoryFragment).errorUtils.handleLoginError(argument as VolleyError, ScreenActionLambda.DEFAULT)
                    }

            // Switches the contact form between phone and email based on the user's choice in p1.
            18 ->
                    (target as ApplyContactInfoToCardFragment).run {
                        // True means phone was chosen, and contactInfoFlag (email chosen) is set to the opposite.
                        val newPhoneSelection = p1 as Boolean
                        contactInfoFlag = !newPhoneSelection
                        (argument as FragmentApplyContactInfoToCardBinding).run {
                            if (newPhoneSelection) {
                                // Choosing phone sets selectedEmail to the phone string and hides
                                // the email title and input.
                                selectedEmail = getString(app.components.cas.R.string.phone)
                                getString(app.components.cas.R.string.mobile_phone)
                                titleText.visibility = View.GONE
                                emailInput.visibility = View.GONE
                            } else {
                                // Choosing email sets selectedEmail to the no string and shows the
                                // email input again.
                                selectedEmail = getString(app.components.cas.R.string.no)
                                getString(app.components.cas.R.string.email)
                                titleText.visibility = View.VISIBLE
                                emailInput.visibility = View.VISIBLE
                            }
                            // The helper text and the button label follow the same choice. Phone
                            // gives the phone text and apply, and email gives the email text and
                            // continue.
                            helperText.text = if (newPhoneSelection) getString(app.components.cas.R.string.the_phone) else getString(app.components.cas.R.string.the_email)
                            cancelButton.text = if (newPhoneSelection) getString(app.components.cas.R.string.apply) else getString(app.components.cas.R.string.continue_txt)
                        }
                    }

            // Sets the profile screen's title and subtitle. Own-profile wording is used when the
            // logged-in user is the viewed user, and the viewed user's name otherwise.
            19 -> run {
                    (p1 as FragmentProfileAndPreferenceBinding).let {
                        val fragment = target as ProfileAndPreferenceFragment
                        val data = argument as UserProfileData
                        // The ids are compared as nullable values, so two null ids count as equal
                        // and the screen shows the own-profile wording.
                        it.titleText.text = if (fragment.sessionContext.loggedInUser?.id == fragment.viewModel.user?.id) {
                            fragment.getString(app.components.cas.R.string.your_name)
                        } else {
                            "${data.firstName ?: ""} ${data.lastName ?: ""}"
                        }
                        it.valueText.text = if (fragment.sessionContext.loggedInUser?.id == fragment.viewModel.user?.id) {
                            fragment.getString(
                                app.components.cas.R.string.your_profile,
                                "Your",
                            )
                        } else {
                            fragment.getString(
                                app.components.cas.R.string.your_profile,
                                "${data.firstName ?: ""} ${data.lastName ?: ""}'s",
                            )
                        }
                    }
                }

            // Fills the profile information screen from the user data in target. It covers names,
            // birth date, tax id, email, the membership for the selected client and the personal
            // contact entry.
            20 -> run {
                    (p1 as FragmentProfileInformationFragmentBinding).let { binders ->
                        val data = target as UserProfileData
                        val fragment = argument as ProfileInformationFragment
                        // The two name fields are set as given, with no placeholder when they are
                        // null.
                        binders.referenceText.text = data.firstName
                        binders.statusText.text = data.lastName
                        // A null or empty birth date shows the sub_header placeholder instead.
                        binders.cityText.text = (data.dateOfBirth ?: "").ifEmpty {
                            fragment.getString(app.components.cas.R.string.sub_header)
                        }
                        binders.taxIdText.text =
                            if (!data.taxIdValue.isNullOrEmpty() && !data.taxIdValue.equals("null", true)) {
                                data.taxIdValue
                            } else {
                                fragment.getString(app.components.cas.R.string.sub_header)
                            }
                        binders.emailAddressText.text = data.email
                        // Only memberships whose orgId equals the selected client's id as text are
                        // used. With no client selected, toString on null gives the text null, and
                        // that is what orgId is compared with.
                        data.memberships?.let { list ->
                            for (i in list.filter { memberInfo ->
                                memberInfo.orgId == fragment.sessionContext.currentSelectedClient.value
                                    ?.client
                                    ?.id
                                    .toString()
                            }) {
                                // If several memberships match, each one overwrites these fields
                                // and the last one is shown. If none match, the fields keep their
                                // earlier text.
                                binders.flatText.text = (i.employeeId ?: "").ifEmpty {
                                    fragment.getString(app.components.cas.R.string.sub_header)
                                }
                                binders.streetText.text = (i.groupName ?: "").ifEmpty {
                                    fragment.getString(app.components.cas.R.string.sub_header)
                                }
                                // A null member class or an empty label both fall back to the
                                // placeholder.
                                binders.detailText.text = (
                                    i.memberClass?.let {
                                        MemberClassUtils.getMemberClassLabel(fragment.requireContext(), it)
                                    } ?: ""
                                ).ifEmpty {
                                    fragment.getString(app.components.cas.R.string.sub_header)
                                }
                            }
                        }
                        // Only PERSONAL contact entries are used. As with memberships, the last
                        // matching entry wins.
                        data.contactInfo?.let { list ->
                            for (i in list) {
                                if (i.contactType == "PERSONAL") {
                                    // The mobile number gets a + prefix before it is formatted. An
                                    // empty formatted result shows the placeholder.
                                    binders.emailText.text =
                                        fragment.phoneUtils.formatNumber(i.mobileNumber?.addPrefix("+"))
                                            .ifEmpty { fragment.getString(app.components.cas.R.string.sub_header) }

                                    // The main phone field checks the raw number for emptiness
                                    // first. A non-empty number is formatted and then passed
                                    // through StringUtils.transformOrNull with
                                    // ContactActionLambda(6, i).
                                    binders.nameText.text = if ((i.phoneNumber ?: "").isEmpty()) {
                                        fragment.getString(app.components.cas.R.string.sub_header)
                                    } else {
                                        fragment.phoneUtils.formatNumber(i.phoneNumber?.addPrefix("+"))
                                            .let { StringUtils.transformOrNull(it, ContactActionLambda(6, i)) }
                                    }

                                    // The alternate number follows the same prefix, format and
                                    // placeholder steps as the mobile number.
                                    binders.phoneText.text =
                                        fragment.phoneUtils.formatNumber(i.altPhoneNumber?.addPrefix("+"))
                                            .ifEmpty { fragment.getString(app.components.cas.R.string.sub_header) }
                                }
                            }
                        }
                    }
                }

            // Sets the profile footer and extra text to either the phone wording or the profile
            // wording, chosen by the Boolean in target.
            21 -> run {
                    (p1 as FragmentProfileInformationFragmentBinding).let {
                        // The pair puts the footer text first and the extra text second, and both
                        // branches below rely on that order.
                        it.footerText to it.extraText
                    }.let { pair ->
                        when {
                            (target as Boolean) -> {
                                    // When true, the extra text gets the phone wording and the
                                    // footer gets the this_is_your heading.
                                    pair.second.text = (argument as ProfileInformationFragment).getString(app.components.cas.R.string.the_phone)
                                    pair.first.text = (argument as ProfileInformationFragment).getString(app.components.cas.R.string.this_is_your)
                                }

                            else -> {
                                    // When false, both fields get the profile wording instead.
                                    pair.second.text = (argument as ProfileInformationFragment).getString(app.components.cas.R.string.this_is_your_Profile)
                                    pair.first.text = (argument as ProfileInformationFragment).getString(app.components.cas.R.string.this_is_your_profile_head)
                                }
                        }
                    }
                }

            // Shows card details for the account list in target, with three cases: no accounts,
            // one account or several accounts.
            22 -> run {
                    (p1 as FragmentProfilePreferenceNotificationsFragmentBinding).let {
                        // With no accounts the card view is hidden.
                        when {
                            (target as List<*>).isEmpty() -> it.cardDetailsView.visibility = View.GONE
                            (target as List<*>).size == 1 ->
                                it.cardDetailsView.loadCardDetails(
                                    (target as List<*>)[0] as AccountResponse,
                                    (argument as ProfilePreferenceNotificationsFragment).sfUtils,
                                    (argument as ProfilePreferenceNotificationsFragment).sessionContext,
                                    (argument as ProfilePreferenceNotificationsFragment).networkService,
                                    false,
                                ).apply {
                                    // With one account the details are loaded, the view is shown,
                                    // the delete button is hidden and the progress indicator is
                                    // turned off.
                                    it.cardDetailsView.visibility = View.VISIBLE
                                    it.cardDetailsView.binding.btnDelete.visibility = View.GONE
                                    it.cardDetailsView.setProgressVisible(false)
                                }

                            else -> {
                                    // With several accounts the first one is loaded only while the
                                    // fragment is not updating. This avoids reloading during an
                                    // update.
                                    if (!(argument as ProfilePreferenceNotificationsFragment).updating) {
                                        it.cardDetailsView.loadCardDetails(
                                            (target as List<*>)[0] as AccountResponse,
                                            (argument as ProfilePreferenceNotificationsFragment).sfUtils,
                                            (argument as ProfilePreferenceNotificationsFragment).sessionContext,
                                            (argument as ProfilePreferenceNotificationsFragment).networkService,
                                            false,
                                        )
                                    }
                                    // With several accounts the progress indicator stays visible
                                    // and the delete button is shown.
                                    it.cardDetailsView.setProgressVisible(true)
                                    it.cardDetailsView.visibility = View.VISIBLE
                                    it.cardDetailsView.binding.btnDelete.visibility = View.VISIBLE
                                    // The click listener gets the fragment, mode 9 and the whole
                                    // account list, not only the first account.
                                    it.cardDetailsView.setClickListener(ClicklistenerImpl(argument as ProfilePreferenceNotificationsFragment, 9, target as List<*>))
                                }
                        }
                    }
                }

            // Loads the details of one account given directly in target. Visibility, progress and
            // buttons are left unchanged.
            23 ->
                    (p1 as FragmentProfilePreferenceNotificationsFragmentBinding).let {
                        it.cardDetailsView.loadCardDetails(
                            target as AccountResponse,
                            (argument as ProfilePreferenceNotificationsFragment).sfUtils,
                            (argument as ProfilePreferenceNotificationsFragment).sessionContext,
                            (argument as ProfilePreferenceNotificationsFragment).networkService,
                            false,
                        )
                    }

            // Configures a bottom sheet taken from the second item of the p1 pair, then attaches
            // it to the target fragment.
            24 -> run {
                    ((p1 as Pair<*, *>).second as SheetContentBuilder).let { sheet ->
                        sheet.state.sheetState = BottomSheetAction.Cancel
                        sheet.state.stateListener = SheetListeners.DISMISS_SHEET
                        // The sheet cannot be cancelled, so it closes only through its own
                        // actions.
                        sheet.dataRequest.config.isCancelable = false
                        // The options are filled by the fragment's lambda in mode 9. All of this
                        // state is set before attachToFragment is called.
                        ProfileNotificationsLambda(argument as ProfilePreferenceNotificationsFragment, 9).invoke(sheet.options)
                        sheet.attachToFragment(target as androidx.fragment.app.Fragment)
                        // The event item with mode 11 is added only after the sheet is attached.
                        sheet.eventHandler.addItem(ProfileNotificationsLambda(argument as ProfilePreferenceNotificationsFragment, 11))
                    }
                }

            // Configures the OTP settings sheet the same way as the cancel sheet, with these
            // differences: a Back button, listener mode 13, options mode 14 and the hidden flag
            // set.
            25 -> run {
                    ((p1 as Pair<*, *>).second as SheetContentBuilder).let { sheet ->
                        sheet.state.sheetState = BottomSheetAction.Back
                        sheet.state.stateListener = ProfileNotificationsLambda(argument as ProfilePreferenceNotificationsFragment, 13)
                        sheet.dataRequest.config.isCancelable = false
                        // The sheet is marked hidden before it is attached.
                        sheet.state.isHidden = true
                        ProfileNotificationsLambda(argument as ProfilePreferenceNotificationsFragment, 14).invoke(sheet.options)
                        sheet.attachToFragment(target as UserNotificationsOtpSettingsFragment)
                    }
                }

            // Runs the contact form binder with the shared text reference, the flag in p1 and the
            // fragment. Changes the binder makes to the reference are visible to whoever holds
            // that same reference.
            26 -> run {
                    (target as UpdateContactInformationFragment).withViewBinding(
                        UpdateContactInformationBinder(
                            argument as Ref.ObjectRef<String>,
                            p1 as Boolean,
                            target as UpdateContactInformationFragment,
                        ),
                    )
                }

            // Shows the result of the email check in target. An empty string means the email is
            // valid, and any other value is shown as the error.
            27 ->
                    (p1 as FragmentUpdateContactInformationFragmentBinding).let { binders ->
                        // The error is null when the card profile has no message for the failed
                        // check (validateEmail): it was cast to String and the form crashed.
                        if (target as String? == "") {
                            // A valid email enables the save button, restores the normal underline
                            // and hides the error.
                            binders.saveNextBtn.isEnabled = true
                            binders.emailEdit.background = ContextCompat.getDrawable(
                                (argument as UpdateContactInformationFragment).requireContext(),
                                app.components.cas.R.drawable.edittext_underline_border,
                            )
                            binders.emailErrorAlert.visibility = View.GONE
                        } else {
                            // Any other value, null included, disables saving, shows the error
                            // underline and puts the value in the alert text.
                            binders.saveNextBtn.isEnabled = false
                            binders.emailEdit.background = ContextCompat.getDrawable(
                                (argument as UpdateContactInformationFragment).requireContext(),
                                app.components.cas.R.drawable.error_underline_border,
                            )
                            binders.emailErrorAlert.text = target as String?
                            binders.emailErrorAlert.visibility = View.VISIBLE
                        }
                    }

            // Limits the date picker to the calendar in target and preselects the date the
            // fragment holds.
            28 ->
                    (p1 as DatePicker).apply {
                        // maxDate is set before the selected date, so a preselected date later
                        // than the limit is constrained by the picker.
                        maxDate = (target as Calendar).timeInMillis
                        DatePickerUtils.setSelectedDate(this, (argument as UpdateProfileInformationFragment).selectedDate)
                    }

            else -> (target as UpdateProfileInformationFragment).withViewBinding(
                    UpdateProfileInformationBinder(
                        argument as Ref.ObjectRef<*>,
                        p1 as Boolean,
                        target as UpdateProfileInformationFragment,
                    ),
                )
        }
        // Every branch ends here.
        return Unit
    }

}

/** The dropdown's option adapter under the name the segment values are shown by. */
private val SingleCustomSegmentDropDown.singleCustomSegmentDropDownAdapter get() = adapter!!

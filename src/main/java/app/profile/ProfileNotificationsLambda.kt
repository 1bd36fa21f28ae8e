/*
 * The case number picks one behaviour of the notifications fragment; any number outside 0 to 18
 * falls to the OTP save branch at the end. The behaviours are drawing role and fraud settings into
 * the binding, wiring listeners, starting the accounts request, filling bottom-sheet entries, and
 * settling a confirm or cancel choice. Several cases build a new instance with another case and
 * pass it to withViewBinding or set it as a click handler, so one call can chain into another.
 * State passes between calls through fragment fields, mainly fraudAlertsOn, fraudAlertSetting,
 * smsEnabled and items, and through the view model's pendingChannelName, pendingDomain and
 * isOptedIn.
 */
package app.profile

import app.profile.SuccessHandler as NotificationsResponseListener
import android.view.View
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.data.model.FraudAlertSettingResponse
import com.renlavex.ui.backButtonImpl.BackAction_Dashboard
import com.renlavex.ui.dashboard.more.profileandpreference.ProfilePreferenceNotificationsFragment
import com.renlavex.ui.dashboard.more.profileandpreference.ProfileAndPreferenceViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.Channel
import com.evravex.renlavex.data.categoryType
import com.evravex.renlavex.data.channelType
import com.evravex.renlavex.databinding.FragmentProfilePreferenceNotificationsFragmentBinding
import app.renlavex.ui.ViewBindingLambda as AccountResponseFunction
import app.bottomsheet.ConfigEntry
import app.bottomsheet.ContentItem
import app.errors.ErrorHandler
import app.errors.RequestManager
import app.network2.JsonRequest2
import app.ui.ViewToggler
import app.dispatch3.MultiCaseLambda as UpdateUiFunction
import kotlin.jvm.internal.Lambda
import org.json.JSONObject
import app.binding.withViewBinding

internal class ProfileNotificationsLambda(
    private val fragment: ProfilePreferenceNotificationsFragment,
    private val case: Int
) : Lambda<Unit>(1), Function1<Any?, Unit>
{
    override fun invoke(arg: Any?) {
        // Each branch casts arg to the type it expects, so an argument of the wrong type throws
        // ClassCastException.
        when (case) {
            0 -> {
                (arg as FragmentProfilePreferenceNotificationsFragmentBinding).apply {
                    // When userRoles is null, the loop is skipped and only the stored fraud
                    // setting below can set the switches.
                    val user = fragment.userRoles
                    val switchTwo = switchTwo
                    val switchThree = switchThree
                    val switchOne = switchOne
                    user?.forEach {
                        /*          Responsible to Check the correct Radio Button based on Authentication
                         */
                        if (it.type.equals("OTP")) {
                            // If a role has both isEmail and isPhone, the phone block runs last
                            // and wins: radioButtonTwo ends up checked and radioButtonOne
                            // unchecked.
                            if (it.isEmail) {
                                radioButtonOne.isChecked = true
                                radioButtonTwo.isChecked = false
                            }
                            if (it.isPhone) {
                                radioButtonTwo.isChecked = true
                                radioButtonOne.isChecked = false
                            }
                            // Both radio buttons get the same tag, the OTP role's id.
                            radioButtonOne.tag = it.id
                            radioButtonTwo.tag = it.id
                        }

                        /*          Responsible to Check the correct switches based on fraudAlert
                         */if (it.type.equals("FRAUD_ALERTS")) {
                            // Once this is true, the fallback from the stored fraud setting below
                            // is skipped.
                            fragment.fraudAlertsOn = true
                            switchOne.isChecked=it.isEmail
                            switchOne.tag = it.id
                            switchThree.isChecked=it.isPhone
                            switchThree.tag = it.id
                            switchTwo.isChecked=it.isPhone
                            switchTwo.tag = it.id
                        }
                    }
                    // Applies only when no FRAUD_ALERTS role has set fraudAlertsOn. A null enabled
                    // flag becomes an unchecked switch.
                    fragment.fraudAlertSetting?.let {
                        if (!fragment.fraudAlertsOn) {
                            switchOne.isChecked = it.emailEnabled ?: false
                            switchThree.isChecked = fragment.fraudAlertSetting?.smsEnabled ?: false
                            switchTwo.isChecked = fragment.fraudAlertSetting?.phoneEnabled ?: false
                        }
                    }
                }
            }

            1 -> {
                (arg as FraudAlertSettingResponse?).also {
                    // The response, possibly null, is stored on the fragment first. Then the UI
                    // update runs with the same value, and then the FRAUD_ALERT preference is
                    // fetched.
                    fragment.fraudAlertSetting = it
                    fragment.withViewBinding(action = UpdateUiFunction(7, it))
                    fragment.viewModel.fetchNotificationPreference("FRAUD_ALERT")
                }
            }

            2 -> {
                (arg as List<*>?).also {
                    // The list is passed on unchanged, null included.
                    fragment.withViewBinding(action = AccountResponseFunction(it, 22, fragment))
                }
            }

            3 -> {
                (arg as Boolean).also {
                    // A false argument does nothing. A true argument binds the EBA settings when
                    // they exist, and otherwise unchecks the transaction switches.
                    if (it) {
                        if ((fragment.viewModel as ProfileAndPreferenceViewModel).ebaAlertSetting != null) {
                            fragment.withViewBinding(action = EbaAlertSettingsBinder(fragment))
                        } else {
                            fragment.withViewBinding(action = NotificationViewActions.uncheckTransactionSwitches)
                        }
                    }
                }
            }

            4 -> {
                (arg as BackAction_Dashboard).also {
                    // AccountResponseHandler registers this case with the back button, so it
                    // supplies the back action's title.
                    it.title = (fragment.getString(R.string.text_title_profile_preference_notifications))
                }
            }

            5 -> {
                (arg as FragmentProfilePreferenceNotificationsFragmentBinding).apply {
                    // Shows the third and seventh sections and hides the second, fourth and fifth
                    // sections.
                    linearLayoutThree.visibility = View.VISIBLE
                    linearLayoutSeven.visibility = View.VISIBLE
                    linearLayoutFour.visibility = View.GONE
                    linearLayoutTwo.visibility = View.GONE
                    linearLayoutFive.visibility = View.GONE
                    labelTwo.setOnClickListener(PreferenceClickListener(fragment, 1))

                    switchSix.setOnClickListener(ToggleClickListener(this, fragment))

                    // The accounts URL is built from the session's user id.
                    val url = fragment.sfUtils.getAccountsUrl(fragment.sessionContext.userId)
                    val networkService = fragment.networkService
                    // GET request; the response is handled by the listener, failures by the error handler
                    val request = JsonRequest2(
                        0,
                        url,
                        null as JSONObject?,
                        NotificationsResponseListener(fragment, 0),
                        ErrorHandler(fragment.requireActivity())
                    )
                    // The request goes onto the network service's queue. Its response reaches
                    // NotificationsResponseListener case 0, and its errors reach an ErrorHandler
                    // bound to the fragment's activity.
                    RequestManager.enqueue(networkService.requestQueue, request)
                }
            }

            6 -> {
                (arg as FragmentProfilePreferenceNotificationsFragmentBinding).apply {
                    disclaimerBinding.tvDisclaimer.apply {
                        // Changes only the start padding; top, end and bottom keep their current
                        // values.
                        setPaddingRelative(fragment.resources.getDimensionPixelSize(R.dimen.pn_radio_start_margin), paddingTop, paddingEnd, paddingBottom)
                    }
                }
            }

            7 -> {
                (arg as Boolean?).also {
                    // Both the session flag and the argument must be exactly true. A null in
                    // either skips the padding change made by case 6.
                    if (fragment.sessionContext.isExpenseSettingAlive == true && it == true) {
                        fragment.withViewBinding(action = ProfileNotificationsLambda(fragment, 6))
                    }
                }
            }

            8 -> {
                (arg as FragmentProfilePreferenceNotificationsFragmentBinding).apply {
                    // radioButtonTwo gets both a check-change listener and a click listener, while
                    // radioButtonOne gets only a check-change listener.
                    radioButtonTwo.setOnCheckedChangeListener(NotificationCheckedListener(fragment, this, 0))
                    radioButtonTwo.setOnClickListener(ToggleClickListener(fragment, this))
                    radioButtonOne.setOnCheckedChangeListener(NotificationCheckedListener(fragment, this, 1))



                    // switchOne and switchTwo use SwitchCheckedListener. switchThree, switchFour
                    // and switchFive use NotificationCheckedListener, with indexes 2 to 4.
                    switchOne.setOnCheckedChangeListener(SwitchCheckedListener(fragment, 0))
                    switchThree.setOnCheckedChangeListener(NotificationCheckedListener(fragment, this, 2))
                    switchTwo.setOnCheckedChangeListener(SwitchCheckedListener(fragment, 1))


                    switchFive.setOnCheckedChangeListener(NotificationCheckedListener(fragment, this, 3))
                    switchFour.setOnCheckedChangeListener(NotificationCheckedListener(fragment, this, 4))
                }
            }

            9 -> {
                (arg as ConfigEntry).also {
                    // Gives the cancel entry its label.
                    it.value = fragment.getString(R.string.fragment_profile_confirm_switch_cancel)
                }
            }

            10 -> {
                (arg as ContentBottomSheet).also {
                    // Dismisses the fragment's own bottomSheet, not the sheet passed in; a null
                    // bottomSheet means nothing happens.
                    fragment.bottomSheet?.dismissSheet()
                }
            }


            11 -> {
                (arg as ContentItem).also {
                    // Clicking this item runs case 10, which dismisses the fragment's sheet.
                    it.onClick = ProfileNotificationsLambda(fragment, 10)
                }
            }

            12 -> {
                (arg as Boolean?).also {
                    // The argument is ignored; the selection is cleared only when no channel is
                    // checked.
                    if (!fragment.isAnyChannelChecked()) {
                        fragment.withViewBinding(action = NotificationViewActions.clearSelection)
                    }
                }
            }

            13 -> {
                (arg as ContentBottomSheet).also { bs ->
                    if ((fragment.viewModel as ProfileAndPreferenceViewModel).pendingChannelName != null) {
                        // With a pending channel, the profile domain puts the selection back on
                        // the first radio button, and any other domain fetches the FRAUD_ALERT
                        // preference again. In every case the pending channel is cleared and the
                        // sheet is dismissed.
                        when ((fragment.viewModel as ProfileAndPreferenceViewModel).pendingDomain) {
                            "profile" -> {
                                // The flag is set only around the binding write.
                                fragment.isProgrammaticCheckChange = true
                                fragment.withViewBinding(action = NotificationViewActions.selectFirstRadioButton)
                                fragment.isProgrammaticCheckChange = false
                            }
                            else -> {
                                fragment.viewModel.fetchNotificationPreference("FRAUD_ALERT")
                            }
                        }
                    }
                    (fragment.viewModel as ProfileAndPreferenceViewModel).pendingChannelName = null
                    bs.dismissSheet()
                }
            }

            14 -> {
                (arg as ConfigEntry).also {
                    // Gives the confirm entry its label.
                    it.value = fragment.getString(R.string.fragment_profile_confirm_switch_ok)
                }
            }

            15 -> {
                (arg as Boolean).also { optedIn ->
                    if ((fragment.viewModel as ProfileAndPreferenceViewModel).pendingChannelName != null &&
                        (fragment.viewModel as ProfileAndPreferenceViewModel).pendingDomain == "profile"
                    ) {
                        // Runs only when a channel is pending in the profile domain. The choice is
                        // saved in smsEnabled below, where case 17 reads it.
                        fragment.withViewBinding(action = ViewToggler(2, optedIn))
                    }
                    (fragment.viewModel as ProfileAndPreferenceViewModel).isOptedIn.value = false
                    fragment.smsEnabled = optedIn
                }
            }

            16 -> {
                (arg as FragmentProfilePreferenceNotificationsFragmentBinding).apply {
                    // isOptedIn must be false, not null. For example, after case 15 has reset it
                    // to false in the fraud domain, switchOne is checked and switchThree
                    // unchecked. Any other domain, or a null value, selects radioButtonOne
                    // instead.
                    if ((fragment.viewModel as ProfileAndPreferenceViewModel).pendingDomain == "fraud" && (fragment.viewModel as ProfileAndPreferenceViewModel).isOptedIn.value == false) {
                        switchOne.isChecked = true
                        switchThree.isChecked = false
                    } else {
                        radioButtonOne.isChecked = true
                        radioButtonTwo.isChecked = false
                    }
                }
            }

            17 -> {
                (arg as Boolean?).also {
                    fragment.isProgrammaticCheckChange = true
                    // smsEnabled has three states. False runs case 16. True clears the fraud
                    // switches and items in the fraud domain, and calls resetList in any other
                    // domain. Null falls back to the pending-channel handling below.
                    val decision = fragment.smsEnabled
                    if (decision != null) {
                        if (decision != true) {
                            // The pending channel is cleared after any non-null decision.
                            fragment.withViewBinding(action = ProfileNotificationsLambda(fragment, 16))
                        } else if ((fragment.viewModel as ProfileAndPreferenceViewModel).pendingDomain == "fraud") {
                            fragment.withViewBinding(action = NotificationViewActions.uncheckFraudSwitches)
                            fragment.clearItems()
                        } else {
                            fragment.resetList()
                        }
                        (fragment.viewModel as ProfileAndPreferenceViewModel).pendingChannelName = null
                    } else if ((fragment.viewModel as ProfileAndPreferenceViewModel).pendingChannelName != null) {
                        // Only a pending channel is acted on. The profile domain selects the
                        // second radio button, and any other domain fetches the FRAUD_ALERT
                        // preference again.
                        when ((fragment.viewModel as ProfileAndPreferenceViewModel).pendingDomain) {
                            "profile" -> {
                                fragment.withViewBinding(action = NotificationViewActions.selectSecondRadioButton)
                            }

                            else -> {
                                fragment.viewModel.fetchNotificationPreference("FRAUD_ALERT")
                            }
                        }
                        (fragment.viewModel as ProfileAndPreferenceViewModel).pendingChannelName = null
                    }
                    // The flag is cleared on every path, even when nothing above ran.
                    fragment.isProgrammaticCheckChange = false
                }
            }

            18 -> {
                (arg as FragmentProfilePreferenceNotificationsFragmentBinding).apply {
                    // The page's switches: SMS (switchOne), e-mail (switchTwo), push (switchThree).
                    val switchEmailUpdate =
                        Channel(switchTwo.isChecked, channelType.EMAIL.toString())
                    val switchPushOneUpdate =
                        Channel(switchOne.isChecked, channelType.SMS.toString())
                    val switchPushTwoUpdate =
                        Channel(switchThree.isChecked, channelType.PUSH.toString())
                    val switchPushThreeUpdate =
                        Channel(true, channelType.IN_APP.toString())

                    // The entries are appended without clearing items first, so anything already
                    // in the list is sent with them. The order is e-mail, SMS, push, then in-app,
                    // and in-app is always true.
                    fragment.items.add(switchEmailUpdate)
                    fragment.items.add(switchPushOneUpdate)
                    fragment.items.add(switchPushTwoUpdate)
                    fragment.items.add(switchPushThreeUpdate)

                    (fragment.viewModel as ProfileAndPreferenceViewModel).updateOtpSetting(categoryType.FRAUD_ALERT.toString(),
                        fragment.items)
                }
            }

            else -> {
                (arg as FragmentProfilePreferenceNotificationsFragmentBinding).apply {
                    // radioButtonTwo maps to SMS and radioButtonOne to e-mail. Both entries are
                    // appended to items and sent under the OTP category.
                    val switchPushOneUpdate =
                        Channel(radioButtonTwo.isChecked, channelType.SMS.toString())
                    val switchPushTwoUpdate =
                        Channel(radioButtonOne.isChecked, channelType.EMAIL.toString())

                    fragment.items.add(switchPushOneUpdate)
                    fragment.items.add(switchPushTwoUpdate)
                    (fragment.viewModel as ProfileAndPreferenceViewModel).updateOtpSetting(categoryType.OTP.toString(),
                        fragment.items)
                }
            }
        }
    }
}

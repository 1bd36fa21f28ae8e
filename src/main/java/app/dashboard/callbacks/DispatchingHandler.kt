/*
 * Serves as the one callback object behind tab setup, pull-to-refresh, activity results and
 * biometric request results. Each listener method picks its branch by kind and casts first and
 * second to what that branch needs, so a handler built with the wrong kind or values fails with a
 * cast error when the event arrives. onActivityResult hands the result to a stored function and
 * then runs a second function kept in a Ref. onResult updates the biometric view models and
 * activity after a login assertion or an enrolment request.
 */
package app.dashboard.callbacks

import androidx.core.view.children
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.setSendValue
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import app.fido2.NavigationTarget as BiometricSetupHost
import adapters.AdapterConfig as TabAdapterConfig
import app.callbacks3.ResultCallback as ResultObserver
import app.renlavex.ui.StatefulTabAdapter as TabbedPagerHelper
import app.security.BiometricLimits
import com.renlavex.data.enums.ResponseErrorCodes
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.notification.NotificationFragment_New
import com.renlavex.util.firebase.FirebaseLogEvents
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evravex.renlavex.BaseActivity
import com.evravex.renlavex.R
import com.evravex.renlavex.biometric.BioMetricSetUpActivity
import com.evravex.renlavex.biometric.BiometricLoginViewModel
import com.evravex.renlavex.biometric.BiometricScreenViewModel
import com.evravex.renlavex.databinding.FragmentNotificationNewBinding
import io.soldedor.fidouafclient.asm.AsmActivity
import io.soldedor.fidouafclient.client.msg.client.ErrorCode
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Callback shared by several listener types; [kind] selects the behaviour and
 * [first] and [second] hold the captured values.
 */
class DispatchingHandler(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?
) : ActivityResultCallback<Any?>,
    TabLayoutMediator.TabConfigurationStrategy,
    SwipeRefreshLayout.OnRefreshListener,
    ResultObserver {

    /**
     * Builds the kind 1 activity-result form; the Ref is read only when a result arrives, so its
     * element can be filled after this object is built.
     */
    constructor(unregisterCallback: Ref.ObjectRef<*>, handleResult: (Any?) -> Any?) :
        this(handleResult, 1, unregisterCallback)

    override fun onRefresh() {
        // onRefresh ignores kind and always expects the notification binding and fragment.
        val binding = first as FragmentNotificationNewBinding
        val fragment = second as NotificationFragment_New
        val firstPage = 0
        // Stops the spinner at once, then reloads page 0 of both tabs.
        binding.swipeRefreshLayout.isRefreshing = false
        fragment.firstTabFragment.refresh(firstPage)
        fragment.secondTabFragment.loadNotifications(firstPage)
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            2 -> {
                val pager = first as TabbedPagerHelper
                val config = second as TabAdapterConfig
                // Null past the end of the item list, and that null is still passed to tabId and
                // bindTab.
                val item = pager.items().elementAtOrNull(position)
                val adapterConfig = pager.adapterConfig
                // tabId must return a Number or the cast fails.
                tab.setId((adapterConfig.tabId(item) as Number).toInt())
                // A failure while styling the label or binding the tab is printed and swallowed;
                // the tab id is already set by then.
                try {
                    val tabView = tab.view
                    // Only the first TextView child of the tab view is restyled; with none,
                    // styling is skipped.
                    val label = tabView.children.filter { it is TextView }.firstOrNull() as TextView?
                    if (label != null) {
                        label.inputType = 8192
                        label.textSize = 1.0f
                    }
                    config.bindTab(tab, position, item)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                val fragment = first as NotificationFragment_New
                val pager = second as ViewPager2
                val tabList = fragment.tabList
                // The tab whose title equals the notifications_tab string becomes the first badge
                // target; every other tab goes to the second.
                if (tabList[position] == fragment.getString(R.string.notifications_tab)) {
                    fragment.firstTabBadge = tab
                } else {
                    fragment.secondTabBadge = tab
                }
                tab.setText(fragment.tabList[position])
                val text = tab.text
                // The id comes from the title's hash, or 0 when the tab has no text.
                tab.setId(text?.hashCode() ?: 0)
                val tabView = tab.view
                val label = tabView.children.filter { it is TextView }.firstOrNull() as TextView?
                if (label != null) {
                    label.inputType = 8192
                    label.textSize = 12.0f
                }
                // The badge gets colours from the pager's resources and stays hidden until
                // something shows it.
                val badge = tab.orCreateBadge
                badge.setBackgroundColor(pager.resources.getColor(R.color.badge_background, null))
                badge.setBadgeTextColor(pager.resources.getColor(R.color.badge_text, null))
                badge.setVisible(false)
            }
        }
    }

    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                val activityResult = result as ActivityResult
                // Kind 0 casts the result to ActivityResult before handing it on; other kinds pass
                // it through as is.
                val handleResult = first as (ActivityResult) -> Any?
                val unregisterCallback = second as Ref.ObjectRef<*>
                // The function in the Ref's element runs after the handler and must be set by
                // then, or the cast fails.
                handleResult(activityResult)
                (unregisterCallback.element as () -> Any?).invoke()
            }
            else -> {
                val handleResult = first as (Any?) -> Any?
                val unregisterCallback = second as Ref.ObjectRef<*>
                handleResult(result)
                (unregisterCallback.element as () -> Any?).invoke()
            }
        }
    }

    override fun onResult(result: Any?) {
        when (kind) {
            13 -> {
                val model = first as BiometricLoginViewModel
                val activity = second as BaseActivity
                // Cleared first, so a later request can start whatever this reply was.
                model.isRequestInProgress = false
                // Any result other than ERROR counts as success; the token request also needs
                // stored assertion options with a userAuthId and is skipped without them.
                if (result != ResponseResults.ERROR) {
                    val fidoLoginAssertionOptionsResponse = activity.fidoLoginAssertionOptionsResponse
                    if (fidoLoginAssertionOptionsResponse != null) {
                        val userAuthId = fidoLoginAssertionOptionsResponse.userAuthId
                        if (userAuthId != null) {
                            // A result that is not a JSONObject gives getJWTToken a null
                            // requestId.
                            val json = if (result is JSONObject) result else null
                            activity.getJWTToken(false, null, false, json?.optString("requestId"), userAuthId)
                        }
                    }
                }
            }
            else -> {
                val model = first as BiometricScreenViewModel
                val activity = second as BaseActivity
                val error = ResponseResults.ERROR
                val statusMessage = model.statusMessage
                // An identity check against ERROR; only then is the result cast to
                // ResponseResults.
                if (result === error) {
                    val response = result as ResponseResults
                    // MaxDeviceLimit errors leave the status unchanged.
                    if (response.responseErrorCode != ResponseErrorCodes.MaxDeviceLimit) {
                        // Below the attempt limit and without a lockout, only USER_NOT_ENROLLED
                        // acts, by flagging and opening device settings; other such errors do
                        // nothing.
                        if (response.fidoErrorCode != ErrorCode.USER_LOCKOUT &&
                            AsmActivity.numberOfFailedAttempted < BiometricLimits.maxAttempts
                        ) {
                            if (response.fidoErrorCode == ErrorCode.USER_NOT_ENROLLED) {
                                model.openDeviceSettings.setSendValue(true)
                                activity.navigateToDeviceSettings()
                            }
                        } else {
                            // Reached on lockout or once failed attempts reach
                            // BiometricLimits.maxAttempts.
                            statusMessage.value = "Biometrics limit reached"
                        }
                    }
                } else {
                    FirebaseLogEvents.Feature.Misc.Biometrics.invoke("Enabled")
                    val session = model.sessionContext
                    val email = session.email
                    val userName = session.userName
                    // On success the session's email and user name are saved before the screen
                    // state changes.
                    model.databaseService.saveUserCredentials(email, userName)
                    val hostActivity = model.hostActivity
                    // Only a host that is a BiometricSetupHost moves on to the dashboard, and it
                    // is then cast to BioMetricSetUpActivity, which must hold.
                    val setupHost = if (hostActivity is BiometricSetupHost) hostActivity else null
                    if (setupHost != null) {
                        val setupActivity: BaseActivity = setupHost as BioMetricSetUpActivity
                        setupActivity.databaseService.setBiometricEnabled(true)
                        setupActivity.startingRequest("BiometricSetupAtvy.navToDash")
                        setupActivity.getCardProgramInfo()
                    }
                    // These three updates run on every success, with or without a setup host.
                    model.isBiometricEnabled = true
                    model.buttonLabel.value = activity.getString(R.string.enable_biometrics)
                    statusMessage.value = "Biometrics enabled successfully"
                }
            }
        }
    }
}

/*
 * Bundles many unrelated one-argument callbacks into a single function object, picking the body by
 * a case number fixed at construction and pairing it with one captured object. Callers pass an
 * instance wherever a (Any?) -> Any? is expected, and each call casts both the argument and the
 * captured object to the types its case needs. Most cases act on views, bindings or view models
 * and return Unit. A few compute a value: case 5 builds a labelled string that case 6 uses, case
 * 26 pairs a position with a child view, and case 27 tests a view-carrying pair against a
 * rectangle. No state is kept between calls beyond the two constructor values.
 */
package app.dispatch3

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.scroll.IpcMessenger as ConsentSettings
import app.creditlimit.edit.VisibilitySetter
import errors.ErrorContext as StackVisibilityListener
import app.googlewallet.AddToGoogleWalletFragment
import app.notification.FraudAlertConfirmationFragment
import app.notification.FraudAlertDetailFragment
import app.notification.FraudAlertDismissListener
import app.text.StringUtils
import app.virtualcard.flow.BottomSheetLauncher
import com.renlavex.clearspendviews.expandableview.StackExpandableView
import com.renlavex.data.enums.ResponseResults
import com.renlavex.data.model.FraudAlertSettingResponse
import com.renlavex.ui.backButtonImpl.BackAction_Dashboard
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.more.profileandpreference.ApplyContactInfoToCardViewModel
import com.renlavex.ui.dashboard.more.profileandpreference.UpdateProfileInformationViewModel
import com.renlavex.ui.dashboard.more.settings.biometricsettings.BiometricSettingFragmentNew
import com.renlavex.ui.dashboard.more.settings.onlinepurchase.OnlinePurchaseSettingFragment
import com.renlavex.ui.dashboard.notification.FraudAlertConfirmationViewModel
import com.renlavex.ui.dashboard.notification.FraudAlertDetailActivity
import com.renlavex.ui.dashboard.notification.NotificationDetailsViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.ContactInfo
import com.evravex.renlavex.data.ErrorResponse
import com.evravex.renlavex.data.enums.TxnStatus
import com.evravex.renlavex.databinding.FragmentFraudAlertConfirmationBinding
import com.evravex.renlavex.databinding.FragmentGooglewalletWebViewBinding
import com.evravex.renlavex.databinding.FragmentNotificationDetailsBinding
import com.evravex.renlavex.databinding.FragmentNotificationsFilterBinding
import com.evravex.renlavex.databinding.FragmentProfilePreferenceNotificationsFragmentBinding

/**
 * Single-argument function whose body is selected by [caseId]; [captured] is the value
 * the selected body works on.
 */
class MultiCaseLambda(
    private val caseId: Int, private val captured: Any?
) : (Any?) -> Any? {

    /**
     * Both the argument and captured are cast without checks, so a value of the wrong type for the
     * chosen case throws ClassCastException; the case number and the argument type must be chosen
     * together.
     */
    override fun invoke(value: Any?): Any? {
        return when (caseId) {
            0 -> {
                // Hands the container to the static render helper of the captured expandable view,
                // and nothing is returned to the caller.
                val layout = value as FrameLayout
                StackExpandableView.renderStack(
                    captured as StackExpandableView, layout
                )
                Unit
            }

            1 -> {
                val binding =
                    value as FragmentGooglewalletWebViewBinding
                val fragment =
                    captured as AddToGoogleWalletFragment
                val viewModel =
                    fragment.viewModel
                val string =
                    fragment.getString(R.string.addToGoogleWalletUrl)
                val authToken = viewModel.session.authToken
                val user = viewModel.loggedInUser
                val userId = user?.id
                val account =
                    viewModel.selectedAccount
                val accountId = account?.id
                val client =
                    viewModel.session.currentSelectedClient.value
                // Each id comes from a nullable chain, and a Kotlin string template writes a
                // missing one as the text null; for example, no selected account gives aId=null in
                // the query.
                val url =
                    "$string/sso?jwt=$authToken&uId=$userId&aId=$accountId&wType=Google&clientId=${client?.id}"
                binding.webView.loadUrl(url)
                // JavaScript is turned on and a plain WebViewClient is installed, so later
                // navigation is handled inside this WebView instead of being handed to another
                // app.
                binding.webView.settings.javaScriptEnabled =
                    true
                binding.webView.webViewClient =
                    WebViewClient()
                Unit
            }

            4 -> {
                val results = value as ResponseResults
                val viewModel =
                    captured as ApplyContactInfoToCardViewModel
                // Only ordinals 0 and 3 are handled, and any other ordinal leaves the submitting
                // flag unchanged. Ordinal 0 raises the flag. Ordinal 3 clears it and passes any
                // network error to the handler with the PROFILE context.
                when (results.ordinal) {
                    0 -> {
                        viewModel.isSubmitting.postValue(true)
                        BindingViewModel.postError(
                            "CntctInfoChngeRqstViewModel.submitData"
                        )
                    }

                    3 -> {
                        BindingViewModel.postError(
                            "CntctInfoChngeRqstViewModel.submitData"
                        )
                        viewModel.isSubmitting.postValue(false)
                        val volleyError =
                            results.asVolleyError
                        // A failure result with no network error still clears the flag but reports
                        // nothing.
                        if (volleyError != null) {
                            viewModel.userNetworkUtils.handleError(
                                volleyError,
                                StackVisibilityListener.PROFILE
                            )
                        }
                    }
                }
                Unit
            }

            5 -> {
                // Joins the captured prefix and the argument with a spaced dash; for example,
                // prefix "123" and value "45" give "123 - 45".
                val sequence = value as CharSequence
                val prefix =
                    captured as CharSequence
                "$prefix - $sequence"
            }

            6 -> {
                var phone =
                    value as CharSequence
                val contactInfo =
                    captured as ContactInfo
                val phoneNumberExt =
                    contactInfo.phoneNumberExt
                // With no extension, the phone text is returned unchanged. Otherwise the extension
                // and a case-5 function capturing the phone are passed to the helper. A non-null
                // result replaces the phone with the phone, a dash, then whatever text the helper
                // supplies, and a null result keeps the plain phone.
                if (phoneNumberExt != null) {
                    val withExt =
                        StringUtils.transformOrNull(
                            phoneNumberExt,
                            MultiCaseLambda(
                                5, phone
                            )
                        )
                    if (withExt != null) {
                        phone = withExt
                    }
                }
                phone
            }

            7 -> {
                val binding =
                    value as FragmentProfilePreferenceNotificationsFragmentBinding
                val response =
                    captured as FraudAlertSettingResponse?
                val alertsEnabled = response != null && response.alertsEnabled == true
                // A null response, or an alertsEnabled that is false or null, hides the section;
                // only an explicit true shows it.
                binding.fraudAlertSection.visibility = if (alertsEnabled) View.VISIBLE else View.GONE
                Unit
            }

            8 -> {
                val results = value as ResponseResults
                val viewModel =
                    captured as UpdateProfileInformationViewModel
                val isLoading = viewModel.isLoading
                // Same ordinal handling as case 4, but it drives the isLoading flag and reports
                // under its own tag.
                when (results.ordinal) {
                    0 -> {
                        isLoading.postValue(true)
                        BindingViewModel.postError(
                            "UpdateProfileInformationViewModel.submitData"
                        )
                    }

                    3 -> {
                        BindingViewModel.postError(
                            "UpdateProfileInformationViewModel.submitData"
                        )
                        isLoading.postValue(false)
                        val volleyError =
                            results.asVolleyError
                        if (volleyError != null) {
                            viewModel.userNetworkUtils.handleError(
                                volleyError,
                                StackVisibilityListener.PROFILE
                            )
                        }
                    }
                }
                Unit
            }

            // Runs the captured launcher and ignores the argument.
            9 -> {
                (captured as BottomSheetLauncher).invoke()
                Unit
            }

            11 -> {
                val backAction_Dashboard =
                    value as BackAction_Dashboard
                backAction_Dashboard.setTitle(
                    (captured as BiometricSettingFragmentNew)
                        .getString(
                            R.string.settings_biometrics_label
                        )
                )
                // The biometric settings screen hides both the help icon and the user icon.
                backAction_Dashboard.setHelpFaqIcon(false)
                backAction_Dashboard.setUserIcon(false)
                Unit
            }

            14 -> {
                val backAction_Dashboard =
                    value as BackAction_Dashboard
                backAction_Dashboard.setTitle(
                    (captured as OnlinePurchaseSettingFragment)
                        .getString(
                            R.string.online_purchases
                        )
                )
                backAction_Dashboard.setUserIcon(false)
                // Unlike case 11, the online purchase screen keeps the help icon visible.
                backAction_Dashboard.setHelpFaqIcon(true)
                Unit
            }

            18 -> {
                val confirmationBinding =
                    value as FragmentFraudAlertConfirmationBinding
                val fragment =
                    captured as FraudAlertConfirmationFragment
                val viewModel =
                    fragment.viewModel as FraudAlertConfirmationViewModel
                // Comparing with true means that anything other than true, including null if the
                // property allows it, shows the invalid state.
                val verificationState =
                    viewModel.confirmed ==
                            true
                with(confirmationBinding) {
                    if (verificationState) {
                        this.validState.visibility =
                            View.VISIBLE
                        invalidState.visibility = View.GONE
                    } else {
                        this.validState.visibility =
                            View.GONE
                        invalidState.visibility =
                            View.VISIBLE
                    }
                    // Both buttons get listeners built on the same fragment, and the two listeners
                    // differ only by the number passed as the second argument.
                    primaryButton.setOnClickListener(
                        FraudAlertDismissListener(
                            fragment,
                            0
                        )
                    )
                    secondaryButton.setOnClickListener(
                        FraudAlertDismissListener(
                            fragment,
                            1
                        )
                    )
                }
                Unit
            }

            19 -> {
                // The pair is passed on unchanged to a setter run against the activity's view
                // binding.
                val pair =
                    value as Pair<*, *>
                (captured as FraudAlertDetailActivity).withViewBinding(
                    VisibilitySetter(
                        pair,
                        11
                    )
                )
                Unit
            }

            20 -> {
                val isValid =
                    value as Boolean
                val fraudAlertDetailFragment =
                    captured as FraudAlertDetailFragment
                val activity =
                    fraudAlertDetailFragment.activity as FraudAlertDetailActivity
                val fragment =
                    FraudAlertConfirmationFragment()
                // The new fragment reads from its arguments whether the alert was valid and which
                // locale the notification carried. The locale is null when the activity has no
                // notification or the notification has no arguments.
                val args = Bundle()
                args.putBoolean(
                    "isValid",
                    isValid
                )
                args.putString(
                    "locale",
                    activity.notification?.args?.locale
                )
                fragment.arguments = args
                val transaction =
                    activity.supportFragmentManager.beginTransaction()
                // Replacing rather than adding removes any fragment already in the bottom sheet
                // container, and commit schedules the swap instead of running it at once.
                transaction.replace(
                    R.id.modalBottomSheetContainer,
                    fragment
                )
                transaction.commit()
                Unit
            }

            21 -> {
                // A null string clears the label by writing an empty string.
                val s = value as String?
                (captured as FragmentNotificationDetailsBinding).transactionDetailsGroup.text =
                    s ?: ""
                Unit
            }

            22 -> {
                val response =
                    value as ErrorResponse
                // Only a timed-out error is published, and other statuses leave the workflow value
                // as it was. Assigning value directly on LiveData must happen on the main thread.
                if (response.errorStatus == TxnStatus.TIMEDOUT) {
                    val viewModel =
                        captured as NotificationDetailsViewModel
                    viewModel.workflowLiveData.value =
                        TxnStatus.TIMEDOUT.toString()
                }
                Unit
            }

            23 -> {
                val enabled =
                    value as Boolean
                val fragmentNotificationsFilterBinding =
                    captured as FragmentNotificationsFilterBinding
                // The argument alone decides whether the apply button is enabled.
                fragmentNotificationsFilterBinding.applyBtn.setEnabled(
                    enabled
                )
                Unit
            }

            26 -> {
                // Any Number is accepted and truncated by toInt, so 2.7 becomes 2. getChildAt
                // indexes only the children currently attached and returns null when out of range;
                // position 9 with five attached children gives (9, null).
                val position =
                    (value as Number).toInt()
                Pair(
                    position,
                    ((captured as ConsentSettings).target as RecyclerView).getChildAt(
                        position
                    )
                )
            }

            27 -> {
                val pair =
                    value as Pair<*, *>
                // The view's visible on-screen bounds are written into a fresh rect. The result is
                // true only when the captured rect fully encloses them; for example, captured
                // (0,0,100,100) contains (10,10,50,50) but not (90,90,120,120).
                val rect =
                    Rect()
                (pair.second as View).getGlobalVisibleRect(
                    rect
                )
                (captured as Rect).contains(rect)
            }

            else -> {
                val text =
                    value as String
                // This branch runs for every case number not listed above. It returns the text
                // length when the text is non-empty and its length differs from the captured
                // TextView's, and null otherwise; for example, "abc" against a five-character view
                // gives 3, while "abcde" or "" gives null.
                if (text.length != 0 && text.length != (captured as TextView).length()) {
                    text.length
                } else {
                    null
                }
            }
        }
    }
}

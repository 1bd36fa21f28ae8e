/*
 * Drives the notification details screen through one action class switched on kind, and each kind
 * expects a different argument. Kinds 0, 2, 6 and the default take the fragment's view binding,
 * kind 1 takes the NotificationData, kinds 3 and 4 take a list of requests, and kind 5 takes an
 * entity string. Kind 1 starts a change-request fetch whose callbacks are built with kind 2 on the
 * view model. Kinds 3 and 4 hand lists to ChangeListBindingAction, and kind 6 wires the expand
 * arrows. Kinds 1 and 2 fall back to kind 7, which reaches the default branch and shows the
 * notification's app message.
 */
package app.notification

import android.view.View
import androidx.lifecycle.Observer
import app.dashboard.actions2.UrlBuilder
import app.dashboard.callbacks.FieldUpdateLambda
import app.data.ResponseHandler2
import app.errors.RequestManager
import app.network2.JsonRequest2
import app.text.StringUtils
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.NotificationData
import com.evravex.renlavex.databinding.FragmentNotificationDetailsBinding
import kotlin.jvm.internal.Lambda
import org.json.JSONObject
import app.binding.withViewBinding
import app.notification.NotificationResponseHandler as ViewModelResponseCallback
import app.notification.RequestObserver as ViewModelErrorCallback

class NotificationDetailsBindingAction(
    private val fragment: NotificationDetailsFragment,
    private val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?): Unit {
        when (kind) {
            0 -> {
                val viewBinding = value as FragmentNotificationDetailsBinding
                viewBinding.valueText.visibility = View.VISIBLE
                viewBinding.valueText.text = "${fragment.getString(
                    R.string.notification_details_message,
                    fragment.getString(R.string.app_name)
                )}"
            }
            1 -> {
                val notificationData = value as NotificationData
                // A notification with a missing or empty workflow master id skips the fetch and
                // shows the app message instead.
                val masterId = notificationData.args?.workflowMasterId
                if (!masterId.isNullOrEmpty()) {
                    // With a master id but a null entity nothing happens: there is no request and
                    // no fallback.
                    notificationData.entity?.let { entity ->
                        val viewModel = fragment.viewModel
                        BindingViewModel.trace("NotifDetailsVM.getChangeRequest")
                        val onSuccess = ViewModelResponseCallback(viewModel, 2)
                        val onError = ViewModelErrorCallback(viewModel, 2)
                        val apiClient = viewModel.apiClient
                        val session = apiClient.sessionContext
                        val clientId = session.clientId
                        val userId = session.userId
                        val apiConfig = apiClient.apiConfig
                        // <base>/<clientId>/users/<userId>/cr/<entity>
                        val url = StringUtils.concat(
                            UrlBuilder.build(apiConfig.baseUrl(), "/", clientId, "/users/", userId),
                            "/cr/",
                            entity
                        )
                        // The request has no JSON body. Its response goes through
                        // ResponseHandler2, and onError is passed both to that handler and to the
                        // request itself.
                        val request = JsonRequest2(
                            0,
                            url,
                            null as JSONObject?,
                            ResponseHandler2(apiClient, onSuccess, onError, 1),
                            onError
                        )
                        RequestManager.enqueue(apiClient.requestQueue, request)
                    }
                } else {
                    fragment.withViewBinding(NotificationDetailsBindingAction(fragment, 7))
                }
            }
            2 -> {
                val viewBinding = value as FragmentNotificationDetailsBinding
                viewBinding.valueText.visibility = View.VISIBLE
                // Category matching ignores case. A null category compares unequal, so it reaches
                // the kind 7 fallback.
                if (fragment.notification.args?.entityCategory.equals(
                        "CARD_APPLICATION",
                        true
                    )
                ) {
                    viewBinding.valueText.text = "${fragment.getString(
                        R.string.notification_details_card_application_message, fragment.getString(
                            R.string.app_name
                        )
                    )}"
                    // Both recognised categories also run the shared activity binding action after
                    // setting the text.
                    fragment.notificationActivity.withViewBinding(NotificationLambdas.activityBindingAction)
                } else {
                    if (fragment.notification.args?.entityCategory.equals(
                            "RegistrationRequest",
                            true
                        )
                    ) {
                        // The registration text is a fixed heading, then a blank line, then the
                        // same message that kind 0 shows.
                        viewBinding.valueText.text =
                            "Requested registration request" + "\n\n${fragment.getString(
                                R.string.notification_details_message, fragment.getString(
                                    R.string.app_name
                                )
                            )}"
                        fragment.notificationActivity.withViewBinding(NotificationLambdas.activityBindingAction)
                    } else {
                        fragment.withViewBinding(NotificationDetailsBindingAction(fragment, 7))
                    }
                }
            }
            3 -> {
                val showRequestedList = value as List<*>
                // Kind 0 here selects the second list pair, the one toggled by
                // requestedDownArrowBtn. Kind 4 below uses the first pair and skips the activity
                // steps.
                fragment.withViewBinding(ChangeListBindingAction(showRequestedList, fragment, 0))
                val activity = fragment.notificationActivity
                activity.withViewBinding(NotificationDetailsLambda(activity, 7))
                fragment.notificationActivity.showAppMessageIfPresent()
            }
            4 -> {
                val showRequestedChangesList = value as List<*>
                fragment.withViewBinding(ChangeListBindingAction(showRequestedChangesList, fragment, 1))
            }
            5 -> {
                val entity = value as String
                fragment.withViewBinding(FieldUpdateLambda(entity, 9))
                val activity = fragment.notificationActivity
                activity.withViewBinding(NotificationDetailsLambda(activity, 7))
                fragment.notificationActivity.showAppMessageIfPresent()
            }
            6 -> {
                val viewBinding = value as FragmentNotificationDetailsBinding
                val currentRequestedBinding = viewBinding.currentRequested

                // Each arrow gets its own listener because the listener's kind decides which list
                // pair and arrow it toggles.
                currentRequestedBinding.downArrowBtn.setOnClickListener(
                    ExpandArrowClickListener(currentRequestedBinding, fragment, 0)
                )
                currentRequestedBinding.requestedDownArrowBtn.setOnClickListener(
                    ExpandArrowClickListener(currentRequestedBinding, fragment, 1)
                )
            }
            else -> {
                // Default branch, reached by kind 7 and by any kind not listed above.
                val viewBinding = value as FragmentNotificationDetailsBinding
                viewBinding.valueText.visibility = View.VISIBLE
                // The message is split into paragraphs on blank lines, each paragraph goes through
                // paragraphTransform, and the results are rejoined with blank lines. For "A", a
                // blank line, then "B", the two parts are transformed separately. A missing
                // message posts null.
                fragment.viewModel.appMessageData.value = fragment.notification.args?.appMessage?.run {
                    split("\n\n").joinToString("\n\n", transform = NotificationLambdas.paragraphTransform)
                }
                // Observation is tied to the view lifecycle, so updates stop when the view is
                // destroyed. Each run of this branch adds another observer.
                fragment.viewModel.appMessageData.observe(
                    fragment.viewLifecycleOwner,
                    Observer {
                        viewBinding.valueText.text = it
                    }
                )
            }
        }
        return Unit
    }
}

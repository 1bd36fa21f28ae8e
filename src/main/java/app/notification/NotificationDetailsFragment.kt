/*
 * Shows one notification's details. On view creation it reads the notification from the arguments
 * and sends a mark-as-read request if there is an id. When the details flag is set, it uses entity
 * category, category symbol and notification type to choose between a local notice and a network
 * request whose response goes to the view model. The view model's LiveData then turns messages
 * into snackbars, texts into status-line notices and errors into hiding the loader. Private
 * binding extensions at the end of the file write the text, and the companion expands or collapses
 * a list with an arrow.
 */
package app.notification

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.data.ResponseHandler2
import app.network2.JsonRequest2
import requests.TextRequest
import app.errors.RequestManager as RequestQueues
import app.text.StringUtils
import com.android.volley.Response
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.notification.NotificationDetailsActivity
import com.renlavex.ui.dashboard.notification.NotificationDetailsViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.NotificationData
import com.evravex.renlavex.data.enums.RuleType
import com.evravex.renlavex.databinding.FragmentNotificationDetailsBinding
import com.evravex.renlavex.databinding.ActivityNotificationDetailsBinding
import com.google.android.material.snackbar.Snackbar
import java.util.Calendar
import java.util.Date

class NotificationDetailsFragment() : BaseViewModelFragment<NotificationDetailsViewModel,FragmentNotificationDetailsBinding>() {
    /**
     * Cast on first access, which fails if the fragment is detached or hosted by any other
     * activity type.
     */
    val notificationActivity by lazy {
        activity as NotificationDetailsActivity
    }

    /**
     * Assigned first thing in onViewCreated; any read before that throws.
     */
    lateinit var notification : NotificationData

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The NOTIFICATION argument is required: when it is missing, the cast of null fails before
        // anything else runs.
        notification = arguments?.getSerializable("NOTIFICATION") as NotificationData

        notification.id?.let { id ->
            val read = notification.isRead
            val inAppFolder = notification.inAppFolder
            BindingViewModel.trace("NotifDetailsVM.markNotificationAsRead")
            // Independent of the details branch below; without an id no mark-as-read request is
            // sent.
            viewModel.requestManager.markAsRead(
                viewModel.apiUrls.markAsReadUrl(id),
                { viewModel.onMarkedAsRead(read, inAppFolder) },
                Response.ErrorListener { error -> viewModel.onRequestFailed(error) }
            )
        }

        // Only a true NOTIFICATION_DETAILS_CALL loads details; a false or missing flag, or missing
        // arguments, takes the else branch.
        if (arguments?.getBoolean("NOTIFICATION_DETAILS_CALL", false) == true) {
            // Null args or a null category become empty, which matches no entity case, so the
            // choice falls through to the category symbol checks.
            val entityCategory = notification.args?.entityCategory ?: ""
            // The first matching case wins, so entityCategory is tested before category symbol: an
            // entityCategory of BULKSTATEMENT with symbol USER_PROFILE shows the statement notice.
            when {
                entityCategory == "REGISTER_CARD_HOLDER" || entityCategory == "REGISTER_PROGRAM_ADMIN" -> {
                    withViewBinding {
                        notice(getString(R.string.card_registered_notice) + " " + getString(R.string.card_link_link_now), null)
                    }
                    notificationActivity.withViewBinding {
                        hideLoader()
                    }
                }
                entityCategory == "BULKSTATEMENT" -> {
                    showStatementNotice()
                }
                entityCategory == RuleType.USER_PROFILE.toString() -> {
                    // Any other notification type, null included, fetches the directory entry.
                    if (notification.args?.notificationType != "USER_PROFILE_UPDATE") {
                        // A null entity leaves the URL ending in /directory/rtc/.
                        val entity = notification.entity ?: ""
                        // Taken while the fragment is still attached, for use in the response
                        // callback.
                        val context = requireContext()
                        BindingViewModel.trace("NotifDetailsVM.getUserNotifDetails")
                        val url = viewModel.apiUrls.directoryBaseUrl() + "/directory/rtc/" + entity
                        val onError = Response.ErrorListener { error -> viewModel.onRequestFailed(error) }
                        val requestManager = viewModel.requestManager
                        // The handler receives the request manager, the success listener, the
                        // shared error listener and 2; failures from the request and from the
                        // handler both go to onRequestFailed.
                        val request = JsonRequest2(
                            0,
                            url,
                            null,
                            ResponseHandler2(requestManager, Response.Listener<Any> { response -> viewModel.onUserDetails(response, context) }, onError, 2),
                            onError
                        )
                        // Only queued here; the response reaches onUserDetails later.
                        RequestQueues.add(requestManager.requestQueue, request)
                    } else {
                        withViewBinding {
                            notice(getString(R.string.profile_updated_notice), null)
                        }
                        notificationActivity.withViewBinding {
                            hideLoader()
                        }
                    }
                }
                // Reached only when entityCategory matched none of the cases above, so the
                // category symbol decides.
                notification.category?.symbol == "BULKSTATEMENT" -> {
                    showStatementNotice()
                }
                (notification.args?.notificationType == "USER_PROFILE_UPDATE" && notification.category?.symbol == "USER_PROFILE") -> {
                    withViewBinding {
                        notice(getString(R.string.profile_updated_notice), null)
                    }
                    notificationActivity.withViewBinding {
                        hideLoader()
                    }
                }
                else -> {
                    // Without an id no request is sent, but the observer below is still
                    // registered.
                    notification.id?.let { id ->
                        BindingViewModel.trace("NotifDetailsVM.getNotifDetails")
                        val url = viewModel.apiUrls.notificationsBaseUrl() + "/notifications/" + id
                        val onError = Response.ErrorListener { error -> viewModel.onRequestFailed(error) }
                        val requestManager = viewModel.requestManager
                        val request = TextRequest(
                            url,
                            ResponseHandler2(requestManager, Response.Listener<Any> { response -> viewModel.onNotificationDetails(response) }, onError, 0),
                            onError
                        )
                        RequestQueues.add(requestManager.requestQueue, request)
                    }
                    // Bound to viewLifecycleOwner, so updates stop once the fragment's view is
                    // destroyed.
                    viewModel.notificationDetails.observe(viewLifecycleOwner) { details ->
                        withViewBinding {
                            notice(details, null)
                        }
                        notificationActivity.withViewBinding {
                            hideLoader()
                        }
                    }
                }
            }
        } else {
            withViewBinding {
                hideLoader()
            }
        }

        // These three observers are registered on every path, so messages, texts and errors from
        // any request above reach the host activity.
        viewModel.messageLiveData.observe(viewLifecycleOwner) { message ->
            notificationActivity.withViewBinding {
                showUserSnackbar(message)
            }
        }

        viewModel.notificationLiveData.observe(viewLifecycleOwner) { text ->
            notificationActivity.withViewBinding {
                showNotice(text)
            }
        }

        // An error only hides the activity's loader; its content is not shown here.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            notificationActivity.withViewBinding {
                hideLoader()
            }
        }

        // Runs last on every path, after any local notice has been set.
        withViewBinding {
            hideLoader()
        }
    }

    /**
     * Joins the formatted statement period, the re-encoded app message and an expiry date, then
     * appends the e-statement notice.
     */
    private fun showStatementNotice() {
        val period: String = app.util.DateViewHelpers.formatStatementPeriod(notification.args?.statementDate ?: "")
        val calendar: Calendar = Calendar.getInstance()
        // availableDate is read as epoch milliseconds; when it is null, the calendar keeps the
        // current time.
        calendar.time = Date(notification.args?.availableDate ?: calendar.timeInMillis)

        // Read from the session meta config as text; a missing or non-numeric value leaves the
        // expiry at the available date.
        val daysToSubtract = sessionContext.metaConfig?.meta?.estatement?.RETENTION_DAYS?.toIntOrNull()
        if (daysToSubtract != null) {
            // Adds one day fewer than the retention, so the available day counts as day one:
            // available on day 1 with RETENTION_DAYS 30 gives day 30.
            calendar.add(Calendar.DATE, daysToSubtract.minus(1))
        }

        val expiryDate: String = app.util.DateViewHelpers.formatDate(context, calendar.timeInMillis, null)

        // A null message adds an empty string, which leaves two spaces between period and expiry.
        val appMessage = notification.args?.appMessage?.let { StringUtils.reencode(it) } ?: ""

        // The estatements string fills the placeholder in the notice text.
        val notificationPara: String = "$period $appMessage $expiryDate" + ". " + getString(
            R.string.estatement_application_notice
            , getString(R.string.estatements)
        )

        withViewBinding {
            notice(notificationPara, null)
        }
        notificationActivity.withViewBinding {
            hideLoader()
        }
    }

    companion object {
        /**
         * The arrow's rotation holds the state. Exactly 180 means expanded, so the list is hidden,
         * rotate_down plays and the rotation resets to 0; any other value expands the list and
         * sets 180.
         */
        fun toggleExpansion(thisObj: NotificationDetailsFragment, view: RecyclerView, button: ImageView) {
            if (button.rotation == 180f) {
                val animation: Animation = AnimationUtils.loadAnimation(thisObj.requireContext(), R.anim.rotate_down)
                thisObj.withViewBinding {
                    view.visibility = View.GONE
                    button.startAnimation(animation)
                    // toggle the arrow drawable.
                    button.rotation = 0f
                }
            } else {
                val animation: Animation = AnimationUtils.loadAnimation(thisObj.requireContext(), R.anim.rotate_up)
                thisObj.withViewBinding {
                    view.visibility = View.VISIBLE
                    button.startAnimation(animation)
                    // toggle the arrow drawable.
                    button.rotation = 180f
                }
            }
        }
    }
}

/**
 * A notice of the notification, shown on the details' message line (as NotificationDetailsBindingAction
 * 0 shows its message); a given click makes the line tappable.
 */
private fun FragmentNotificationDetailsBinding.notice(text: String?, onClick: View.OnClickListener?) {
    // Made visible before the text is set, so a null text still shows an empty line.
    valueText.visibility = View.VISIBLE
    valueText.text = text
    // A null listener leaves any listener set earlier in place.
    if (onClick != null) valueText.setOnClickListener(onClick)
}

/** A message for the user, as a snackbar over the details screen. */
private fun ActivityNotificationDetailsBinding.showUserSnackbar(message: String?) =
    Snackbar.make(getRoot(), message.orEmpty(), Snackbar.LENGTH_LONG).show()

/** A notice on the details screen's status line. */
private fun ActivityNotificationDetailsBinding.showNotice(text: String?) {
    // Shown even when text is null, in which case the line is empty.
    statusText.visibility = View.VISIBLE
    statusText.text = text
}

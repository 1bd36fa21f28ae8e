/*
 * Hosts the fraud alert detail screen. It reads the NotificationData extra, hands it to a new
 * FraudAlertDetailFragment and observes the app-wide state events. When the notification has an
 * id, it sends the mark-as-read request, with MarkReadCallback handling success and
 * FraudAlertCallback handling errors.
 */
package com.renlavex.ui.dashboard.notification

import android.os.Bundle
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import app.dashboard.callbacks.AppStateHolder
import com.renlavex.ui.base.BaseViewModelActivity
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.NotificationData
import com.evravex.renlavex.databinding.ActivityFraudAlertDetailBinding
import app.dispatch3.MultiCaseLambda
import app.notification.FraudAlertCallback
import app.notification.FraudAlertDetailFragment
import notificationdetails.MarkReadCallback

class FraudAlertDetailActivity : BaseViewModelActivity<FraudAlertDetailViewModel, ActivityFraudAlertDetailBinding>() {

    var notification: NotificationData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // as? yields null when the extra is missing or of another type. In that case the fragment
        // gets a null NOTIFICATION and no read request is sent.
        notification = intent.getSerializableExtra("NOTIFICATION") as? NotificationData
        val fragment = FraudAlertDetailFragment()
        val bundle = Bundle()
        bundle.putSerializable("NOTIFICATION", notification)
        fragment.arguments = bundle
        supportFragmentManager.commit {
            add(R.id.fragment_container, fragment)
        }
        // Observed against this activity's lifecycle, so case 19 only receives events while the
        // activity is started.
        AppStateHolder.stateEvents.observe(this, Observer(MultiCaseLambda(19, this)))
        notification?.id?.let {
            val viewModel = viewModel
            // The read flag and inAppFolder from before the call are captured and passed to
            // MarkReadCallback, so the reply is handled with those earlier values.
            val read = notification?.isRead == true
            val folder = notification?.let { notification -> notification.inAppFolder}
            BindingViewModel.updateLoadingState("NotifDetailsVM.markNotificationAsRead")
            val url = viewModel.repository.markAsReadUrl(it)
            viewModel.networkService.markAsRead(
                url,
                MarkReadCallback(viewModel, read, folder, 0),
                FraudAlertCallback(viewModel, 0)
            )
        }
    }

}

/** Marks the alert read: the empty PUT of the read URL, as the dashboard sends it. */
private fun app.data.ApiService.markAsRead(
    url: String,
    onSuccess: com.android.volley.Response.Listener<Any>,
    onError: com.android.volley.Response.ErrorListener
) = postEmpty(url, onSuccess, onError)

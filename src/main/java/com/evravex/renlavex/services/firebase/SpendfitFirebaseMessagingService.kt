/*
 * Handles incoming push messages and token refreshes. Each message re-registers the notification
 * channel and saves any "version" data value. A notification payload chooses a launch target from
 * the foreground activity and session state, then posts a notification and a toast. A data payload
 * with "requestId" is recorded in preferences when a stored credential exists, then either shown
 * as a notification that expires or opened straight away as ValidateUserForWebLoginActivity. All
 * notification ids come from one shared atomic counter.
 */
package com.evravex.renlavex.services.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

import androidx.core.app.NotificationCompat.BigTextStyle
import androidx.core.app.NotificationCompat.Builder as NotificationBuilder

import com.google.firebase.messaging.RemoteMessage

import app.dashboard.callbacks.ErrorHandler
import app.dashboard.callbacks.UiUtils
import app.data.ApiService
import app.data.LocalDataStore
import app.messaging.InjectableMessagingService
import app.phone.AppInitializer
import app.phone.PreferenceKey
import app.phone.PreferenceUtils
import app.statements.OnCompleteCallback
import app.tasks.Tasks
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.google.firebase.messaging.FirebaseMessaging
import com.evravex.renlavex.R
import com.evravex.renlavex.ValidateUserForWebLoginActivity
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.splash.Splashscreen

import java.util.Date
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

class SpendfitFirebaseMessagingService : InjectableMessagingService(){

    private val tag = "FirebaseMsgService"

    companion object {
        /**
         * incrementAndGet yields 1, 2, 3 and so on across every message in the process, so a new
         * notification never replaces an earlier one.
         */
        private val notificationIdCounter = AtomicInteger(0)
    }

    @Inject lateinit var databaseService: LocalDataStore
    @Inject lateinit var sessionContext: SessionContext
    @Inject lateinit var userRepository: ApiService
    @Inject lateinit var errorHandler: ErrorHandler

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val name = getString(R.string.channel_name)
        val descriptionText = getString(R.string.channel_description)
        val importance = NotificationManager.IMPORTANCE_LOW
        val mChannel = NotificationChannel(getString(R.string.default_notification_channel_id), name, importance)
        mChannel.description = descriptionText
        mChannel.enableLights(true)
        mChannel.lightColor = Color.RED
        mChannel.enableVibration(true)
        mChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        mChannel.setShowBadge(true)
        mChannel.importance = NotificationManager.IMPORTANCE_HIGH
        val notificationManager = notificationManager
        // On Android, re-creating an existing channel id keeps the channel's earlier importance
        // and behaviour settings, so the settings above only take effect the first time.
        notificationManager.createNotificationChannel(mChannel)

        if (remoteMessage.data.isNotEmpty()) {
            Log.i(tag, "Data Payload: " + remoteMessage.data)
        }

        //update app version number.
        remoteMessage.data.get("version")?.let {
            // commit writes the value synchronously, and the file and the key share one name.
            databaseService.context.getSharedPreferences("spendlabs_app_version", MODE_PRIVATE).edit().putString("spendlabs_app_version", it).commit()
        }

        if(remoteMessage.notification != null){
            // A null body becomes "", so the toast may be empty.
            val messageBody = remoteMessage.notification?.body ?: ""
            val currentActivity = UiUtils.currentActivity()
            var pendingIntent: PendingIntent? = null

            // First case: some activity other than the dashboard is in front and the session lacks
            // an id or token, so the notification opens the splash screen and sets databaseReset.
            if (currentActivity != null && currentActivity !is DashboardActivity_New && (sessionContext.authSessionId == null || sessionContext.authToken == null)) {
                AppInitializer.databaseReset = true
                pendingIntent = PendingIntent.getActivity(this, 0, Intent(
                    this,
                    Splashscreen::class.java
                ), PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE);
            }
            else if (currentActivity is DashboardActivity_New && !messageBody.contains("Thanks")) {
                AppInitializer.dataSyncLoaded = true
                pendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    Intent(this,
                        DashboardActivity_New::class.java),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                );
            }
            pendingIntent?.let {
                // The title is fixed, and the body passed here may be null, unlike messageBody.
                showNotification(it, "Notification", remoteMessage.notification?.body, notificationIdCounter.incrementAndGet())
            }

            // The toast appears only when an activity exists, and it runs on that activity's UI
            // thread.
            UiUtils.currentActivity()?.runOnUiThread {
                Toast.makeText(this, messageBody, Toast.LENGTH_LONG).show()
            }
        }
        // A "requestId" key is required, plus at least one of the two credential preferences being
        // non-empty.
        if (remoteMessage.data.containsKey("requestId") &&
            (PreferenceUtils.getPreference(this, PreferenceKey.FIDO_BIOMETRIC_CREDENTIAL) != ""
                    || PreferenceUtils.getPreference(this, PreferenceKey.LOGIN_PIN_SIGNATURE) != "")) {
            val coNotificationId = remoteMessage.data["requestId"]
            val title = remoteMessage.data["title"]
            val coNotificationMessage = remoteMessage.data["message"]
            // The same timestamp is stored and sent as an extra, so the receiving screen can
            // compare the two.
            val receivedTime = Date().time
            PreferenceUtils.putPreference(this, PreferenceKey.REQUEST_ID, coNotificationId)
            PreferenceUtils.putPreference(this, PreferenceKey.NOTIFICATION_RECEIVED_TIME, receivedTime)
            val intent = Intent(this,
                ValidateUserForWebLoginActivity::class.java)
            intent.putExtra("TIME_STAMP", receivedTime)
            intent.putExtra("REQUEST_ID", coNotificationId)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            if(UiUtils.currentActivity() == null) {
                intent.putExtra("APP_STATUS_FOREGROUND", false)
                val requestId = notificationIdCounter.incrementAndGet()
                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for this
                // activity. A newer approval therefore replaces the extras of any older
                // notification still shown.
                val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                showNotification(pendingIntent, title, coNotificationMessage, requestId)

                // Remove the login approval notification after two minutes
                Handler(Looper.getMainLooper()).postDelayed({ notificationManager.cancel(requestId) }, 120000)
            }else {
                intent.putExtra("APP_STATUS_FOREGROUND", true)
                // Starting an activity from a service needs the FLAG_ACTIVITY_NEW_TASK flag added
                // above.
                startActivity(intent)
            }
        }
    }

    override fun onNewToken(token: String) {
        Log.d(tag, "Refreshed token: $token")
        if (sessionContext.isUserLoggedIn()) {
            // Only for logged-in users, the current token is fetched on Tasks.executor and
            // compared with the refreshed one. A difference is only logged.
            FirebaseMessaging.getInstance().token.addOnCompleteListener(Tasks.executor, OnCompleteCallback { newToken ->
                if (token != newToken) {
                    Log.d(tag, "New FCM token detected")
                }
            })
        }
    }

    /**
     * The manager is looked up again on every access.
     */
    val notificationManager: NotificationManager get() = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

    fun showNotification(pendingIntent: PendingIntent?, title: String?, text: String?, id: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!notificationManager.areNotificationsEnabled()) {
                // On API 33 and later, disabled notifications set a stored flag to true, and the
                // notification is still posted below.
                databaseService.setNotificationState(true)
            }
        }
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val mBuilder = NotificationBuilder(this, getString(R.string.default_notification_channel_id)).apply {
            setSmallIcon(R.drawable.ic_notification)
            //Set Notification Title
            setContentTitle(title)
            //Set Notification Description
            setContentText(text)
            setAutoCancel(true)
            setSound(defaultSoundUri)
            val bigStyle = BigTextStyle().bigText(text)
            setStyle(bigStyle)
            // maximum priority
            setPriority(2)
            setContentIntent(pendingIntent)
        }
        // Posting with an id already in use replaces that notification.
        notificationManager.notify(id, mBuilder.build())
    }

}

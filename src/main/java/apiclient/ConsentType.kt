package apiclient

import com.google.android.gms.common.api.GoogleApi

/** The settings of the SMS consent client: Play services' defaults. */
object ConsentType {
    val defaultSettings: GoogleApi.Settings = GoogleApi.Settings.DEFAULT_SETTINGS
}

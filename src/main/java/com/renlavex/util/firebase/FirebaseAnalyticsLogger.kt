/*
 * Logs a named Firebase Analytics event tagged with the selected client's bank id and name and its
 * group's id and name, each as a string parameter keyed by an enum constant's name. Missing values
 * are left out.
 */
package com.renlavex.util.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.evravex.renlavex.MyApplication
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.UserClients

object FirebaseAnalyticsLogger {
    /**
     * The constant names become the Bundle keys verbatim, so renaming one renames the logged
     * parameter.
     */
    enum class FirebaseParamKeys {
        FI_Symbol, FI_Name, Client_ID, Client_Name
    }

    private val firebaseAnalyticsObj: FirebaseAnalytics
        private get() = MyApplication.getFireBaseAnalyticsObj()

    fun logFirebaseEvent(
        eventName: String,
        sessionContext: SessionContext?
    ) {
        var currentSelectedClient =
            sessionContext?.currentSelectedClient?.value
        // A missing session or selection falls back to an empty UserClients, so the lookups below
        // still run.
        if (currentSelectedClient == null) currentSelectedClient = UserClients()
        val bundle = Bundle()
        val params = mapOf(
            FirebaseParamKeys.FI_Symbol to (currentSelectedClient.client.bank?.id),
            FirebaseParamKeys.FI_Name to (currentSelectedClient.client.bank?.dsBankName),
            FirebaseParamKeys.Client_ID to (currentSelectedClient.group?.id),
            FirebaseParamKeys.Client_Name to (currentSelectedClient.group?.name)
        )
        for ((key, value) in params) {
            // A null value adds no key, so a client without a bank logs only the group keys that
            // are set.
            if (value != null) {
                bundle.putString(key.name, value)
            }
        }

        firebaseAnalyticsObj.logEvent(eventName, bundle)
    }
}

/*
 * Handles a Volley success response by finding the asset path configured for the account's cmid.
 * It passes that path through mapIfNotBlank with SwitchLambda(12, sfUtils) and binds the card
 * details view with the account, URL helpers, session, enabled flag and the resulting string.
 */
package app.cards.ui

import com.android.volley.Response
import app.dashboard.actions.SwitchLambda
import app.dashboard.callbacks.ApiUrls
import app.text.mapIfNotBlank
import com.renlavex.ui.dashboard.management.managecard.refactored.CardDetailsView
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.ConfigurableMetaResponse
import com.evravex.renlavex.data.SessionContext

class CmidOptionsCallback(
    val accountObj: AccountResponse,
    val cardDetailsView: CardDetailsView,
    val sfUtils: ApiUrls,
    val sessionContext: SessionContext,
    val enabled: Boolean,
) : Response.Listener<Any> {
    override fun onResponse(input: Any?) {
        // Any other response type throws ClassCastException.
        val response = input as ConfigurableMetaResponse

        val assetPath: String? =
            response
                .cmidOptions
                .get(accountObj.cmid)
                ?.assetPath
        // If no option matches the cmid, or its path is null, assetUrl stays null and the view is
        // bound with a null URL.
        val assetUrl =
            assetPath?.mapIfNotBlank(SwitchLambda(12, sfUtils) as (String) -> CharSequence)

        cardDetailsView.bindCardDetails(accountObj, sfUtils, sessionContext, enabled, assetUrl?.toString())
    }
}

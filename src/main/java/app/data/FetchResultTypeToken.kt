package app.data

import com.google.gson.reflect.TypeToken
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.ActiveProvisioningAccount

/**
 * The funding accounts page that fetchTyped parses (ActiveFundingAccountsViewModel's only caller).
 */
class FetchResultTypeToken : TypeToken<ActiveProvisioningAccount>()

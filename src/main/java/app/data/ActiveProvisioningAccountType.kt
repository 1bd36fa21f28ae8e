/*
 * Captures the nullable ActiveProvisioningAccount type as a Gson TypeToken for generic parsing.
 */
package app.data

import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.ActiveProvisioningAccount
import com.google.gson.reflect.TypeToken

class ActiveProvisioningAccountType : TypeToken<ActiveProvisioningAccount?>() {
}

package selection

import android.os.Parcelable
import com.evravex.renlavex.data.Client
import com.evravex.renlavex.data.UserClients
import kotlinx.parcelize.Parcelize

/**
 * Packs the arguments of the company picker sheet (PA_DH_DashboardFragment hands them to
 * CurrentClientSelectionFragment under EXTRA_BUNDLE_PARAM).
 */
class ClientSelectionHelper {
    fun getData(
        selectedClient: Client,
        companies: MutableList<UserClients>,
        showSelected: Boolean,
        switchOnPick: Boolean
    ): ClientSelectionData = ClientSelectionData(selectedClient, ArrayList(companies), showSelected, switchOnPick)
}

/**
 * The selected client, the onboarded companies, whether the selected one is listed too, and
 * whether a pick switches the session's client.
 */
@Parcelize
class ClientSelectionData(
    val selectedClient: Client,
    val companies: ArrayList<UserClients>,
    val showSelected: Boolean,
    val switchOnPick: Boolean
) : Parcelable

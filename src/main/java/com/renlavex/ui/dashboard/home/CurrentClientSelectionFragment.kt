package com.renlavex.ui.dashboard.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evravex.renlavex.BaseActivity
import com.evravex.renlavex.data.UserClients
import payment.PaymentAccountsAdapter
import selection.ClientSelectionData

/** The argument key of the company picker's ClientSelectionData. */
const val EXTRA_BUNDLE_PARAM = "EXTRA_BUNDLE_PARAM"

/**
 * The company picker of the dashboard's company title (PA_DH_DashboardFragment's sheet): the
 * onboarded companies; a pick closes the sheet, switches the session to that company and calls the
 * company view's onCompanySelected, as the company selection view's ClientSelectionHandler does.
 */
class CurrentClientSelectionFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("DEPRECATION")
        val data = requireArguments().getParcelable<ClientSelectionData>(EXTRA_BUNDLE_PARAM)!!
        val companies = if (data.showSelected) data.companies else data.companies.filter { it.client.id != data.selectedClient.id }
        return RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = PaymentAccountsAdapter(companies, null) { onCompanyPicked(it as UserClients, data) }
        }
    }

    private fun onCompanyPicked(clients: UserClients, data: ClientSelectionData) {
        (parentFragment as? DialogFragment)?.dismiss()
        val sessionContext = (requireActivity() as BaseActivity).sessionContext
        // Only a different company switches the session.
        if (data.switchOnPick && clients.id != sessionContext.currentSelectedClient.value?.id) {
            sessionContext.currentSelectedClient.value = clients
            sessionContext.switchUserClient(clients.client.name, clients.client.id)
            sessionContext.dashboardSelectedViewBy.value = null
            sessionContext.currentSelectedAccount = null
            sessionContext.resetProperty()
            // Then the dashboard's company view is told, as its own company sheet
            // (ClientSelectionHandler) tells it.
            (parentFragment?.parentFragment as? PA_DH_DashboardFragment)?.viewBinding?.companyandcontrolaccountview?.onCompanySelected?.invoke(null)
        }
    }
}

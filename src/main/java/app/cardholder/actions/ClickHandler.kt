/*
 * Handles clicks in VirtualCardFragment in two modes chosen by action. Action 0 opens a
 * ContentBottomSheet and stores it on the fragment. Any other value requests accounts, with a base
 * query that depends on the session's policy for listing company accounts, limited to active or
 * locked status and sorted by current balance, descending. The answer and any error go to the
 * response and result handlers.
 */
package app.cardholder.actions

import android.view.View
import app.phone.PolicyFeature
import filters.FilterBuilder.buildQuery
import app.text.StringUtils
import app.text.StringUtils.urlEncode as encodeQueryValue
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.cardholders.VirtualCardViewModel
import app.cardholder.actions.VirtualCardSqlMapper as ProvisioningAccountsQuery
import app.cardholder.actions.VirtualCardResponseHandler as ProvisioningAccountsCallback
import app.cardholder.actions.VirtualCardResultHandler as ProvisioningAccountsErrorCallback

class ClickHandler(
    private val host: VirtualCardFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any non-zero action, not only 1, takes this request path and returns before the sheet
        // code.
        if (action != 0) {
            val vm = host.viewModel as VirtualCardViewModel
            BindingViewModel.logMethodCall("VirtualCardViewModel.getProvisioningAccountsForVC")
            val feature = PolicyFeature.LIST_COMPANY_ACCOUNTS
            // The policy check picks variant 0 or 1 of the query mapper; the status clause and
            // ordering below are added in both cases.
            val baseQuery = if (vm.sessionContext.checkFunctionAvailabilityByPolicy(feature))
                buildQuery(ProvisioningAccountsQuery(vm, 0))
            else
                buildQuery(ProvisioningAccountsQuery(vm, 1))
            // The orderBy value is URL-encoded because it contains a space.
            val query = StringUtils.concatAll(
                baseQuery + "_AND_data.accountStatus.derivedStatus.code_IN_active,locked",
                "&orderBy=",
                encodeQueryValue("data.currentBalanceAmount.amount desc")
            )
            val url = vm.repository.accountsUrl(0, 1, query)
            vm.api.fetchRawBody(
                url,
                ProvisioningAccountsCallback(vm, 1),
                ProvisioningAccountsErrorCallback(vm, 1)
            )
            return
        }

        val sheet = ContentBottomSheet(1, VirtualCardsBindingAction(host, 8))
        // The sheet is stored on the fragment before it is shown, so the fragment holds a
        // reference to the sheet it displays.
        host.bottomSheet = sheet
        sheet.showFromFragment(host, null)
    }
}
